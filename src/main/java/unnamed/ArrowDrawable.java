/*
 * Draws a downward-pointing arrow that fills the drawable's bounds, using the paint inherited from
 * ColoredDrawable. The outline is cached in a single Path. draw rebuilds it only when the bounds
 * size differs from the size it was last built for.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class ArrowDrawable extends ColoredDrawable
{
    private Path path;
    private int lastWidth = 0;
    private int lastHeight = 0;

    public ArrowDrawable()
    {
        path = new Path();
    }

    @Override
    public void draw(@NonNull Canvas canvas)
    {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // The cached size starts at 0x0, so zero-size bounds never build the path, and nothing
        // visible is drawn until the bounds are non-empty.
        if(lastWidth != width || lastHeight != height)
        {
            // The shaft width scales with the width using integer math. For example, 225 px wide
            // gives 30, which makes pathLength about 42.4 and pathWidth about 21.2 at the 45°
            // wings.
            int strokeWidth = width * 30 / 225;
            path.reset();
            float pathLength = (float) (strokeWidth / Math.sin(Math.PI / 4));
            float pathWidth = (float) (strokeWidth * Math.sin(Math.PI / 4));
            path.moveTo(width / 2, height);
            path.lineTo(0, height / 2);
            path.lineTo(pathWidth, height / 2 - pathWidth);
            path.lineTo(width / 2 - strokeWidth / 2, height - pathLength - strokeWidth / 2);
            path.lineTo(width / 2 - strokeWidth / 2, 0);
            path.lineTo(width / 2 + strokeWidth / 2, 0);
            path.lineTo(width / 2 + strokeWidth / 2, height - pathLength - strokeWidth / 2);
            path.lineTo(width - pathWidth, height / 2 - pathWidth);
            path.lineTo(width, height / 2);
            path.close();
            lastWidth = width;
            lastHeight = height;
        }
        canvas.drawPath(path, paint);
    }
}
