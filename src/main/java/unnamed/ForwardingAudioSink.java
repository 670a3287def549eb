/*
 * Wraps another AudioSink and forwards each AudioSink method to it unchanged: same arguments, same
 * return value, and the same exceptions. Subclasses can override single methods to change one
 * behaviour while the rest of the sink keeps working as it did. The wrapper holds no state of its
 * own apart from the delegate, so every call order rule and every threading rule comes from the
 * wrapped sink.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioSink;

import java.nio.ByteBuffer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AuxEffectInfo;

public class ForwardingAudioSink implements AudioSink {
    /**
     * The sink that receives every call. It is set once and never replaced.
     */
    private final AudioSink delegate;
    /**
     * There is no null check here, so a null delegate fails only on the first forwarded call.
     */
    public ForwardingAudioSink(AudioSink delegate) {
        this.delegate = delegate;
    }
    @Override
    public boolean supportsFormat(Format format) {
        return delegate.supportsFormat(format);
    }
    @Override
    public void setListener(Listener listener) {
        delegate.setListener(listener);
    }
    @Override
    public void setAudioAttributes(AudioAttributes audioAttributes) {
        delegate.setAudioAttributes(audioAttributes);
    }
    @Override
    public boolean isEnded() {
        return delegate.isEnded();
    }
    @Override
    public void playToEndOfStream() throws WriteException {
        delegate.playToEndOfStream();
    }
    @Override
    public void handleDiscontinuity() {
        delegate.handleDiscontinuity();
    }
    @Override
    public AudioAttributes getAudioAttributes() {
        return delegate.getAudioAttributes();
    }

    @Override
    public void setAudioSessionId(int audioSessionId) {
        delegate.setAudioSessionId(audioSessionId);
    }
    @Override
    public void flush() {
        delegate.flush();
    }
    @Override
    public long getCurrentPositionUs(boolean sourceEnded) {
        return delegate.getCurrentPositionUs(sourceEnded);
    }
    @Override
    public void setAuxEffectInfo(AuxEffectInfo effectSend) {
        delegate.setAuxEffectInfo(effectSend);
    }
    @Override
    public int getFormatSupport(Format format) {
        return delegate.getFormatSupport(format);
    }
    @Override
    public void pause() {
        delegate.pause();
    }
    @Override
    public void play() {
        delegate.play();
    }
    @Override
    public void reset() {
        delegate.reset();
    }
    @Override
    public void setVolume(float volume) {
        delegate.setVolume(volume);
    }
    @Override
    public boolean handleBuffer(ByteBuffer buffer, long presentationTimeUs, int encodedAccessUnitCount)
            throws InitializationException, WriteException {
        return delegate.handleBuffer(buffer, presentationTimeUs, encodedAccessUnitCount);
    }
    @Override
    public void configure(Format inputFormat, int specifiedBufferSize, @Nullable int[] outputChannels)
            throws ConfigurationException {
        delegate.configure(inputFormat, specifiedBufferSize, outputChannels);
    }
    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        delegate.setPlaybackParameters(playbackParameters);
    }
    @Override
    public boolean hasPendingData() {
        return delegate.hasPendingData();
    }
    @Override
    public void enableTunnelingV21() {
        delegate.enableTunnelingV21();
    }
    @Override
    public void setSkipSilenceEnabled(boolean skipSilenceEnabled) {
        delegate.setSkipSilenceEnabled(skipSilenceEnabled);
    }
    @Override
    public PlaybackParameters getPlaybackParameters() {
        return delegate.getPlaybackParameters();
    }
    @Override
    public void disableTunneling() {
        delegate.disableTunneling();
    }
    @Override
    public void experimentalFlushWithoutAudioTrackRelease() {
        delegate.experimentalFlushWithoutAudioTrackRelease();
    }
    @Override
    public boolean getSkipSilenceEnabled() {
        return delegate.getSkipSilenceEnabled();
    }
}
