/*
 * Wraps a Sonic instance as an ExoPlayer AudioProcessor that changes the speed, pitch and
 * optionally the sample rate of 16-bit PCM audio. Calls run in order: configure fixes the output
 * format and marks a rebuild as pending, and flush then builds the Sonic from the snapshot formats
 * and the current speed and pitch. After that come repeated queueInput and getOutput calls, then
 * queueEndOfStream, until isEnded is true. Byte counters kept by queueInput and getOutput let
 * getMediaDurationUs map playout time back to media time, and reset returns every field to its
 * constructed state.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

/**
 * An {@link AudioProcessor} that applies a specified speed adjustment to audio, with an optional
 * pitch adjustment as well.
 */
public final class PlaybackSpeedAudioProcessor implements AudioProcessor {

    /**
     * Indicates that the output sample rate should be the same as the input.
     */
    public static final int SAMPLE_RATE_UNSET = -1;

    /**
     * Minimum number of output frames before the measured input/output ratio is used.
     */
    private static final int MIN_BYTES_FOR_ADJUSTMENT = 1024;

    /**
     * Tolerance used by isActive: a speed or pitch within 0.0001 of 1, such as 1.00005, counts as
     * unchanged.
     */
    private static final float MINIMUM_DIFFERENCE = .0001f;

    /**
     * Creates a new audio processor for applying playback speed adjustments.
     */
    public PlaybackSpeedAudioProcessor() {
        speed = 1;
        pitch = 1;
        inputFormat = AudioFormat.NOT_SET;
        outputFormat = AudioFormat.NOT_SET;
        flushInputFormat = AudioFormat.NOT_SET;
        flushOutputFormat = AudioFormat.NOT_SET;
        buffer = EMPTY_BUFFER;
        shortBuffer = buffer.asShortBuffer();
        outputBuffer = EMPTY_BUFFER;
        sampleRateHz = SAMPLE_RATE_UNSET;
    }

