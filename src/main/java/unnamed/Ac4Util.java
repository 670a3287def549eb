/*
 * Reads and writes the header of AC-4 sync frames. The header is a 16-bit sync word and a 16-bit
 * frame size, and a size of 0xFFFF means a 24-bit size follows; sample rate and samples per frame
 * come from the fields after it. parseFrameSize and parseSyncFrame compute the same total frame
 * length: the first works from bytes with the sync word passed in, the second reads bits in stream
 * order. getSampleCount wraps parseSyncFrame without moving the caller's buffer. writeSyncHeader
 * builds a 7-byte header in the escaped size form, and createAudioFormat builds a two-channel
 * track format.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.ParsableBitArray;

public final class Ac4Util{
	public static final int SYNCWORD_NO_CRC =  44096;
	public static final int SAMPLE_COUNT_BYTES =  16;
	/**
	 * Two sync-word bytes, two size bytes and three escaped size bytes; parseFrameSize requires
	 * all seven to be present even when the short size form is used.
	 */
	public static final int MIN_HEADER_SIZE =  7;
	public static final int SYNCWORD_CRC =  44097;
	public static final int BITRATE_CAP =  336000;
	private static final int CHANNEL_COUNT =  2;
	/**
	 * Samples per frame, indexed by the 4-bit frame rate index; it has only 14 entries, so indices
	 * 14 and 15 have no entry.
	 */
	private static final int[] FRAME_SIZES=  new int[]{2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
	
	/**
	 * Always writes the escaped form: the bytes of SYNCWORD_NO_CRC, then 0xFFFF, then the size as
	 * 24 bits big-endian, so 1000 becomes 0x00 0x03 0xE8; any bits above 24 are dropped.
	 */
	public static void writeSyncHeader(int frameSize,ParsableByteArray output){
		  output.reset(MIN_HEADER_SIZE);
		  byte[] data= output.getData();
		  data[0]= (byte)0xAC;
		  data[1]= (byte)0x40;
		  data[2]= (byte)0xFF;
		  data[3]= (byte)0xFF;
		  data[4]= (byte) ((frameSize >> 16) & 0xFF);
		  data[5]= (byte) ((frameSize >> 8) & 0xFF);
		  data[6]= (byte) (frameSize & 0xFF);
	} 

	/**
	 * Reads a variable-length value in nbits chunks: while the flag bit after a chunk is 1, the
	 * running value is incremented and shifted left, then the next chunk is added. With nbits 2,
	 * chunk 3, flag 1, chunk 1, flag 0, the result is (3+1)<<2 plus 1 = 17.
	 */
	private static int readEscapedBits(ParsableBitArray bitArray,int nbits){
		  int bits= 0;
		  int keepReading;
		  do{
		    bits += bitArray.readBits(nbits);
		    keepReading= bitArray.readBit()?1: 0;
		    if(keepReading != 0){
		      bits++;
		      bits <<= nbits;
		    }
		  }
		while(keepReading != 0);

		return bits;
	} 

	public static int getSampleCount(ByteBuffer syncframe){
		  byte[] syncframeBytes= new byte[SAMPLE_COUNT_BYTES];
		  int startPosition= syncframe.position();
		  // get throws BufferUnderflowException if fewer than 16 bytes remain; the position is
		  // then restored, so the caller can still read the frame from its start.
		  syncframe.get(syncframeBytes);
		  ((Buffer) syncframe).position(startPosition);
		  ParsableBitArray data= new ParsableBitArray(syncframeBytes);
		  return parseSyncFrame(data).sampleCount;
	}

	/**
	 * Returns -1 for fewer than 7 bytes. In the short form, bytes 2-3 of 0x03E8 give 1000 + 4 =
	 * 1004, or 1006 when syncword is SYNCWORD_CRC, which adds 2 CRC bytes. The sync word comes
	 * from the argument, not from data.
	 */
	public static int parseFrameSize(byte[] data,int syncword){
		  if (data.length < MIN_HEADER_SIZE) {
		    return -1;
		  }

		  int headerSize= 4;
		  int frameSize= ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
		  if (frameSize == 0xFFFF) {
		    frameSize= ((data[4] & 0xFF) << 16) | ((data[5] & 0xFF) << 8) | (data[6] & 0xFF);
		    headerSize += 3;
		  }
		  if (syncword == SYNCWORD_CRC) {
		    headerSize += 2;
		  }

		  return frameSize + headerSize;
	} 
	
	public static Format createAudioFormat(ParsableByteArray data,String trackId,String language,@Nullable DrmInitData drmInitData){
		  // Skips one byte and tests bit 5 of the next, so the data position moves two bytes; the
		  // bit set means 48000 Hz and clear means 44100 Hz.
		  data.skipBytes(1);
		  int sampleRateIndex= (data.readUnsignedByte() & 0x20) >> 5;
		  int sampleRate; 
		  if(sampleRateIndex == 1){
		    sampleRate= 48000;
		  }else {
		    sampleRate= 44100;
		  }

		  return new Format.Builder()
		      .setId(trackId)
		      .setSampleMimeType("audio/ac4")
		      .setChannelCount(CHANNEL_COUNT)
		      .setSampleRate(sampleRate)
		      .setDrmInitData(drmInitData)
		      .setLanguage(language)
		      .build();
	}

	/**
	 * Header values of one frame. frameSize counts the header and CRC bytes, and parseSyncFrame,
	 * its only builder, always sets channelCount to 2.
	 */
	public static final class SyncFrame{
		  public final int sampleRate;
		  public final int frameSize;
		  public final int sampleCount;
		  public final int bitstreamVersion;
		  public final int channelCount;

		  private SyncFrame(int bitstreamVersion, int channelCount, int sampleRate, int frameSize, int sampleCount){
		    this.bitstreamVersion= bitstreamVersion;
		    this.channelCount= channelCount;
		    this.sampleRate= sampleRate;
		    this.frameSize= frameSize;
		    this.sampleCount= sampleCount;
		  }
	}

	/**
	 * Each read depends on the widths of the reads before it, so the order cannot change. A
	 * bitstream version of 3 is extended by readEscapedBits, for example to 3 + 17 = 20.
	 */
	public static SyncFrame parseSyncFrame(ParsableBitArray data){
		  int sampleCount;
		  int headerSize= 4;
		  int syncWord= data.readBits(16);
		  int frameSize= data.readBits(16);
		  if (frameSize == 0xFFFF) {
		    frameSize= data.readBits(24);
		    headerSize += 3;
		  }
		  frameSize += headerSize;
		  if (syncWord == SYNCWORD_CRC) {
		    frameSize += 2;
		  }

		  int bitstreamVersion; 
		  bitstreamVersion= data.readBits(2);
		  if (bitstreamVersion == 3) {
		    bitstreamVersion += readEscapedBits(data, 2);
		  }

		  int presentationVersionNameSize= 10;
		  int shortProgramID= data.readBits(presentationVersionNameSize);

		  // Optional fields: a 3-bit value, followed by 2 bits that are skipped only when that
		  // value is nonzero.
		  if(data.readBit()){
		    int b_program_id= data.readBits(3);
		    if(b_program_id > 0){
		      data.skipBits(2);
		    }
		  }

		  int sampleRate; 
		  if(data.readBit()){
		    sampleRate= 48000;
		  }else {
		    sampleRate= 44100;
		  }

		  int frameRateIndex= data.readBits(4);

		  // At 44100 Hz only index 13 (2048 samples) is recognized; any other index at 44100 Hz,
		  // and index 14 or 15 at 48000 Hz, gives a sample count of 0.
		  if(sampleRate == 44100 && frameRateIndex == 13){
		    sampleCount= FRAME_SIZES[frameRateIndex];
		  }else if(sampleRate == 48000 && frameRateIndex < FRAME_SIZES.length){
		    sampleCount= FRAME_SIZES[frameRateIndex];
		    // The 10-bit value read earlier, modulo 5, adds one sample for some indices. A value
		    // of 7 (remainder 2) with index 8 gives 800 + 1 = 801; remainder 1 or 3 with index 3
		    // gives 1601 + 1 = 1602; remainder 0 adds nothing.
		    int frameRateFraction= shortProgramID % 5;
		    switch (frameRateFraction) {
		      case 2:
		        if (frameRateIndex == 8 || frameRateIndex == 11) {
		          sampleCount += 1;
		        }
		        break;
		      case 3:
		      case 1:
		        if (frameRateIndex == 3 || frameRateIndex == 8) {
		          sampleCount += 1;
		        }
		        break;
		      case 4:
		        if (frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11) {
		          sampleCount += 1;
		        }
		        break;
		      default:
		        break;
		    }
		  }else {
		    sampleCount= 0;
		  }

		  return new SyncFrame(bitstreamVersion, CHANNEL_COUNT, sampleRate, frameSize, sampleCount);
	}

	private Ac4Util(){
	}
}
