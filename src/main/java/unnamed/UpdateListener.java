package unnamed;

import androidx.annotation.Nullable;

public interface UpdateListener {

  void onUpdate(@Nullable OnLoadMoreListener task);
}
