package unnamed;

/** A type of a Java element, as the class structure reads it. */
public interface Type2 {
}
