package unnamed;

/** Load result of a splash material ad, told again once the ad is ready to show. */
public interface AdLoadCallback3<T extends AdInstance<?>> extends AdListener5<T> {
    void onReady(T ad);
}
