package unnamed;

/** What AdCacheManager4.loadAd hands its CompletionCallback about a cached ad: its position type, eCPM and time left. */
public class CachedAdInfo {
    public final int positionType;
    public final double ecpm;
    public final long remainingTime;

    public CachedAdInfo(int positionType, double ecpm, long remainingTime) {
        this.positionType = positionType;
        this.ecpm = ecpm;
        this.remainingTime = remainingTime;
    }
}
