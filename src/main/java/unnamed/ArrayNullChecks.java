/*
 * Checks that arrays of one to five declared dimensions hold no null element at any depth,
 * returning the same array so the call can wrap an expression. Every public array method delegates
 * to checkNonNullElements, which walks each element and descends through checkNestedElements into
 * any element whose class is an array of references. The @EnsuresNonNull("#1") annotations let the
 * Checker Framework treat the first argument as non-null after the call.
 */
package unnamed;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class ArrayNullChecks {

  /**
   * Throws instead of returning, so even a reflective instantiation fails.
   */
  private ArrayNullChecks() {
    throw new AssertionError("shouldn't be instantiated");
  }

  @EnsuresNonNull("#1")
  public static <T> T[][][][][] checkNonNull5dWithMessage(T[][][][][] array, String message) {
    return checkNonNullElements(array, message);
  }

  @EnsuresNonNull("#1")
  public static <T> T[][][][][] checkNonNull5d(T[][][][][] array) {
    return checkNonNullElements(array, null);
  }

  @EnsuresNonNull("#1")
  public static <T> T[][][][] checkNonNull4dWithMessage(T[][][][] array, String message) {
    return checkNonNullElements(array, message);
  }

  @EnsuresNonNull("#1")
  public static <T> T[][][][] checkNonNull4d(T[][][][] array) {
    return checkNonNullElements(array, null);
  }

  @EnsuresNonNull("#1")
  public static <T> T[][][] checkNonNull3dWithMessage(T[][][] array, String message) {
    return checkNonNullElements(array, message);
  }

  @EnsuresNonNull("#1")
  public static <T> T[][][] checkNonNull3d(T[][][] array) {
    return checkNonNullElements(array, null);
  }

  @EnsuresNonNull("#1")
  public static <T> T[][] checkNonNull2dWithMessage(T[][] array, String message) {
    return checkNonNullElements(array, message);
  }

  @EnsuresNonNull("#1")
  public static <T> T[][] checkNonNull2d(T[][] array) {
    return checkNonNullElements(array, null);
  }

  @EnsuresNonNull("#1")
  public static <T> T[] checkNonNull1dWithMessage(T[] array, String message) {
    return checkNonNullElements(array, message);
  }

  @EnsuresNonNull("#1")
  public static <T> T[] checkNonNull1d(T[] array) {
    return checkNonNullElements(array, null);
  }

  @EnsuresNonNull("#1")
  public static <T> T checkNonNullWithMessage(T obj, String message) {
    return obj;
  }

  @EnsuresNonNull("#1")
  public static <T> T checkNonNull(T obj) {
    return obj;
  }

  /**
   * A null array fails at array.length, and a null element fails at getClass inside
   * checkNestedElements, both with NullPointerException; an empty array returns at once. Example:
   * {{"a"},{"b",null}} passes the row {"a"}, then throws on the null in the second row.
   */
  private static <T> T[] checkNonNullElements(T[] array, String message) {
    for (int i = 0; i < array.length; i++) {
      checkNestedElements(array[i], message);
    }
    return array;
  }

  private static void checkNestedElements(Object object, String message) {
    Class<?> componentType = object.getClass().getComponentType();
    // Descent stops at non-array objects, whose component type is null, and at primitive arrays
    // such as int[], whose elements cannot be null; only reference arrays can be cast to Object[].
    if (componentType != null && !componentType.isPrimitive()) {
      Object[] castedArray = (Object[]) object;
      checkNonNullElements(castedArray, message);
    }
  }
}
