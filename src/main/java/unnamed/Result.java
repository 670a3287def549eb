package unnamed;

/**
 * A simplified wrapper for results, holding either a value or the throwable
 * of a failed computation.
 *
 * Also, it provides simple manipulations of the packaged results.
 *
 * @param <T>   type of the result data.
 */
public class Result<T> {

    private final T value;
    private final Throwable throwable;

    /** initialize with both value and throwable. */
    private Result(T value, Throwable throwable) {
        this.value = value;
        this.throwable = throwable;
    }

    /** create instance of failed result. */
    public static <T> Result<T> failure(Throwable throwable) {
        return new Result<T>(null, throwable);
    }

    /** create result object from one supplier function, if the input task fails, wrap it as a failed Result object. */
    public static <T> Result<T> fromSupplier(ThrowingSupplier<T, Throwable> task) {
        try {
            return new Result<T>(task.get(), null);
        } catch (Throwable t) {
            return failure(t);
        }
    }

    /** Transform the result with given function. */
    public <R> R transform(Function5<Result<T>, R> converter) {
        Preconditions2.requireNonNull(converter);
        return converter.apply(this);
    }

    /** Apply action to exceptional case only. */
    public <E extends Throwable>  Result<T> onFailureOf(Class<E> cls, ValueConsumer<? super E> action) {
        // apply action iff the throwable type inherited from given class
        if (throwable != null && cls.isAssignableFrom(throwable.getClass()))
            action.accept((E)throwable);
        return this;
    }

    /** Returns the value on success, else the replacement. */
    public T orElse(T replace) {
        return throwable == null ? value : replace;
    }

    /** If the result does not contains exception, map the value with given function. */
    public <U> Result<U> map(ThrowingFunction<? super T, ? extends U, Throwable> func) {

        if (throwable != null) {
            return failure(throwable);
        }

        Preconditions2.requireNonNull(func);
        try {
            return new Result<U>(func.apply(value), null);
        } catch (Throwable t) {
            return failure(t);
        }
    }

    /** If the computation was success. */
    public boolean isSuccess() {
        return throwable == null;
    }

    /** Replace exceptional value. */
    public Result<T> orElseTry(ValueSupplier<Result<T>> replace) {
        if (throwable == null)
            return this;
        Preconditions2.requireNonNull(replace);
        return Preconditions2.requireNonNull(replace.get());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Result))
            return false;
        Result<?> result = (Result<?>)obj;
        return Preconditions2.equal(value, result.value) && Preconditions2.equal(throwable, result.throwable);
    }

    @Override
    public int hashCode() {
        return Preconditions2.hash(value, throwable);
    }

    /** run if the wrapped object is successful. */
    public Result<T> ifSuccess(ValueConsumer<? super T> action) {
        if (throwable == null)
            action.accept(value);
        return this;
    }

    /** String representation. */
    @Override
    public String toString() {
        return throwable == null ?
                String.format("Exceptional value %s" , value) : String.format("Exceptional throwable %s",
                throwable);
    }

    /** Apply action onto exception. */
    public Result<T> ifFailure(ValueConsumer<Throwable> action) {
        if (throwable != null)
            action.accept(throwable);
        return this;
    }

    /** Map throwable to a value in case of failure. */
    public Result<T> recover(ThrowingFunction<Throwable, ? extends T, Throwable> exceptionMapper) {
        if (throwable == null)
            return this;

        Preconditions2.requireNonNull(exceptionMapper);

        try {
            return new Result<T>(exceptionMapper.apply(throwable), null);
        } catch (Throwable t) {
            return failure(t);
        }
    }

    /** Map throwable to result object in case of failure. */
    public Result<T> recoverWith(Function5<Throwable, ? extends Result<T>> exceptionMapper) {
        if (throwable == null)
            return this;

        Preconditions2.requireNonNull(exceptionMapper);
        return Preconditions2.requireNonNull(exceptionMapper.apply(throwable));
    }

    /** If Throwable exists, get Throwable, else null. */
    public Throwable getThrowable() {
        return this.throwable;
    }

    public T getValue() {
        return this.value;
    }

    /** Return the wrapped value if the computation was success. Throw the exception if it fails. */
    public T getOrThrow() throws Throwable {
        if (throwable != null)
            throw throwable;
        return value;
    }

    /** Create a 'SafeOptional' object of wrapped value. */
    public SafeOptional<T> toOptional() {
        return SafeOptional.ofNullable(value);
    }

    /** Returns the value on success, else the supplied replacement. */
    public T getOrElseGet(ValueSupplier<? extends T> replace) {
        return throwable == null ? value : replace.get();
    }

    /** Rethrow current exception caused by new one. */
    public <E extends Throwable> T rethrowWithCause(E exception) throws E {
        if (throwable != null) {
            exception.initCause(throwable);
            throw exception;
        }
        return value;
    }

    /** Return the result or throw the exception as runtime exception. */
    public T getUnchecked() throws RuntimeException {
        if (throwable != null)
            throw new RuntimeException(throwable);
        return value;
    }
}
