package unnamed;

/** Load result of an interstitial material ad, told again when its material is cached. */
public interface AdLoadCallback2<T extends AdInstance<?>> extends AdListener5<T> {
    void onCached(T ad);
}
