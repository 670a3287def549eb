/*
 * Callback that receives a loaded composition, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.airbnb.lottie.LottieComposition;

@Deprecated
public interface LoadListener {
  void onResult(@Nullable LottieComposition result);
}
