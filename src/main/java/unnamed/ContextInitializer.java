package unnamed;

import android.content.Context;

/**
 * Receives a context together with initialization parameters.
 */
public interface ContextInitializer {

  /**
   * Implementations receive the context and its parameters together in one call.
   */
  void initialize(Context context, InitializerParams params);
}
