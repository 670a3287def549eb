/*
 * Listener that takes one of three integer state codes, plus a separate start notification.
 */
package unnamed;

public interface StateCallback {
    public static final int STATE_NONE = 0;

    public static final int STATE_LOADING = 1;

    public static final int STATE_DONE = 2;

    void onStateChanged(int state);

    void onLoadStart();
}
