/*
 * Holds a mutable float width and height, defaulting to 1 by 1, with an exact-match check and a
 * WxH string form.
 */
package unnamed;

public class Size2D {
    private float width;
    private float height;

    public Size2D(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Uses exact float equality, so values from different arithmetic may not match, and NaN never
     * matches.
     */
    public boolean matchesSize(float width, float height) {
        return this.width == width && this.height == height;
    }

    @Override
    public String toString() {
        // E.g. width 2 and height 3.5 give 2.0x3.5.
        return getWidth() + "x" + getHeight();
    }

    public float getHeight() {
        return height;
    }

    public float getWidth() {
        return width;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public Size2D() {
        this(1, 1);
    }
}
