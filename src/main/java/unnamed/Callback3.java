/*
 * Lets a caller set or clear, by passing null, a swipe listener and an item-touch callback.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface Callback3 {
	void setSwipeListener(@Nullable final SwipeListener listener);

	void setItemTouchCallback(@Nullable final ItemTouchCallback callback);
}
