package unnamed;

/** An inner class of a Java class, as the class structure reads it. */
public interface NestedClassStructure {
}
