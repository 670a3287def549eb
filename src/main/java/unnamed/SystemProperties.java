package unnamed;

/**
 * Helper class to work with system properties.
 */
public final class SystemProperties {

  /**
   * Removes the system property with the given name. Failures are ignored.
   *
   * @param property the system property which to remove.
   * @return always an empty string.
   */
  public static String clearSystemProperty(final String property) {
    String old = "";
    try {
      // clearProperty throws on a null or empty name or a denied permission; every Throwable is
      // swallowed.
      System.clearProperty(property);
    } catch (final Throwable e) {
      // Ignored.
    }
    // Never updated, so the result is always empty, even after a failure.
    return old;
  }
}
