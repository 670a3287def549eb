package unnamed;

/**
 * Abstract base class for buffers that can be recycled.
 */
public abstract class OwnedBuffer extends BitFlags {

  public int flags2;

  /** Timestamp of the buffer. */
  public long timeUs;

  /** Releases the buffer. */
  public abstract void recycle();

  /**
   * A callback to be notified when a {@link OwnedBuffer} can be released.
   */
  public interface ReleaseCallback<S extends OwnedBuffer> {
    /**
     * Called with the buffer being recycled so that its owner can take it back.
     */
    void release(S buffer);
  }
}
