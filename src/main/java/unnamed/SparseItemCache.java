/*
 * Keeps progress notification items in a SparseArray keyed by each item's own notification id.
 * Lookups go through get; take removes an entry, and releaseItem and clear also cancel the removed
 * notifications. updateItem and moveItem change progress only for ids present and ignore unknown
 * ids.
 */
package unnamed;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SparseItemCache<T extends ProgressNotification> {

    private final SparseArray<T> items = new SparseArray<>();

    public void put(@NonNull T item) {
        // The key comes from the item itself, so any item already under that id is replaced.
        items.remove(item.getNotificationId());
        items.put(item.getNotificationId(), item);
    }

    @Nullable
    public T take(int notificationId) {
        T item = get(notificationId);
        if (item != null) {
            items.remove(notificationId);
            return item;
        } else {
            return null;
        }
    }

    public void clear() {
        // The live array is copied and emptied before cancelling, so the loop walks a snapshot and
        // the cache is already empty while each cancelNotification runs.
        SparseArray<T> items = this.items.clone();
        this.items.clear();

        //Cancel every notification that was held
        for (int x = 0; x < items.size(); x++) {
            items.get(items.keyAt(x)).cancelNotification();
        }
    }

    public void releaseItem(int notificationId) {
        // Removal happens before cancelling, so a cancelled item is no longer found by id.
        T item = take(notificationId);
        if (item == null) {
            return;
        }

        item.cancelNotification();
    }

    public void updateItem(int notificationId, int workPercentage) {
        T item = get(notificationId);
        if (item == null) {
            return;
        }

        item.resetLastProgress(workPercentage);
        item.showNotification(false);
    }

    public boolean contains(int notificationId) {
        return (get(notificationId) != null);
    }

    @Nullable
    public T get(int notificationId) {
        return items.get(notificationId);
    }

    public void moveItem(int notificationId, int fromMoveIndex, int toMoveIndex) {
        T item = get(notificationId);
        if (item == null) {
            return;
        }

        item.resetLastProgress(3);

        item.updateProgress(fromMoveIndex, toMoveIndex);
    }
}
