package unnamed;

/** Listener of a request; the response and service listeners extend it. */
public interface RequestListener2 {
}
