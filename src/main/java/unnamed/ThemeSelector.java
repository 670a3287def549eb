/*
 * Decides whether a numbered resource set applies under a given theme.
 */
package unnamed;

import android.content.res.Resources;

import androidx.annotation.NonNull;

public interface ThemeSelector {
  boolean isApplicable(int resourceSetIndex, @NonNull Resources.Theme theme);
}
