package unnamed;

import java.util.function.ToIntFunction;

import java.util.NoSuchElementException;

/**
 * A container that may or may not hold a non-null value, similar to {@link java.util.Optional}.
 * This class's state is immutable.
 *
 * @param <T> Type of object to hold.
 */
public class SafeOptional<T> {

    /**
     * The no-argument constructor is called only here, so empty() always hands out this one shared
     * instance.
     */
    private final static SafeOptional<?> EMPTY = new SafeOptional<>();

    /**
     * The value being held. May be null.
     */
    private final T value;

    /**
     * Constructs a new instance of SafeOptional
     *
     * @param value The value to hold. May not be null.
     */
    private SafeOptional(T value) {
        this.value = Preconditions2.requireNonNull(value);
    }

    /**
     * Constructs an empty optional instance.
     */
    private SafeOptional() {
        this.value = null;
    }

    /**
     * Creates an optional value with the given value.
     *
     * @param value The value at hand. May not be null.
     * @param <T>   Type of the passed value.
     * @return An optional holding the value.
     */
    public static <T> SafeOptional<T> of(T value) {
        return new SafeOptional<>(value);
    }

    /**
     * Creates an optional value with the given value, which could be null.
     *
     * @param value The value at hand. May be null.
     * @param <T>   Original value type.
     * @return An optional value, or empty optional box.
     */
    public static <T> SafeOptional<T> ofNullable(T value) {
        return value == null ? empty() : of(value);
    }

    /**
     * Creates an empty optional type of any value, represented by the return type.
     *
     * @param <T> Generic return type.
     * @return The empty instance.
     */
    @SuppressWarnings("unchecked")
    public static <T> SafeOptional<T> empty() {
        // The unchecked cast is sound because the shared instance holds no value of any type.
        return (SafeOptional<T>) EMPTY;
    }

    /**
     * Transforms this onto something else that is typed.
     *
     * @param mapper Function used to exchange this value.
     * @param <R>    Result type of the given function.
     * @return The result of the transform operation.
     */
    public <R> R transform(Function5<SafeOptional<T>, R> mapper) {
        Preconditions2.requireNonNull(mapper);
        // The mapper receives the optional itself, not its value, so it runs even when this is
        // empty.
        return mapper.apply(this);
    }

    /**
     * Retrieves whether this is an empty object.
     *
     * @return true if this does not hold an element
     */
    public boolean isEmpty() {
        return value == null;
    }

    /**
     * Returns this value as the given type if it is an instance of it, otherwise an empty optional.
     */
    @SuppressWarnings("unchecked")
    public <R> SafeOptional<R> ofType(Class<R> type) {
        Preconditions2.requireNonNull(type);

        if (!isPresent()) {
            return empty();
        }

        // If the value is not an instance of type, null goes to ofNullable and the result is
        // empty. Example: of("a").ofType(Integer.class) is empty. The cast is only meaningful
        // after isInstance has confirmed the type.
        return ofNullable((R) (type.isInstance(value) ? value : null));
    }

    /**
     * Returns this optional if its value does not match the given predicate,
     * otherwise an empty optional.
     *
     * @param predicate a predicate to apply to the value to determine if it
     *                  should not be kept
     * @return this optional if the value does not match the predicate
     */
    public SafeOptional<T> filterNot(ObjectPredicate<? super T> predicate) {
        // Keeps the value only when the predicate is false. Example: filterNot(s -> s.isEmpty())
        // on of("") gives empty.
        return filter(ObjectPredicate.Predicates2.negate(predicate));
    }

    /**
     * Retrieves the value at hand.
     *
     * @return The value. Throws if there is none.
     */
    public T getValue() {
        final T value = this.value;

        if (value == null) {
            // get() delegates here, so both throw NoSuchElementException on an empty optional.
            throw new NoSuchElementException("No value present");
        }

        return value;
    }

