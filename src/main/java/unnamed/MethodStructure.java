package unnamed;

/** A method of a Java class, as the class structure reads it. */
public interface MethodStructure {
}
