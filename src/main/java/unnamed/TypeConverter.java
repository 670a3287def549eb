package unnamed;

import java.lang.reflect.Type;

/** Converts a value to a given {@link Type}. */
public interface TypeConverter {

  boolean supportsType(Class<?> type);

  /**
   * Takes a full Type so generic targets can be named, while supportsType checks only a raw Class.
   */
  Object convert(Object value, Type toType);
}
