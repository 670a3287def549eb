/*
 * Callback that receives an update carrying an OnLoadMoreListener, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public interface UpdateListener {

  void onUpdate(@Nullable OnLoadMoreListener task);
}
