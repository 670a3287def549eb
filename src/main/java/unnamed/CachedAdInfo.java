package unnamed;

/** A cached ad that AdCacheManager4 found for a position type: its price and how long it stays valid. */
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
