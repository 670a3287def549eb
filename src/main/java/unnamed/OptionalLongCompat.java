/*
 * Holds an optional long as a final value plus a presence flag, so instances never change once
 * built. Instances come from of, ofNullable or empty, and empty() and ofNullable(null) both return
 * the shared EMPTY instance. map, filter, filterNot, flatMap, mapToDouble and or return either
 * this or a new wrapper. requireValue, getValue and orElseThrow throw when empty, while orElse,
 * orElseGet and stream offer a fallback.
 */
package unnamed;

import java.util.function.LongConsumer;
import java.util.function.LongFunction;
import java.util.function.LongSupplier;
import java.util.function.LongToDoubleFunction;
import java.util.function.LongUnaryOperator;
import java.util.stream.LongStream;

import java.util.Objects;

import java.util.NoSuchElementException;

public final class OptionalLongCompat {
	private final long value;
	private final boolean present;
	/**
	 * The 0 stored in EMPTY is never handed out, because every read of value is guarded by a
	 * present check.
	 */
	private static final OptionalLongCompat EMPTY = new OptionalLongCompat();

	private OptionalLongCompat() {
		this.value = 0L;
		this.present = false;
	}

	public static OptionalLongCompat ofNullable(Long event) {
		return event == null ? EMPTY : OptionalLongCompat.of(event);
	}

	public static OptionalLongCompat of(long event) {
		return new OptionalLongCompat(event);
	}

	public static OptionalLongCompat empty() {
		return EMPTY;
	}

	public <R> R applyTo(Function5<OptionalLongCompat, R> fun) {
		return Objects.requireNonNull(fun).apply(this);
	}

	public boolean isPresent() {
		return present;
	}

	public OptionalLongCompat filterNot(final LongFilter filter) {
		return filter(LongFilter.Util.negate(filter));
	}

	/**
	 * fun is null-checked and called only when a value is present, and its result, possibly null,
	 * is passed to SafeOptional.ofNullable.
	 */
	public <U> SafeOptional<U> flatMap(LongFunction<U> fun) {
		if (!isPresent()) {
			return SafeOptional.empty();
		}
		Objects.requireNonNull(fun);
		return SafeOptional.ofNullable(fun.apply(value));
	}

	public DoubleOptional mapToDouble(final LongToDoubleFunction mapper) {
		if (!isPresent()) {
			return DoubleOptional.empty();
		}
		Objects.requireNonNull(mapper);
		return DoubleOptional.of(mapper.applyAsDouble(value));
	}

	/**
	 * When empty, both the supplier and what it returns must be non-null, or a
	 * NullPointerException is thrown.
	 */
	public OptionalLongCompat or(Supplier2<OptionalLongCompat> supplier) {
		if (isPresent()) {
			return this;
		} else {
			Objects.requireNonNull(supplier);
			return Objects.requireNonNull(supplier.get());
		}
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof OptionalLongCompat)) {
			return false;
		}
		OptionalLongCompat other = (OptionalLongCompat) object;
		// Two present instances compare by value; otherwise they are equal only when both are
		// empty, so of(7) equals of(7) but of(0) does not equal empty().
		return present && other.present
			? value == other.value
			: present == other.present;
	}

	@Override
	public int hashCode() {
		// Example: of(5) hashes to 5 via the boxed Long, and both empty and of(0) hash to 0, which
		// is allowed for unequal objects.
		return present ? Objects.hashCode(value) : 0;
	}

	public <X extends Throwable> long orElseThrow(Supplier2<X> err) throws X {
		if (!present) throw err.get();
		return value;
	}

	/**
	 * An empty instance passes through without calling mapper; otherwise the mapped long is always
	 * wrapped as present.
	 */
	public OptionalLongCompat map(LongUnaryOperator mapper) {
		if (!isPresent()) {
			return empty();
		}
		Objects.requireNonNull(mapper);
		return of(
			mapper.applyAsLong(value)

		);
	}

	public LongStream stream() {
		if (!isPresent()) {
			return LongStream.empty();
		}
		return LongStream.of(value);
	}

	@Override
	public String toString() {
		return present
			? String.format("OptionalLong[%s]", value)
			: "OptionalLong.empty";
	}

	public boolean isEmpty() {
		return !present;
	}

	public long orElse(long other) {
		return present ? value : other;
	}

	public long orElseGet(LongSupplier supplier) {
		return present ? value : supplier.getAsLong();
	}

	public OptionalLongCompat ifEmpty(Runnable action) {
		if (!isPresent()) action.run();
		return this;
	}

	public long getValue() {
		return requireValue();
	}

	public OptionalLongCompat peek(LongConsumer consumer) {
		ifPresent(consumer);
		return this;
	}

	public long requireValue() {
		// getValue delegates here, and an empty instance throws NoSuchElementException.
		if (!present) throw new NoSuchElementException("No value present");
		return value;
	}

	public OptionalLongCompat filter(LongFilter filter) {
		// A present value survives only if filter.test accepts it; otherwise the shared empty
		// instance is returned.
		if (!isPresent()) return this;
		return filter.test(value) ? this : empty();
	}

	public void ifPresent(LongConsumer consumer) {
		if (present) {
			consumer.accept(value);
		}
	}

	public void ifPresentOrElse(LongConsumer action, Runnable emptyAction) {
		if (present) action.accept(value);
		else emptyAction.run();
	}

	private OptionalLongCompat(long value) {
		this.value = value;
		this.present = true;
	}

}
