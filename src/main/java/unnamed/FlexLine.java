/*
 * Holds one flex line's layout results as public mutable fields, most with plain getters, plus a
 * bounding rectangle that updateBounds widens one view at a time. The constructor seeds that
 * rectangle inverted so the min/max accumulation starts empty, and starts indices as an empty list
 * for callers to fill.
 */
package unnamed;

import android.view.View;

import com.google.android.flexbox.FlexItem;

import java.util.ArrayList;
import java.util.List;

public class FlexLine
{


    public FlexLine()
    {
        // Left and top start at Integer.MAX_VALUE and right and bottom at Integer.MIN_VALUE, so
        // the first updateBounds call replaces all four with that view's edges.
        left = 0x7fffffff;
        top = 0x7fffffff;
        right = 0x80000000;
        bottom = 0x80000000;
        indices = new ArrayList<>();
    }

    public int getFirstIndex()
    {
        return firstIndex;
    }

    public float getCrossSize()
    {
        return crossSize;
    }

    public int getLastIndex()
    {
        return lastIndex;
    }

    public int getMainSpace()
    {
        return mainSpace;
    }

    public float getMainSize()
    {
        return mainSize;
    }

    /**
     * Computed as lastIndex minus startIndex rather than read from the itemCount field; for
     * example, start 3 and last 7 give 4.
     */
    public int getItemCount()
    {
        return lastIndex - startIndex;
    }

    public int getCrossIndex()
    {
        return crossIndex;
    }

    /**
     * Pushes the view's frame outward by values from its FlexItem layout params and by the given
     * decorations, then keeps the outermost edges. A view whose params are not a FlexItem throws
     * ClassCastException. For example, left 50, param value 4 and decoration 2 give 44, which is
     * kept if below the current left.
     */
    public void updateBounds(View view, int leftDecoration, int topDecoration, int rightDecoration, int bottomDecoration)
    {
        FlexItem flexitem = (FlexItem)view.getLayoutParams();
        left = Math.min(left, (view.getLeft() - flexitem.〇0oo0〇ozycz()) - leftDecoration);
        top = Math.min(top, (view.getTop() - flexitem.oo0〇OO〇O8zycz()) - topDecoration);
        right = Math.max(right, view.getRight() + flexitem.Oo〇zycz() + rightDecoration);
        bottom = Math.max(bottom, view.getBottom() + flexitem.〇8〇0zycz() + bottomDecoration);
    }

    public List<Integer> indices;
    public int lastIndex;
    public int crossIndex;
    public int itemCount;
    public int lineIndex;
    public int top;
    public int bottom;
    public int crossSpace;
    public int mainSpace;
    public boolean wrapped;
    public int dividerCount;
    public float mainSize;
    public float crossSize;
    public int left;
    public int startIndex;
    public int right;
    public int firstIndex;
    public boolean endOfLine;
}
