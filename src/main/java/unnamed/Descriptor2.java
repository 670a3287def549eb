package unnamed;

/** A descriptor of a declaration: the common type of the copies and holders of descriptors. */
public interface Descriptor2 {
}
