package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.CeaUtil;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.List;

/** Reads the CEA-608/708 closed captions carried in MPEG-2 video user data into text tracks. */
public final class UserDataReader {
    private static final int USER_DATA_START_CODE = 0x0001B2;

    private final List<Format> closedCaptionFormats;
    private final TrackOutput[] outputs;

    public UserDataReader(List<Format> closedCaptionFormats) {
        this.closedCaptionFormats = closedCaptionFormats;
        outputs = new TrackOutput[closedCaptionFormats.size()];
    }

    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        for (int i = 0; i < outputs.length; i++) {
            idGenerator.generateNewId();
            TrackOutput output = extractorOutput.track(idGenerator.getTrackId(), C.TRACK_TYPE_TEXT);
            Format channelFormat = closedCaptionFormats.get(i);
            output.format(new Format.Builder()
                    .setId(idGenerator.getFormatId())
                    .setSampleMimeType(channelFormat.sampleMimeType)
                    .setSelectionFlags(channelFormat.selectionFlags)
                    .setLanguage(channelFormat.language)
                    .setAccessibilityChannel(channelFormat.accessibilityChannel)
                    .setInitializationData(channelFormat.initializationData)
                    .build());
            outputs[i] = output;
        }
    }

    /** Reads one user data unit (from its start code on); only GA94 closed caption data is used. */
    public void consume(long pesTimeUs, ParsableByteArray userDataPayload) {
        if (userDataPayload.bytesLeft() < 9) {
            return;
        }
        int userDataStartCode = userDataPayload.readInt();
        int userDataIdentifier = userDataPayload.readInt();
        int userDataTypeCode = userDataPayload.readUnsignedByte();
        if (userDataStartCode == USER_DATA_START_CODE
                && userDataIdentifier == CeaUtil.USER_DATA_IDENTIFIER_GA94
                && userDataTypeCode == CeaUtil.USER_DATA_TYPE_CODE_MPEG_CC) {
            CeaUtil.consumeCcData(pesTimeUs, userDataPayload, outputs);
        }
    }
}
