package unnamed;

/** Finds, in one class level of an SDK object, the inner object that holds the ad's data; {@link TraceLog#trace} follows it. */
public interface Finder<T> {
    /** The inner object found at the given class level, or null. */
    T find(Object object, Class<?> c) throws Exception;

    /** Whether the class level is not worth a look. */
    boolean shouldSkip(Class<?> c);
}
