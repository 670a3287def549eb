package unnamed;

import androidx.annotation.Nullable;

/**
 * Gives the value of type {@code T} for each frame of a {@link Transition2}; subclasses may start
 * from a fixed value given to the constructor.
 */
public abstract class Interpolator2<T> {

    @Nullable
    protected T value;

    public Interpolator2() {
    }

    public Interpolator2(@Nullable T value) {
        this.value = value;
    }

    public void setValue(@Nullable T value) {
        this.value = value;
    }

    public abstract T interpolate(Transition2<T> transition);
}
