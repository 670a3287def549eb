package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Receives both the old and new list on every change of current list.
 */
public interface CurrentListListener<T>
{
	/**
	 * Called when the current list changes.
	 *
	 * @param previousList list that was previously current
	 * @param currentList list that is now current
	 */
	void onCurrentListChanged(@NonNull List<T> previousList, @NonNull List<T> currentList);
}
