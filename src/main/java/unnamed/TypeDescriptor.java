package unnamed;

/** A type, or an argument of one, as type parameters describe it. */
public interface TypeDescriptor {
}
