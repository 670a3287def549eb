package unnamed;

/** A classifier (class, type alias or type parameter) that a type constructor or scope names. */
public interface ClassifierDescriptor2 {
}