    /**
     * If a value is present, applies the provided mapping function to it and
     * returns a {@link DoubleOptional} of the result. Otherwise returns an empty
     * {@link DoubleOptional}.
     *
     * @param mapper a mapping function to apply to the value, if present
     * @return a {@link DoubleOptional} of the mapped value, or an empty one
     */
    public DoubleOptional mapToDouble(ObjectMapper<? super T> mapper) {
        // The mapper is not called when empty; mapToInt, mapToLong and mapToLongOptional follow
        // the same rule.
        if (!isPresent()) {
            return DoubleOptional.empty();
        } else {
            return DoubleOptional.of(mapper.apply(value));
        }
    }

    /**
     * Return the contained value, if present, otherwise throw an exception
     * to be created by the provided supplier.
     *
     * @param <X>               Type of the exception to be thrown
     * @param exceptionSupplier The supplier which will return the exception to
     *                          be thrown
     * @return the present value
     * @throws X                    if there is no value present
     * @throws NullPointerException if no value is present and
     *                              {@code exceptionSupplier} is {@code null}
     */
    public <X extends Throwable> T orElseThrow(Supplier2<? extends X> exceptionSupplier) throws X {
        final T value = this.value;
        if (value != null) {
            return value;
        } else {
            // If the supplier returns null, "throw null" raises a NullPointerException instead.
            throw exceptionSupplier.get();
        }
    }

    /**
     * @see java.util.Optional#map(java.util.function.Function)
     */
    @SuppressWarnings("unchecked")
    public <U> SafeOptional<U> map(Function5<? super T, ? extends U> mapper) {
        if (!isPresent()) {
            return (SafeOptional<U>) empty();
        }

        // A null result from the mapper gives an empty optional rather than a present null.
        return ofNullable(mapper.apply(value));
    }

    /**
     * If a value is present, applies the provided mapping function to it and
     * returns an {@link IntOptional} of the result. Otherwise returns an empty
     * {@link IntOptional}.
     *
     * @param mapper a mapping function to apply to the value, if present
     * @return an {@link IntOptional} of the mapped value, or an empty one
     */
    public IntOptional mapToInt(ToIntFunction<? super T> mapper) {
        if (!isPresent()) {
            return IntOptional.empty();
        } else {
            return IntOptional.of(mapper.applyAsInt(value));
        }
    }

    /**
     * If a value is present, applies the provided mapping function to it and
     * returns an {@link OptionalLongCompat} of the result. Otherwise returns an empty
     * {@link OptionalLongCompat}.
     *
     * @param mapper a mapping function to apply to the value, if present
     * @return an {@link OptionalLongCompat} of the mapped value, or an empty one
     */
    public OptionalLongCompat mapToLong(LongMapper<? super T> mapper) {
        if (!isPresent()) {
            return OptionalLongCompat.empty();
        } else {
            return OptionalLongCompat.of(mapper.applyAsLong(value));
        }
    }

    /**
     * Indicates whether some other object is &quot;equal to&quot; this Optional.
     *
     * @see java.util.Optional#equals(Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The type parameter is erased at runtime, so only the held values are compared.
        if (!(obj instanceof SafeOptional)) return false;

        SafeOptional<?> that = (SafeOptional<?>) obj;
        return Preconditions2.equal(value, that.value);
    }

    /**
     * Returns the hash code of the held value.
     *
     * @return hash code value of the held value
     * @see java.util.Optional#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses only the held value, which keeps it consistent with equals.
        return Preconditions2.hash(value);
    }

    /**
     * If a value is present, applies the provided mapping function to it and
     * returns a {@link LongOptional} of the result. Otherwise returns an empty
     * {@link LongOptional}.
     *
     * @param mapper a mapping function to apply to the value, if present
     * @return a {@link LongOptional} of the mapped value, or an empty one
     */
    public LongOptional mapToLongOptional(LongValueMapper<? super T> mapper) {
        if (!isPresent()) {
            return LongOptional.empty();
        } else {
            return LongOptional.of(mapper.apply(value));
        }
    }

