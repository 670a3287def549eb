/*
 * Translates values between plain Java callbacks and data (SparseArray, Function, Supplier, List,
 * Map) and the proto types ValueSet, Result and Bridge. toValueSet walks an array and sends each
 * entry through putValue, which picks a wrapping by runtime type and recurses into nested arrays.
 * wrapValue and wrapMapFunctions apply the same rules to single values and map entries.
 * unwrapValue and unwrapMapFunctions go the other way, turning Bridge and ValueSet objects into
 * adapter wrappers. Class tokens are swapped too (Function.class with Bridge.class,
 * SparseArray.class with ValueSet.class), so a requested return type still makes sense on the
 * other side.
 */
package com.bytedance.sdk.openadsdk.bridge.convert;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.plugin.NestedSparseArray;
import com.bytedance.sdk.openadsdk.bridge.adapter.BridgeWrapper;
import com.bytedance.sdk.openadsdk.bridge.adapter.EventListenerWrapper;
import com.bytedance.sdk.openadsdk.bridge.adapter.FlaggedFunctionBridge;
import com.bytedance.sdk.openadsdk.bridge.adapter.FunctionBridge;
import com.bytedance.sdk.openadsdk.bridge.adapter.ValueSetWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.LongSupplier;
import java.util.function.Supplier;

import unnamed.ResultBuilder;
import unnamed.ValueSetBuilder;

public class ValueConverter {

  /**
   * Returns null for null input. Top-level entries are added in ascending key order, which is how
   * SparseArray.keyAt iterates, and each goes through putValue. For a NestedSparseArray, the
   * nested entries are then added to the same builder by the same rules.
   */
  public static ValueSet toValueSet(SparseArray<Object> sparseArray) {
    if (sparseArray == null) return null;

    final ValueSetBuilder builder = ValueSetBuilder.create();

    for (int i = 0; i < sparseArray.size(); i++) {
      int key = sparseArray.keyAt(i);
      Object value = sparseArray.get(key);
      putValue(builder, key, value);
    }

    // 将嵌套的数据合并到当前 ValueSet 中
    if (sparseArray instanceof NestedSparseArray) {
      SparseArray<Object> nestedArray = ((NestedSparseArray) sparseArray).nested();
      if (nestedArray != null && nestedArray.size() > 0) {
        for (int i = 0; i < nestedArray.size(); i++) {
          int key = nestedArray.keyAt(i);
          Object value = nestedArray.get(key);
          // 使用相同规则加入嵌套数据
          putValue(builder, key, value);
        }
      }
    }

    return builder.build();
  }

  /**
   * Copies the array into a ValueSet and reads four reserved keys: -999900 code, -999901 message,
   * -999903 success, and -999902 a nested SparseArray. The nested array is turned into the values
   * by toValueSet, so a missing one gives null values. toSparseArray below writes the same layout.
   */
  public static Result toResult(SparseArray<Object> sparseArray) {
    if (sparseArray == null) return null;

    ValueSet valueSet = ValueSetBuilder.from(sparseArray).build();

    return ResultBuilder.create()
            .code(valueSet.intValue(-999900))
            .message(valueSet.stringValue(-999901))
            .success(valueSet.booleanValue(-999903))
            .values(ValueConverter.toValueSet(valueSet.objectValue(-999902, SparseArray.class)))
            .build();
  }

