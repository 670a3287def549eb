package unnamed;

/** How a field is declared: name, type, modifiers, initializer and javadoc. */
public class FieldSpec {
    public final String name;
    public final Class<?> type;
    public final int modifiers;
    public final Object initializer;
    public final String javadoc;

    public FieldSpec(String name, Class<?> type, int modifiers, Object initializer, String javadoc) {
        this.name = name;
        this.type = type;
        this.modifiers = modifiers;
        this.initializer = initializer;
        this.javadoc = javadoc;
    }
}
