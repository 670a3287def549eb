package unnamed;

/** Load result of a feed material ad, told again when the ad is exposed. */
public interface AdLoadCallback<T extends AdInstance<?>> extends AdListener5<T> {
    void onExpose(T ad);
}