  /**
   * The order of checks decides the result. An object that is both a Function and a Supplier takes
   * the Function branch. A Supplier that is also a ValueSet skips Supplier wrapping and is stored
   * as is.
   */
  private static void putValue(ValueSetBuilder builder, int key, Object value) {
    boolean isFunction = value instanceof Function;

    if (isFunction) {
      // A Function that also implements LongSupplier and returns exactly -99999981 gets
      // FlaggedFunctionBridge. Any other Function gets a plain FunctionBridge.
      if (value instanceof LongSupplier
              && ((LongSupplier) value).getAsLong() == -99999981L) {
        builder.add(key, new FlaggedFunctionBridge((Function<SparseArray<Object>, Object>) value));
      } else {
        builder.add(key, new FunctionBridge((Function<SparseArray<Object>, Object>) value));
      }
    }

    // handle for SparseArray
    else if (value instanceof SparseArray) {
      // A nested array stored under key -99999979 becomes a Result through toResult. Nested arrays
      // under any other key become ValueSets recursively.
      if (key == -99999979) {
        builder.add(key, ValueConverter.toResult((SparseArray<Object>) value));
      } else {
        builder.add(key, ValueConverter.toValueSet((SparseArray<Object>) value));
      }
    }

    // handle for supplier
    else if (value instanceof Supplier && !isFunction && !(value instanceof ValueSet)) {
      // Wrapping is lazy: the original supplier runs only when the consumer calls get, and each
      // call's result goes through wrapValue at that time.
      builder.add(key, new Supplier<Object>() {
        @Override
        public Object get() {
          return wrapValue(((Supplier<?>) value).get());
        }
      });
    }

    // handle for list
    else if (value instanceof List) {
      List<?> listValue = ((List<?>) value);
      // Only the first element is checked. If it is a Function, every element is cast and wrapped,
      // so the list must hold only Functions. These elements always get a plain FunctionBridge,
      // never the flagged one. An empty list, or one whose first element is not a Function, is
      // stored unchanged.
      if (!listValue.isEmpty() && listValue.get(0) instanceof Function) {
        List<FunctionBridge> filteredFunctions = new ArrayList<>();

        for (Object functionObj : listValue) {
          @SuppressWarnings("unchecked")
          FunctionBridge filteredFunction = new FunctionBridge((Function<SparseArray<Object>, Object>) functionObj);
          filteredFunctions.add(filteredFunction);
        }

        builder.add(key, filteredFunctions);
      } else {
        builder.add(key, value);
      }
    }

    // handle for map
    else if (value instanceof Map) {
      Object wrapped = wrapMapFunctions(value);
      builder.add(key, wrapped);
    }

    else {
      builder.add(key, value);
    }
  }

  // 适配： function 为基类 Function 时，也就是 Supplier 返回值为 Function 时
  public static Object wrapValue(Object obj) {
    if (obj instanceof Function) {
      @SuppressWarnings("unchecked")
      Function<SparseArray<Object>, Object> func = (Function<SparseArray<Object>, Object>) obj;
      return new FunctionBridge(func);
    } else if (obj instanceof SparseArray<?>) {
      @SuppressWarnings("unchecked")
      SparseArray<Object> sparseArray = (SparseArray<Object>) obj;
      return ValueConverter.toValueSet(sparseArray);
    } else if (obj instanceof List) {
      List<?> listValue = (List<?>) obj;
      if (!listValue.isEmpty() && listValue.get(0) instanceof Function) {
        // 单独处理 Function 类型的 List，将每个元素包装为 FunctionBridge
        List<Object> filteredList = new ArrayList<>();
        for (Object item : listValue) {
          @SuppressWarnings("unchecked")
          Function<SparseArray<Object>, Object> func = (Function<SparseArray<Object>, Object>) item;
          FunctionBridge filteredFunction = new FunctionBridge(func);
          filteredList.add(filteredFunction);
        }
        return filteredList;
      }
    } else if (obj instanceof Map) {
      return wrapMapFunctions(obj);
    } else if (obj == Function.class) {
      return Bridge.class;
    } else if (obj == SparseArray.class) {
      return ValueSet.class;
    }
    return obj;
  }

  /**
   * Sends the same request as FunctionManager.values(): method -99999986, with SparseArray.class
   * as the expected type. Always returns a non-null array: a null func or a non-SparseArray reply
   * gives an empty one.
   */
  public static SparseArray<Object> invokeFunction(Function<SparseArray<Object>, Object> func) {
    if (func == null) {
      return new SparseArray<>();
    }

    SparseArray<Object> input = new SparseArray<>();
    // code 为 -99999986，期望返回类型为 SparseArray
    input.put(-99999987, -99999986);
    input.put(-99999985, SparseArray.class);
    Object output = func.apply(input);

    if (output instanceof SparseArray) {
      return (SparseArray<Object>) output;
    } else {
      return new SparseArray<>();
    }
  }

