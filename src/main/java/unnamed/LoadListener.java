package unnamed;

import androidx.annotation.Nullable;

@Deprecated
public interface LoadListener {
  void onResult(@Nullable LottieComposition result);
}
