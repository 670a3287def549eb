/*
 * Converts enum values to and from their constant names: serialize returns name(), and convert
 * looks the name up with Enum.valueOf on the target class.
 */
package unnamed;

import java.lang.reflect.Type;

public final class EnumTypeAdapter implements TypeConverter, ObjectConverter {
    @Override
    public final boolean supportsType(Class<?> type) {
        return Enum.class.isAssignableFrom(type);
    }

    @Override
    public final Object serialize(Object object) {
        return ((Enum) object).name();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object convert(Object value, Type type) {
        // type must be the enum's Class itself, and supportsType accepts any subclass of Enum.
        Class enumType = (Class) type;
        String valueStr = value.toString();
        // Matching is exact and case-sensitive, and a string naming no constant makes valueOf
        // throw IllegalArgumentException.
        return Enum.valueOf(enumType, valueStr);
    }
}
