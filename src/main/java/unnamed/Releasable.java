package unnamed;

/** A reference that a {@link QueueHolder}'s queue gets once its referent is gone. */
public interface Releasable {
}
