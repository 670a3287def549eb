package unnamed;

/** A type as a type refiner hands it back. */
public interface BufferRef {
}
