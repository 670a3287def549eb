package unnamed;

public class EnumLookup {
    /**
     * @param cls   type of the enum to match
     * @param name  the name of the constant to return
     * @return      the enum constant with the specified name
     */
    public static  Object findEnumConstant(Class<? extends Enum<?>> cls, String name) {
        return Enum.valueOf((Class) cls,name);
    }
}
