/*
 * Converts 24-bit and 32-bit integer PCM into 32-bit float PCM within an ExoPlayer audio chain.
 * onConfigure accepts high-resolution PCM and reports float output. When the input is already
 * float (encoding 4), it returns NOT_SET, which leaves the processor inactive. queueInput then
 * rewrites each buffer sample by sample through putFloatSample, which scales each sample to a
 * float and writes its bit pattern.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import com.google.android.exoplayer2.audio.BaseAudioProcessor;
import com.google.android.exoplayer2.util.Util;

/**
 * 将 24 位或 32 位整数 PCM 样本转换为 32 位浮点 PCM 输出。
 */
public final class PcmToFloatProcessor extends BaseAudioProcessor {

  /** The scale used to convert an 32 bit integer PCM sample to a float. */
  private static final double INT_TO_FLOAT_SCALE = 4.656612875245797e-10;

  /**
   * floatToIntBits maps every NaN to this one canonical pattern, so a single equality test in
   * putFloatSample catches all NaN results.
   */
  private static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    int position = inputBuffer.position();
    int limit = inputBuffer.limit();
    int size = limit - position;

    ByteBuffer outputBuffer;
    // After the switch, the input is marked as fully consumed and the output is flipped so it can
    // be read from its start.
    switch (inputAudioFormat.encoding) {
      case 0x30000000: // 32 位整数 PCM
        // The output is the same size as the input, because each 4-byte integer sample becomes a
        // 4-byte float.
        outputBuffer = replaceOutputBuffer(size);
        for (int i = position; i < limit; i += 4) {
          // Bytes are read little-endian; for example, bytes 01 00 00 00 give 1.
          int pcm32BitInteger =
                  (inputBuffer.get(i) & 0xFF)
                  | ((inputBuffer.get(i + 1) & 0xFF) << 8)
                  | ((inputBuffer.get(i + 2) & 0xFF) << 16)
                  | ((inputBuffer.get(i + 3) & 0xFF) << 24);
          putFloatSample(pcm32BitInteger, outputBuffer);
        }
        break;

      case 0x20000000: // 24 位整数 PCM
        // Create a buffer for unpacked 24 bit samples
        outputBuffer = replaceOutputBuffer((size / 3) * 4);

        // The output is sized (size / 3) * 4; for example, 6 input bytes hold 2 samples and need 8
        // output bytes.
        for (int i = position; i < limit; i += 3) {
          // The three little-endian bytes fill bits 8 to 31, so a 24-bit sample is scaled like a
          // 32-bit one and shares the same float conversion.
          int pcm32BitInteger =
                  ((inputBuffer.get(i) & 0xFF) << 8) // Lowest byte unused.
                  | ((inputBuffer.get(i + 1) & 0xFF) << 16)
                  | ((inputBuffer.get(i + 2) & 0xFF) << 24);
          putFloatSample(pcm32BitInteger, outputBuffer);
        }
        break;

      default:
        throw new IllegalStateException();
    }
    ((Buffer) inputBuffer).position(inputBuffer.limit());
    ((Buffer) outputBuffer).flip();
  }

  @Override
  public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat)
          throws AudioProcessor.UnhandledAudioFormatException {
    int encoding = inputAudioFormat.encoding;
    // Encodings that Util does not class as high-resolution PCM are rejected here, before
    // queueInput can see them.
    if (!Util.isEncodingHighResolutionPcm(encoding)) {
      throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
    }
    // 编码 4 即浮点 PCM，无需转换
    return encoding == 4
            ? AudioProcessor.AudioFormat.NOT_SET
            : new AudioProcessor.AudioFormat(
            inputAudioFormat.sampleRate,
            inputAudioFormat.channelCount,
            4);
  }

  /**
   * 存储浮点数 {@code pcm32BitInt * INT_TO_FLOAT_SCALE}，将其四个字节添加到缓冲区中。
   * */
  private static void putFloatSample(int pcm32BitInt, ByteBuffer buffer) {
    // The scale maps Integer.MAX_VALUE to about 1.0, so full-scale samples land near -1.0 to 1.0;
    // the double product is then narrowed to float.
    float floatValue = (float) (pcm32BitInt * INT_TO_FLOAT_SCALE);
    int floatIntBits = Float.floatToIntBits(floatValue);

    if (floatIntBits == NAN_BITS) {
      // Eliminate NaN case.
      floatIntBits = Float.floatToIntBits(0.0f);
    }

    // Writes the four bytes of the float's bit pattern and advances the buffer position by 4.
    buffer.putInt(floatIntBits);
  }
}
