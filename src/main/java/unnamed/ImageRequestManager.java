package unnamed;

/** An image request manager that a ComponentRegistrar lists. */
public interface ImageRequestManager {
}
