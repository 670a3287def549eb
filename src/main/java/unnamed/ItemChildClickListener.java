/*
 * Callback for a click on a child view inside an adapter item, with the adapter, view and item
 * position.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemChildClickListener {
    void onChildClick(@NonNull final BaseQuickAdapter<?, ?> adapter, @NonNull final View view, final int position);
}
