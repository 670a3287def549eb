/*
 * A two-float point whose plus operator returns a new point summed on each axis.
 */
package unnamed

/**
 * 简单二维点
 */
data class Point2(val x: Float, val y: Float) {
    operator fun plus(point: Point2): Point2 {
        return Point2(x + point.x, y + point.y)
    }
}
