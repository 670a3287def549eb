/*
 * Holds a transition's start and end points, the values at each end and a scale, all zero or null
 * until set fills them.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public class Transition2<T> {
    private float startX;
    private float startY;
    private T startValue;
    private float endX;
    private float endY;
    private T endValue;
    private float scale;
    public float getStartY() {
        return startY;
    }

    public float getStartX() {
        return startX;
    }

    public float getEndY() {
        return endY;
    }

    public T getEndValue() {
        return endValue;
    }

    public T getStartValue() {
        return startValue;
    }

    public float getEndX() {
        return endX;
    }

    public float getScale() {
        return scale;
    }

    /**
     * Sets all values of this transition at once and returns this instance.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public Transition2<T> set(float px, float py, T startValue, T endValue, float endX, float endY, float scale) {
        // Arguments come in the order start point, both values, end point, scale, which differs
        // from the field order. Swapping startValue and endValue still compiles for any T.
        startX = px;
        startY = py;
        this.startValue = startValue;
        this.endValue = endValue;
        this.endX = endX;
        this.endY = endY;
        this.scale = scale;
        // Returning this lets a reused instance be filled and passed on in one expression.
        return this;
    }
}
