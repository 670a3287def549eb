package unnamed;

/** Turns JSON values back into objects of a given class (arrays and enums through their adapters). */
public final class JsonDeserializer {
    private static final TypeConverter[] CONVERTERS = {new ArrayTypeAdapter(), new EnumTypeAdapter()};

    private JsonDeserializer() {
    }

    public static Object deserialize(Object value, Class<?> type) {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        for (TypeConverter converter : CONVERTERS) {
            if (converter.supportsType(type)) {
                return converter.convert(value, type);
            }
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) {
                return number.intValue();
            }
            if (type == long.class || type == Long.class) {
                return number.longValue();
            }
            if (type == double.class || type == Double.class) {
                return number.doubleValue();
            }
            if (type == float.class || type == Float.class) {
                return number.floatValue();
            }
        }
        if (type == String.class) {
            return value.toString();
        }
        return value;
    }
}
