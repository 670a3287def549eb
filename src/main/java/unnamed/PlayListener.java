/*
 * Callbacks a player uses to report start, progress, view clicks, errors and completion.
 */
package unnamed;

public interface PlayListener {
    void onPlayStart();

    void onPlayProgress(boolean trackingTouch, boolean fromUser, long progress, long duration);

    void onPlayViewClick();

    void onPlayError(int position, String msg);

    void onPlayComplete();
}
