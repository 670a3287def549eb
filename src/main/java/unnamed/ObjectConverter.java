package unnamed;

/** Turns an object into a value that JSON can hold. */
public interface ObjectConverter {
    Object serialize(Object object);
}
