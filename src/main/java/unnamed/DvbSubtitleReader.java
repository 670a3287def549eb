/*
 * Copies DVB subtitle PES payloads to one output track per subtitle entry given to the
 * constructor. createTracks must run first to fill the track array. For each packet, packetStarted
 * arms the reader, consume checks two leading header bytes and copies the rest of the payload to
 * every track, and packetFinished commits one sample of the accumulated size. A header byte that
 * does not match clears the started flag, so the rest of that packet is dropped and no sample is
 * committed for it.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

import java.util.Collections;
import java.util.List;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class DvbSubtitleReader implements PayloadStreamReader {
   private final List<TsPayloadReader.DvbSubtitleInfo> subtitleInfos;
   private final TrackOutput[] trackOutputs;

   private boolean started;
   private int remainingHeaderBytes;
   private int bytesWritten;
   private long pesTimeUs;

   public DvbSubtitleReader(List<TsPayloadReader.DvbSubtitleInfo> subtitleInfos) {
      this.subtitleInfos = subtitleInfos;
      this.trackOutputs = new TrackOutput[subtitleInfos.size()];
      this.pesTimeUs = C.TIME_UNSET;
   }

   @Override
   public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
      for(int i = 0; i < this.trackOutputs.length; ++i) {
         TsPayloadReader.DvbSubtitleInfo subtitleInfo = this.subtitleInfos.get(i);
         idGenerator.generateNewId();
         TrackOutput output = extractorOutput.track(idGenerator.getTrackId(), 3);
         Format.Builder formatBuilder = new Format.Builder();
         String formatId = idGenerator.getFormatId();
         Format format = formatBuilder.setId(formatId).setSampleMimeType("application/dvbsubs").setInitializationData(Collections.singletonList(subtitleInfo.initializationData)).setLanguage(subtitleInfo.language).build();
         output.format(format);
         this.trackOutputs[i] = output;
      }

   }

   @Override
   public void packetStarted(long pesTimeUs, int flags) {
      // Only packets with bit value 4 set in flags start a sample; any other packet changes no
      // state here.
      if ((flags & 4) != 0) {
         this.started = true;
         // An unset timestamp keeps the last known one, so an untimed packet is committed at the
         // previous packet's time.
         if (pesTimeUs != C.TIME_UNSET) {
            this.pesTimeUs = pesTimeUs;
         }

         this.bytesWritten = 0;
         // Arms the two header checks done in consume, which count this field down from 2 to 0.
         this.remainingHeaderBytes = 2;
      }
   }

   @Override
   public void consume(ParsableByteArray data) {
      if (this.started) {
         // Header bytes may be split across consume calls. checkHeader returns false on empty data
         // without counting down, so the next call resumes at the same byte; the first byte must
         // read 32 and the second 0.
         if (this.remainingHeaderBytes != 2 || this.checkHeader(data, 32)) {
            if (this.remainingHeaderBytes != 1 || this.checkHeader(data, 0)) {
               int position = data.getPosition();
               int limit = data.bytesLeft();

               // The position is rewound to the same start before each copy so every track
               // receives identical bytes.
               for(TrackOutput output : this.trackOutputs) {
                  data.setPosition(position);
                  output.sampleData(data, limit);
               }

               this.bytesWritten += limit;
            }
         }
      }
   }

   @Override
   public void packetFinished() {
      if (this.started) {
         // With no timestamp ever seen, the written bytes are not committed as a sample, but the
         // flag is still cleared.
         if (this.pesTimeUs != C.TIME_UNSET) {
            for(TrackOutput output : this.trackOutputs) {
               output.sampleMetadata(this.pesTimeUs, 1, this.bytesWritten, 0, null);
            }
         }

         this.started = false;
      }
   }

   @Override
   public void seek() {
      this.started = false;
      this.pesTimeUs = C.TIME_UNSET;
   }

   /**
    * Reads one byte and counts down whether or not it matches; a mismatch clears started, so the
    * result false stops this packet.
    */
   private boolean checkHeader(ParsableByteArray data, int expectedValue) {
      if (data.bytesLeft() == 0) {
         return false;
      } else {
         if (data.readUnsignedByte() != expectedValue) {
            this.started = false;
         }

         --this.remainingHeaderBytes;
         return this.started;
      }
   }
}
