package unnamed;

@Deprecated
public interface AudioListener {
    default void onSkipSilenceEnabledChanged(boolean z) {
    }

    default void onAudioAttributesChanged(AudioAttributes2 audioAttributes) {
    }

    default void onAudioSessionIdChanged(int i) {
    }

    default void onVolumeChanged(float f) {
    }
}
