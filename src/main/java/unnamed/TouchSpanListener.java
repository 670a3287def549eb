package unnamed;

/**
 * Callback receiving one flag saying whether a span was hit.
 */
public interface TouchSpanListener {

    /** Set whether a span was hit */
    void setTouchSpanHit(boolean spanHit);
}
