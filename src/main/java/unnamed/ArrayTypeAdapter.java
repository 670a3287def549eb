/*
 * Converts between Java arrays and values of class `a`: serialize walks any array and collects
 * each element, passed through JsonSerializer.convertToSupported, into an ArrayList. convert
 * builds an array of the target's component type, sized by `a()` and filled by deserializing each
 * `a(i)` to that component type.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a;

public final class ArrayTypeAdapter implements TypeConverter, ObjectConverter {

  @Override
  public final boolean supportsType(Class<?> type) {
    return type.isArray();
  }

  @Override
  public final Object serialize(Object obj) {
    List<Object> arr = new ArrayList<>();
    for (int i = 0; i < Array.getLength(obj); i++) {
      arr.add(JsonSerializer.convertToSupported(Array.get(obj, i)));
    }
    return arr;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object convert(Object obj, Type targetType) {
    // Only an exact class match is accepted, so subclasses of `a` and every other input return
    // null.
    if (!obj.getClass().equals(a.class)) {
      return null;
    }

    a jsonArray = (a) obj;
    if (targetType instanceof GenericArrayType) {
      throw new IllegalArgumentException("Does not support generic array!");
    }
    Class<?> dest = ((Class) targetType).getComponentType();

    int len = jsonArray.a();
    Object arr = Array.newInstance(dest, len);
    for (int i = 0; i < len; i++) {
      Array.set(arr, i, JsonDeserializer.deserialize(jsonArray.a(i), dest));
    }
    return arr;
  }
}
