/*
 * Static geometry and number helpers: point sums, floor modulo, clamps, linear interpolation and
 * range checks, plus a builder that turns lottie ShapeData into an Android Path. Only buildPath
 * keeps state, in the shared scratch point that carries the previous vertex from one loop step to
 * the next.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.FloatRange;

import java.util.List;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeData;

public class PathMath {

    public static PointF add(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }

    /**
     * Both arguments are cast to int first, truncating toward zero, so floorMod(-7.5f, 3f) works
     * on -7 and 3 and gives 2; any mod under 1 in size becomes 0 and the division throws
     * ArithmeticException.
     */
    public static int floorMod(float val, float mod) {
        return floorModInt((int) val, (int) mod);
    }

    public static void collectMatches(KeyPath parent, int parentIndex, List<KeyPath> matchingRoutes, KeyPath target, TrackSink trackSink) {
        //Scan through the routes searching for one we want
        if (parent.fullyResolvesTo(trackSink.getName(), parentIndex)) {
            //The route matches, add to the list
            matchingRoutes.add(target.addKey(trackSink.getName()).resolve(trackSink));
        }
    }

    /**
     * If low exceeds high the result is low, because max is applied last.
     */
    public static int clampInt(int val, int low, int high) {
        return Math.max(low, Math.min(high, val));
    }

    public static float clampFloat(float val, float low, float high) {
        return Math.max(low, Math.min(high, val));
    }

    private static int floorModInt(int first, int second) {
        int r = first - (second * floorDivInt(first, second));
        return r;
    }

    private static int floorDivInt(int first, int second) {
        // Java division truncates toward zero, so an inexact quotient with mixed signs is moved
        // down one: -7 / 3 gives -2, then -3.
        int rem = first / second;
        // if the signs are different and modulo not zero, round down
        if ((first ^ second) < 0 && (rem * second != first))
            return rem - 1;
        return rem;
    }

    public static void buildPath(ShapeData outerNode, Path outPath) {
        outPath.reset();

        PointF start = outerNode.getInitialPoint();
        outPath.moveTo(start.x, start.y);
        // scratch holds the previous vertex, the start point of the next curve.
        scratch.set(start.x, start.y);

        for (int nodeIndex = 0; nodeIndex < outerNode.getCurves().size(); ++nodeIndex) {
            // Every curve must be a CubicCurveData or the cast throws ClassCastException.
            CubicCurveData node = (CubicCurveData) outerNode.getCurves().get(nodeIndex);
            PointF from = node.getControlPoint1();
            PointF to = node.getControlPoint2();
            PointF cur = node.getVertex();
            // A curve whose first control point sits on its start and whose second sits on its end
            // is drawn as lineTo, e.g. from (0,0) with controls (0,0) and (5,5) to (5,5).
            if (from.equals(scratch) && to.equals(cur)) {
                //Straight line
                outPath.lineTo(cur.x, cur.y);
            } else {
                outPath.cubicTo(from.x, from.y, to.x, to.y, cur.x, cur.y);
            }
            scratch.set(cur.x, cur.y);
        }

        // With no curves the path is only the moveTo, closed if the shape is closed.
        if (outerNode.isClosed()) {
            outPath.close();
        }
    }

    private static PointF scratch = new PointF();

    public static int lerpInt(int start, int end, @FloatRange(from = 0, to = 1) float fraction) {
        // The cast truncates toward zero: lerpInt(0, 10, 0.25f) is 2 and lerpInt(0, -10, 0.25f) is
        // -2.
        return (int) (start + fraction * (end - start));
    }

    public static float lerpFloat(float start, float end, @FloatRange(from = 0, to = 1) float fraction) {
        return start + fraction * (end - start);
    }

    public static boolean inRange(float val, float low, float high) {
        return val >= low && val <= high;
    }

    public static double lerpDouble(double start, double end, @FloatRange(from = 0, to = 1) double fraction) {
        return start + fraction * (end - start);
    }
}
