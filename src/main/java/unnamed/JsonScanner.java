package unnamed;

/** Reads an ad network's JSON ad data out of one class level of an SDK object; {@link TraceLog#trace} walks the object with it. */
public interface JsonScanner {
    /** The JSON data that the object holds at the given class level, or null. */
    Object parse(Object instance, Class c) throws Exception;

    /** Whether the class level is not worth a look. */
    boolean isIgnoredClass(Class c);
}
