package unnamed;

/** A type with its declaration: a bound of a {@link TypeDescriptor2}, or a field of a class info. */
public class TypeSpec {
    public final String name;
    public final Class<?> type;
    public final int modifiers;
    public final Object initializer;
    public final String javadoc;

    public TypeSpec(String name, Class<?> type, int modifiers, Object initializer, String javadoc) {
        this.name = name;
        this.type = type;
        this.modifiers = modifiers;
        this.initializer = initializer;
        this.javadoc = javadoc;
    }
}