  /**
   * Reverses wrapValue. Bridge becomes BridgeWrapper, ValueSet becomes ValueSetWrapper, and a list
   * whose first element is a Bridge has every element wrapped. Bridge.class and ValueSet.class map
   * back to Function.class and SparseArray.class. Other lists and values are returned as they are.
   */
  public static Object unwrapValue(Object obj) {
    if (obj instanceof Bridge) {
      return new BridgeWrapper((Bridge) obj);
    } else if (obj instanceof ValueSet) {
      return new ValueSetWrapper((ValueSet) obj);
    } else if (obj instanceof List) {
      List<?> listValue = (List<?>) obj;
      if (!listValue.isEmpty() && listValue.get(0) instanceof Bridge) {
        // 单独处理 Bridge 类型的 List，确保所有 Bridge 都被包装
        List<Object> wrappedList = new ArrayList<>();
        for (Object item : listValue) {
          BridgeWrapper bridgeWrapper = new BridgeWrapper((Bridge) item);
          wrappedList.add(bridgeWrapper);
        }
        return wrappedList;
      }
    } else if (obj instanceof Map) {
      return unwrapMapFunctions(obj);
    } else if (obj == Bridge.class) {
      return Function.class;
    } else if (obj == ValueSet.class) {
      return SparseArray.class;
    }
    return obj;
  }

  /**
   * Builds a new HashMap and leaves the source map untouched. Only top-level values are converted;
   * nested maps or lists are copied by reference. EventListener values get an
   * EventListenerWrapper, a case that wrapMapFunctions has no match for. The argument must be a
   * Map, or the cast throws.
   */
  public static Object unwrapMapFunctions(Object map) {
    Map<?, ?> originalMap = (Map<?, ?>) map;
    Map<Object, Object> newMap = new HashMap<>();
    originalMap.forEach(new BiConsumer<Object, Object>() {
      @Override
      public void accept(Object key, Object value) {
        Object newValue;
        if (value instanceof Bridge) {
          newValue = new BridgeWrapper((Bridge) value);
        } else if (value instanceof ValueSet) {
          newValue = new ValueSetWrapper((ValueSet) value);
        } else if (value instanceof EventListener) {
          newValue = new EventListenerWrapper((EventListener) value);
        } else if (value == Bridge.class) {
          newValue = Function.class;
        } else if (value == ValueSet.class) {
          newValue = SparseArray.class;
        } else {
          newValue = value;
        }
        newMap.put(key, newValue);
      }
    });
    return newMap;
  }

  // Wrap functions within a map
  public static Object wrapMapFunctions(Object map) {
    Map<?, ?> originalMap = (Map<?, ?>) map;
    Map<Object, Object> newMap = new HashMap<>();
    originalMap.forEach(new BiConsumer<Object, Object>() {
      @Override
      public void accept(Object key, Object value) {
        Object newValue;
        if (value instanceof Function) {
          if (value instanceof LongSupplier
              && ((LongSupplier) value).getAsLong() == -99999981L) {
            newValue = new FlaggedFunctionBridge((Function<SparseArray<Object>, Object>) value);
          } else {
            newValue = new FunctionBridge((Function<SparseArray<Object>, Object>) value);
          }
        } else if (value instanceof SparseArray<?>) {
          newValue = ValueConverter.toValueSet((SparseArray<Object>) value);
        } else if (value == Function.class) {
          newValue = Bridge.class;
        } else if (value == SparseArray.class) {
          newValue = ValueSet.class;
        } else {
          newValue = value;
        }
        newMap.put(key, newValue);
      }
    });
    return newMap;
  }

  /**
   * Writes the same four keys toResult reads. The values are wrapped in a ValueSetWrapper, not
   * converted to a plain SparseArray. A null result gives null.
   */
  public static SparseArray<Object> toSparseArray(Result result) {
    if (result == null) return null;
    SparseArray<Object> sparseArray = new SparseArray<>();
    sparseArray.put(-999900, result.code());
    sparseArray.put(-999901, result.message());
    sparseArray.put(-999903, result.isSuccess());
    sparseArray.put(-999902, new ValueSetWrapper(result.values()));
    return sparseArray;
  }
}
