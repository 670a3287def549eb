package unnamed;

/** Describes a class and the fields it has (see {@link FieldSpecArrayHolder}). */
public abstract class ClassInfoBase {
    protected final Class<?> type;
    protected final Object superInfo;
    protected final boolean bossClass;

    protected ClassInfoBase(Class<?> type, Object superInfo, boolean bossClass) {
        this.type = type;
        this.superInfo = superInfo;
        this.bossClass = bossClass;
    }

    public abstract TypeSpec[] getFieldInfos();

    protected TypeSpec createFieldInfo(String name, Class<?> fieldType, int modifiers, Object initializer, String javadoc) {
        return new TypeSpec(name, fieldType, modifiers, initializer, javadoc);
    }
}
