/*
 * Holds either one int or nothing, with a present flag that tells an empty instance apart from a
 * stored zero. Factories create present instances or return the shared EMPTY one. The transforming
 * methods (map, filter, mapToObj, mapToLong, asDouble) run their function only when a value is
 * present, otherwise returning the matching empty result. Accessors throw NoSuchElementException,
 * use a fallback or run a callback, depending on presence.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntOptional {
   private final boolean present;
   private final int value;
   /**
    * Single shared empty instance; empty() and ofNullable(null) both return it, but equals
    * compares content, not identity.
    */
   private static final IntOptional EMPTY = new IntOptional();

   private IntOptional() {
      this.present = false;
      this.value = 0;
   }

   public static IntOptional of(int value) {
      return new IntOptional(value);
   }

   public static IntOptional ofNullable(Integer value) {
      // A null Integer gives the empty instance; otherwise it is unboxed, so ofNullable(7) equals
      // of(7).
      return value == null ? EMPTY : new IntOptional(value);
   }

   public static IntOptional empty() {
      return EMPTY;
   }

   public <R> R applyTo(Function5<IntOptional, R> function) {
      Preconditions2.checkNotNull(function);
      return function.apply(this);
   }

   public boolean isPresent() {
      return this.present;
   }

   public IntOptional filterNot(IntFilter filter) {
      return this.filter(IntFilter.NOT.negate(filter));
   }

   public DoubleOptional asDouble() {
      return !this.isPresent() ? DoubleOptional.empty() : DoubleOptional.of(this.value);
   }

   public OptionalLongCompat mapToLong(IndexedLongSupplier supplier) {
      return !this.isPresent() ? OptionalLongCompat.empty() : OptionalLongCompat.of(supplier.getLongAt(this.value));
   }

   public LongOptional mapToLong(DoubleMapper mapper) {
      return !this.isPresent() ? LongOptional.empty() : LongOptional.of(mapper.apply(this.value));
   }

   public <U> SafeOptional<U> mapToObj(IntMapper<U> mapper) {
      if (!this.isPresent()) {
         return SafeOptional.empty();
      }
      return SafeOptional.ofNullable(mapper.apply(this.value));
   }

   public IntOptional map(IntTransform transform) {
      // The result is always present when this one is: of(3) with x -> x * 2 gives of(6).
      return !this.isPresent() ? empty() : of(transform.apply(this.value));
   }

   public int requireValue() {
      if (!this.present) {
         throw new NoSuchElementException("No value present");
      } else {
         return this.value;
      }
   }

   public <X extends Throwable> int orElseThrow(Supplier2<X> supplier) throws X {
      if (!this.present) {
         // The exception thrown is the one the supplier returns; the supplier is only called when
         // empty.
         throw supplier.get();
      } else {
         return this.value;
      }
   }

   @Override
   public String toString() {
      return this.present ? String.format("OptionalInt[%s]", this.value) : "OptionalInt.empty";
   }

   public boolean isEmpty() {
      return !this.present;
   }

   public IntOptional or(Supplier2<IntOptional> supplier) {
      if (this.isPresent()) {
         // A present value wins and the supplier is never invoked.
         return this;
      } else {
         Preconditions2.checkNotNull(supplier);
         return Preconditions2.checkNotNull(supplier.get());
      }
   }

   public int orElse(int other) {
      return this.present ? this.value : other;
   }

   public IntOptional ifEmpty(Runnable runnable) {
      if (!this.isPresent()) {
         runnable.run();
      }

      return this;
   }

   public int getValue() {
      return this.requireValue();
   }

   public IntOptional peek(IntCallback2 callback) {
      this.ifPresent(callback);
      return this;
   }

   public int orElseGet(SafeIntSupplier supplier) {
      return this.present ? this.value : supplier.getAsInt();
   }

   public IntOptional filter(IntFilter filter) {
      if (!this.isPresent()) {
         return this;
      } else {
         // A failing test turns a present value into EMPTY; an empty input is returned unchanged.
         return filter.test(this.value) ? this : empty();
      }
   }

   public void ifPresent(IntCallback2 callback) {
      if (this.present) {
         callback.accept(this.value);
      }

   }

   public void ifPresentOrElse(IntCallback2 callback, Runnable runnable) {
      if (this.present) {
         callback.accept(this.value);
      } else {
         runnable.run();
      }

   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof IntOptional)) {
         return false;
      } else {
         IntOptional other = (IntOptional)o;
         // Two present values compare by int; otherwise they match only when both are empty, so
         // of(0) does not equal empty().
         return this.present && other.present ? this.value == other.value : this.present == other.present;
      }
   }

   @Override
   public int hashCode() {
      // Empty and of(0) both hash to 0, a collision that equals still tells apart.
      return this.present ? this.value : 0;
   }

   private IntOptional(int value) {
      this.present = true;
      this.value = value;
   }
}
