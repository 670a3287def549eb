package unnamed;

/** A field of a Java class, as the class structure reads it. */
public interface FieldStructure {
}
