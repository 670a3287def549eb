package unnamed;

import android.os.Bundle;

/**
 * Defines a class that can be converted to and from {@link Bundle Bundles}.
 */
public interface BundleConvertible {

  /**
   * Creates {@link BundleConvertible} instances from a {@link Bundle}.
   *
   * @param <T> The type of {@link BundleConvertible}.
   */
  interface BundleCreator<T extends BundleConvertible> {

    /**
     * Builds a T from the given Bundle; the type bound keeps results BundleConvertible.
     */
    T fromBundle(Bundle bundle);
  }

  /** Returns a {@link Bundle} representing the information stored in this object. */
  Bundle toBundle();
}
