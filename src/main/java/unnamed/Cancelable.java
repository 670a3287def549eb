package unnamed;

/**
 * An operation that can be canceled.
 */
@Deprecated
public interface Cancelable {

  /**
   * Returns nothing and declares no checked exception, so callers cannot tell whether cancellation
   * took effect.
   */
  void cancel();
}
