/*
 * Callback set for list item gestures: a completed swipe, custom drawing of a moved row with its
 * offsets, selection by action state, and release.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface SwipeListener {
    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction);

    void onChildDraw(Canvas c, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);

    void onItemSelected(RecyclerView.ViewHolder viewHolder, int actionState);

    void onItemReleased(RecyclerView.ViewHolder viewHolder, int direction);
}
