/*
 * Small collection helpers: adding while skipping nulls, shrinking lists to compact read-only
 * forms, presizing hash containers for an expected element count, and indexing elements by
 * position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectionsUtil {

   public static final <T> void addIfNotNull(@NotNull Collection<T> collection, @Nullable T element) {
      if (element != null) {
         collection.add(element);
      }
   }

   @NotNull
   public static final <T> List<T> optimizeReadOnlyList(@NotNull ArrayList<T> array) {
      List result = array;
      // Empty and single-element lists become immutable library lists; larger ones come back as
      // the same mutable list with its spare capacity trimmed.
      switch (array.size()) {
         case 0:
            result = CollectionsKt.emptyList();
            break;
         case 1:
            result = CollectionsKt.listOf(CollectionsKt.first(array));
            break;
         default:
            array.trimToSize();
      }

      return result;
   }

   private static final int calculateCapacity(int size) {
      // Adds a third as headroom so the default 0.75 load factor is not passed: size 9 gives 9 + 3
      // + 1 = 13, and 13 * 0.75 = 9.75 holds nine entries without rehashing; sizes below 3,
      // negative ones included, get 3.
      return ((float)size < 3.0F ? 3 : size + size / 3 + 1);
   }

   @NotNull
   public static final <E> HashSet<E> newHashSet(int size) {
      return new HashSet(calculateCapacity(size));
   }

   @NotNull
   public static final <K, V> HashMap<K, V> newHashMap(int size) {
      return new HashMap(calculateCapacity(size));
   }

   @NotNull
   public static final <E> LinkedHashSet<E> newLinkedHashSet(int size) {
      return new LinkedHashSet(calculateCapacity(size));
   }

   /**
    * Maps each element to the index of its last occurrence, in iteration order.
    */
   @NotNull
   public static final <K> Map<K, Integer> indexMap(@NotNull Iterable<? extends K> iterable) {
      Map<K, Integer> map = new LinkedHashMap<>();
      int index = 0;

      for (K item : iterable) {
         map.put(item, index);
         index++;
      }

      return map;
   }
}
