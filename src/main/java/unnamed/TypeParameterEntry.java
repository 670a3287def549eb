package unnamed;

/** A type parameter of a Java element. */
public interface TypeParameterEntry {
}
