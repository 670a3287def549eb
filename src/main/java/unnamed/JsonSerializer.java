package unnamed;

/** Turns objects into values that JSON can hold (arrays into lists, enums into names). */
public final class JsonSerializer {
    private static final ArrayTypeAdapter ARRAYS = new ArrayTypeAdapter();
    private static final EnumTypeAdapter ENUMS = new EnumTypeAdapter();

    private JsonSerializer() {
    }

    public static Object convertToSupported(Object value) {
        if (value == null) {
            return null;
        }
        if (ARRAYS.supportsType(value.getClass())) {
            return ARRAYS.serialize(value);
        }
        if (ENUMS.supportsType(value.getClass())) {
            return ENUMS.serialize(value);
        }
        return value;
    }
}
