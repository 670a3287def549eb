package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.concurrent.LazyInit;

/**
 * A transformation between pairs of doubles whose graph forms a line in a Cartesian plane. These
 * can be considered as functions <i>Y</i> = <i>f</i>(<i>X</i>) with a constant rate of change, or
 * as vertical lines.
 *
 * <p>Use {@link #forNaN()} to create a mapping which returns NaN for every value.
 */
@Beta
@GwtIncompatible
public abstract class LinearTransformation {

  /** Returns whether this transformation is horizontal. */
  public abstract boolean isHorizontal();

  /** Returns whether this transformation is vertical. */
  public abstract boolean isVertical();

  /**
   * Returns the slope of this line.
   *
   * @throws IllegalStateException if this transformation {@link #isVertical()}
   */
  public abstract double slope();

  /** Returns the value at the given <tt>X</tt> value. */
  public abstract double transform(double x);

  /** Returns a transformation which maps every value to NaN. */
  public static LinearTransformation forNaN() {
    return NaNTransformation.INSTANCE;
  }

  /**
   * Returns a builder for a linear transformation whose graph passes through the given point.
   */
  public static TransformationBuilder through(double x1, double y1) {
    Preconditions.checkArgument(
        DoubleUtils.isFinite(x1) && DoubleUtils.isFinite(y1));
    return new TransformationBuilder(x1, y1);
  }

  /**
   * Returns a linear transformation whose graph is a vertical line at the given <tt>X</tt> value.
   */
  public static LinearTransformation vertical(double x) {
    Preconditions.checkArgument(DoubleUtils.isFinite(x));
    return new VerticalTransformation(x);
  }

  /**
   * Returns a linear transformation whose graph is a horizontal line at the given <tt>Y</tt> value.
   */
  public static LinearTransformation horizontal(double y) {
    Preconditions.checkArgument(DoubleUtils.isFinite(y));
    // A horizontal line is slope zero; its inverse is a vertical line at x = y.
    return new SlopeTransformation(0.0, y);
  }

  /** Returns the inverse transformation. */
  public abstract LinearTransformation inverse();

  /**
   * Represents a non-vertical line by holding its slope and y-intercept.
   */
  public static final class SlopeTransformation extends LinearTransformation {

    public final double slope;
    public final double yIntercept;

    @LazyInit public LinearTransformation inverse;

    public SlopeTransformation(double slope, double yIntercept) {
      this.slope = slope;
      this.yIntercept = yIntercept;
      this.inverse = null;
    }

    public SlopeTransformation(double slope, double yIntercept, LinearTransformation inverse) {
      this.slope = slope;
      this.yIntercept = yIntercept;
      this.inverse = inverse;
    }

    @Override
    public boolean isVertical() {
      return false;
    }

    @Override
    public boolean isHorizontal() {
      // Exact comparison: any nonzero slope, however tiny, is not horizontal.
      return slope == 0.0;
    }

    @Override
    public double slope() {
      return slope;
    }

    @Override
    public double transform(double x) {
      return x * slope + yIntercept;
    }

    @Override
    public String toString() {
      // %g prints six significant digits by default, using the default locale.
      return String.format("y = %g * x + %g", slope, yIntercept);
    }

    @Override
    public LinearTransformation inverse() {
      LinearTransformation i = inverse;
      // Builds and caches on first use. Concurrent first calls may each build one; both are
      // equivalent because the fields they read are final.
      return (i == null) ? inverse = createInverse() : i;
    }

    private LinearTransformation createInverse() {
      // Solving y = m*x + b for x gives slope 1/m and intercept -b/m. For example, y = 2x + 4
      // inverts to y = 0.5x - 2. Passing this makes inverse().inverse() return the original. A
      // zero slope becomes the vertical line x = b.
      return (slope != 0.0)
          ? new SlopeTransformation(1 / slope, yIntercept * -1 / slope, this)
          : new VerticalTransformation(yIntercept, this);
    }
  }

  /** Represents a vertical line. */
  public static final class VerticalTransformation extends LinearTransformation {

    public final double x;

    @LazyInit public LinearTransformation inverse;

    public VerticalTransformation(double x) {
      this.x = x;
      this.inverse = null;
    }

    public VerticalTransformation(double x, LinearTransformation inverse) {
      this.x = x;
      this.inverse = inverse;
    }

    @Override
    public boolean isVertical() {
      return true;
    }

    @Override
    public boolean isHorizontal() {
      return false;
    }

    @Override
    public double slope() {
      // A vertical line has no single y for a given x, so slope and transform both throw.
      throw new IllegalStateException();
    }

    @Override
    public double transform(double x) {
      throw new IllegalStateException();
    }

    @Override
    public String toString() {
      return String.format("x = %g", x);
    }

    @Override
    public LinearTransformation inverse() {
      LinearTransformation i = inverse;
      return (i == null) ? inverse = createInverse() : i;
    }

    private LinearTransformation createInverse() {
      // The inverse of x = c is the horizontal line y = c.
      return new SlopeTransformation(0.0, x, this);
    }
  }

  /**
   * Maps every value to NaN.
   */
  public static final class NaNTransformation extends LinearTransformation {
    /**
     * Single shared instance: it is its own inverse and is neither vertical nor horizontal.
     */
    public static final NaNTransformation INSTANCE = new NaNTransformation();

    private NaNTransformation() {}

    @Override
    public boolean isVertical() {
      return false;
    }

    @Override
    public boolean isHorizontal() {
      return false;
    }

    @Override
    public double slope() {
      return Double.NaN;
    }

    @Override
    public double transform(double x) {
      return Double.NaN;
    }

    @Override
    public String toString() {
      return "NaN";
    }

    @Override
    public LinearTransformation inverse() {
      return this;
    }
  }


  /**
   * A partially-defined {@link LinearTransformation} starting at a point. It is converted to a
   * {@link LinearTransformation} instance using a {@link #withSlope} or {@link #withPoint} method.
   *
   */
  public static final class TransformationBuilder {

    private final double x1;
    private final double y1;

    /**
     * Constructs a builder starting at {@code (x1, y1)}.
     */
    private TransformationBuilder(double x1, double y1) {
      this.x1 = x1;
      this.y1 = y1;
    }

    public LinearTransformation withSlope(double slope) {
      Preconditions.checkArgument(!Double.isNaN(slope));
      // Intercept from the stored point is b = y1 - slope*x1. Through (2, 3) with slope 4, b = 3 -
      // 8 = -5. Otherwise a vertical line at x1 is returned.
      return DoubleUtils.isFinite(slope)
          ? new SlopeTransformation(slope, y1 - (slope * x1))
          : new VerticalTransformation(x1);
    }

    public LinearTransformation withPoint(double x2, double y2) {
      Preconditions.checkArgument(
          DoubleUtils.isFinite(x2) && DoubleUtils.isFinite(y2));
      // Equal x gives a vertical line; the condition passed requires y2 != y1, because one point
      // alone fixes no line.
      if (x2 == x1) {
        Preconditions.checkArgument(y2 != y1);
        return new VerticalTransformation(x1);
      } else {
        // For example, (1, 2) to (3, 8) gives slope 6 / 2 = 3.
        return withSlope((y2 - y1) / (x2 - x1));
      }
    }
  }
}
