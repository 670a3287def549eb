/*
 * Deprecated listener for audio changes whose callbacks all have empty default bodies, so
 * implementers override only the events they need.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioAttributes;

@Deprecated
public interface AudioListener {
    default void onSkipSilenceEnabledChanged(boolean z) {
    }

    default void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    default void onAudioSessionIdChanged(int i) {
    }

    default void onVolumeChanged(float f) {
    }
}