    /**
     * Returns the contained value or the provided value.
     *
     * @param other Other value to provide if the value is null. May be null.
     * @return The value or the other.
     * @see java.util.Optional#orElse(Object)
     */
    public T orElse(T other) {
        final T value = this.value;

        return value != null ? value : other;
    }

    /**
     * Indicates if this value is present.
     *
     * @return true if the value is present.
     */
    public boolean isPresent() {
        return value != null;
    }

    /**
     * Returns the contained value or the value from the provided supplier.
     *
     * @param other Supplier of the value to provide if the value is null.
     * @return The value or the supplied one.
     */
    public T orElseGet(Supplier2<? extends T> other) {
        final T value = this.value;

        return value == null ? other.get() : value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        final T value = this.value;

        // Uses the same text forms as java.util.Optional, "Optional[value]" and "Optional.empty".
        return value != null ? String.format("Optional[%s]", value) : "Optional.empty";
    }

    /**
     * If a value is present, invoke the specified consumer with the value,
     * otherwise perform the given empty-based action.
     */
    public void ifPresentOrElse(ValueConsumer<? super T> action,
                                Runnable emptyAction) {
        if (value != null) {
            action.accept(value);
        } else {
            emptyAction.run();
        }
    }

    /**
     * Applies the given action if this optional is {@link #isEmpty() empty}, and returns this optional.
     */
    public SafeOptional<T> onEmpty(Runnable runnable) {
        if (value == null) {
            // The runnable runs only when empty; this optional is returned either way, so calls
            // can be chained.
            runnable.run();
        }

        return this;
    }

    /**
     * @see java.util.Optional#flatMap(java.util.function.Function)
     */
    @SuppressWarnings("unchecked")
    public <U> SafeOptional<U> flatMap(Function5<? super T, SafeOptional<U>> mapper) {
        if (!isPresent()) {
            return empty();
        }

        // Unlike map, the mapper's result is returned as is rather than wrapped. It must itself be
        // a SafeOptional and is passed through Preconditions2.requireNonNull.
        return Preconditions2.requireNonNull(mapper.apply(value));
    }

    /**
     * Retrieves a stream representation of this value at hand. This will either return a stream with one value in, or is empty.
     *
     * @return The stream type.
     */
    public StreamCompat<T> stream() {
        // The stream has one element when a value is present and none otherwise.
        if (!isPresent()) {
            return StreamCompat.empty();
        }

        return StreamCompat.of(value);
    }

    /**
     * Takes a given action on this optional. This does not change the state of the current object.
     */
    public SafeOptional<T> peek(ValueConsumer<? super T> onNext) {
        // The consumer runs only when a value is present; this optional itself is returned
        // unchanged.
        ifPresent(onNext);
        return this;
    }

    /**
     * Returns this optional if a value is present, otherwise the non-null
     * optional given by the specified supplier.
     *
     * @return itself if present, otherwise the supplied optional.
     */
    public SafeOptional<T> orElseGetSelf(Supplier2<SafeOptional<T>> other) {
        if (isPresent()) {
            return this;
        }

        // The supplier is checked and called only when this is empty; when a value is present, a
        // null supplier goes unnoticed.
        Preconditions2.requireNonNull(other);
        return Preconditions2.requireNonNull(other.get());
    }

    /**
     * @see java.util.Optional#filter(java.util.function.Predicate)
     */
    public SafeOptional<T> filter(ObjectPredicate<? super T> predicate) {
        if (!isPresent()) {
            // An empty optional is returned unchanged and the predicate is never called.
            return this;
        }

        return predicate.test(value) ? this : empty();
    }

    /**
     * Retrieves the value. Will throw if null.
     *
     * @return The optional type. May not be null.
     */
    public T get() {
        return getValue();
    }

    /**
     * Invokes the given consumer with the value, if present.
     */
    public void ifPresent(ValueConsumer<? super T> consumer) {
        final T value = this.value;

        if (value != null) {
            consumer.accept(value);
        }
    }
}