    private float speed;
    private float pitch;
    private AudioFormat inputFormat;
    private AudioFormat outputFormat;
    private AudioFormat flushInputFormat;
    private AudioFormat flushOutputFormat;
    /**
     * Set by configure, setSpeed and setPitch; while true, flush builds a new Sonic instead of
     * flushing the current one, so new settings reach the audio only at the next flush.
     */
    private boolean pendingConfigure;
    @Nullable
    private Sonic sonic;
    private ByteBuffer buffer;
    private ShortBuffer shortBuffer;
    private ByteBuffer outputBuffer;
    private long inputBytes;
    /**
     * Advanced in getOutput by the byte size of each chunk written to the output buffer, so it is
     * in the same units as inputBytes.
     */
    private long outputFrames;
    private boolean inputEnded;
    private int sampleRateHz;

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        if (!inputBuffer.hasRemaining()) {
            return;
        }
        Sonic sonic = Assertions.checkNotNull(this.sonic);
        ShortBuffer shortBuffer = inputBuffer.asShortBuffer();
        int inputSize = inputBuffer.remaining();
        inputBytes += inputSize;
        // Queuing through a short view leaves inputBuffer's own position untouched, so the
        // position is advanced by the full remaining size right after.
        sonic.queueInput(shortBuffer);
        ((Buffer) inputBuffer).position(inputBuffer.position() + inputSize);
    }

    /**
     * Returns the media timeline duration for the given {@code playoutDuration} in the playout
     * timeline.
     *
     * @param playoutDurationUs The input playout duration.
     * @return media timeline duration.
     */
    public long getMediaDurationUs(long playoutDurationUs) {
        if (outputFrames >= MIN_BYTES_FOR_ADJUSTMENT) {
            // The count Sonic reports from getInputBytes is subtracted from all bytes queued since
            // the last flush.
            long processedInputBytes =
                    inputBytes - Assertions.checkNotNull(sonic).getInputBytes();
            // With equal rates the duration is scaled by input over output bytes: 2048 processed
            // input bytes against 1024 output bytes turn 10,000 us into 20,000 us. With different
            // rates the ratio is also multiplied by output rate over input rate, taken from the
            // formats snapshotted at flush.
            return flushOutputFormat.sampleRate == flushInputFormat.sampleRate
                    ? Util.scaleLargeTimestamp(
                    playoutDurationUs, processedInputBytes, outputFrames)
                    : Util.scaleLargeTimestamp(
                            playoutDurationUs,
                            processedInputBytes * flushOutputFormat.sampleRate,
                            outputFrames * flushInputFormat.sampleRate);
        } else {
            // Until 1024 output bytes have been counted, the configured speed is used instead:
            // speed 1.5 turns 10,000 us into 15,000 us.
            return (long) ((double) speed * playoutDurationUs);
        }
    }

    @Override
    public void flush() {
        if (isActive()) {
            // Snapshotting the formats keeps getMediaDurationUs tied to the formats the current
            // Sonic was built with, even if configure runs again before the next flush.
            flushInputFormat = inputFormat;
            flushOutputFormat = outputFormat;
            if (pendingConfigure) {
                sonic =
                        new Sonic(
                                flushInputFormat.sampleRate,
                                flushInputFormat.channelCount,
                                speed,
                                pitch,
                                flushOutputFormat.sampleRate);
            } else if (sonic != null) {
                sonic.flush();
            }
        }
        outputBuffer = EMPTY_BUFFER;
        inputBytes = 0;
        outputFrames = 0;
        inputEnded = false;
    }

    @Override
    public boolean isActive() {
        // Before configure, outputFormat is NOT_SET with sample rate -1, so the processor is
        // inactive. After configure it is active when speed or pitch differs from 1 by at least
        // the tolerance, or when the sample rate changes.
        return outputFormat.sampleRate != -1
                && (Math.abs(speed - 1f) >= MINIMUM_DIFFERENCE
                || Math.abs(pitch - 1f) >= MINIMUM_DIFFERENCE
                || outputFormat.sampleRate != inputFormat.sampleRate);
    }

    @Override
    public void reset() {
        speed = 1f;
        pitch = 1f;
        inputFormat = AudioFormat.NOT_SET;
        outputFormat = AudioFormat.NOT_SET;
        flushInputFormat = AudioFormat.NOT_SET;
        flushOutputFormat = AudioFormat.NOT_SET;
        buffer = EMPTY_BUFFER;
        shortBuffer = buffer.asShortBuffer();
        outputBuffer = EMPTY_BUFFER;
        sampleRateHz = SAMPLE_RATE_UNSET;
        pendingConfigure = false;
        sonic = null;
        inputBytes = 0;
        outputFrames = 0;
        inputEnded = false;
    }

    @Override
    public void queueEndOfStream() {
        if (sonic != null) {
            sonic.queueEndOfStream();
        }
        inputEnded = true;
    }

    @Override
    public boolean isEnded() {
        return inputEnded && (sonic == null || sonic.getOutputSize() == 0);
    }

    /** Sets the sample rate for output audio, in Hertz. */
    public void setSampleRate(int sampleRateHz) {
        this.sampleRateHz = sampleRateHz;
    }

    @Override
    public ByteBuffer getOutput() {
        if (sonic != null) {
            int outputSize = sonic.getOutputSize();
            if (outputSize > 0) {
                // The buffer grows to fit the pending output and is otherwise reused, so a buffer
                // returned earlier is overwritten by the next call that has output.
                if (buffer.capacity() < outputSize) {
                    buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                    shortBuffer = buffer.asShortBuffer();
                } else {
                    ((Buffer) buffer).clear();
                    ((Buffer) shortBuffer).clear();
                }
                sonic.getOutput(shortBuffer);
                outputFrames += outputSize;
                ((Buffer) buffer).limit(outputSize);
                outputBuffer = buffer;
            }
        }
        ByteBuffer outputBuffer = this.outputBuffer;
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public AudioProcessor.AudioFormat configure(AudioProcessor.AudioFormat inputAudioFormat)
            throws AudioProcessor.UnhandledAudioFormatException {
        // Only 16-bit PCM input is supported.
        if (inputAudioFormat.encoding != 2) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
        }
        int sampleRateHz =
                this.sampleRateHz == SAMPLE_RATE_UNSET
                        ? inputAudioFormat.sampleRate
                        : this.sampleRateHz;
        inputFormat = inputAudioFormat;
        outputFormat =
                new AudioFormat(
                        sampleRateHz, inputAudioFormat.channelCount, 2);
        pendingConfigure = true;
        return outputFormat;
    }

    /**
     * Sets the playback pitch.
     *
     * @param pitch The requested pitch factor.
     */
    public void setPitch(float pitch) {
        // Only a real change marks a rebuild as pending, so setting the same value again does not
        // recreate Sonic at the next flush.
        if (this.pitch != pitch) {
            this.pitch = pitch;
            this.pendingConfigure = true;
        }
    }

    /**
     * Sets the playback speed.
     *
     * @param speed The requested speed factor.
     */
    public void setSpeed(float speed) {
        // Same rule as setPitch; isActive sees the new speed at once, but the audio changes only
        // after the next flush.
        if (this.speed != speed) {
            this.speed = speed;
            this.pendingConfigure = true;
        }
    }

}
