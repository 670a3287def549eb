package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

/**
 * Simple implementation of {@link LifecycleListener} to be extended by classes that do not
 * necessarily want to respond to all lifecycle events.
 */
public class NoOpLifecycleListener implements LifecycleListener {
  @Override
  public void onStart() {
    // Default empty impl.
  }

  @Override
  public void onStop() {
    // Default empty impl.
  }

  @Override
  public void onDestroy() {
    // Default empty impl.
  }
}
