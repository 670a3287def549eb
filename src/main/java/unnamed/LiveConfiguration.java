/*
 * Holds an immutable set of live-playback settings: a target, minimum and maximum offset in
 * milliseconds, and a minimum and maximum playback speed. The constructor stores the values as
 * given, without checking their order or sign.
 */
package unnamed;

public final class LiveConfiguration {
	public final long targetOffsetMs;
	public final long minOffsetMs;
	public final long maxOffsetMs;
	public final float minPlaybackSpeed;
	public final float maxPlaybackSpeed;

	public LiveConfiguration(final long targetOffsetMs, final long minOffsetMs, final long maxOffsetMs,
			final float minPlaybackSpeed, final float maxPlaybackSpeed) {
		this.targetOffsetMs = targetOffsetMs;
		this.minOffsetMs = minOffsetMs;
		this.maxOffsetMs = maxOffsetMs;
		this.minPlaybackSpeed = minPlaybackSpeed;
		this.maxPlaybackSpeed = maxPlaybackSpeed;
	}
}
