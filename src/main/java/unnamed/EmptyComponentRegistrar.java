package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

/**
 * A {@link ComponentRegistrar} that provides no components.
 */
public final class EmptyComponentRegistrar implements ComponentRegistrar {
  @NonNull
  @Override
  public Set<ImageRequestManager> getComponents() {
    return Collections.emptySet();
  }
}
