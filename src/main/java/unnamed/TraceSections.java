/*
 * Tracing facade whose public section methods do nothing and whose sectionDepth returns -1 for any
 * name, so a call costs only the evaluation of its arguments.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Tracing helpers; every section method is a no-op. */
public final class TraceSections {
  private TraceSections() {}
  private static final AtomicInteger cookieCounter = null;
  private static final boolean enabled = false;
  private static final int maxNameLength = 127;

  /** Truncates names longer than the maximum length. */
  private static String truncateName(String name) {
    // A name longer than 127 characters is cut to its first 126; for example, a 200-character name
    // comes back 126 characters long.
    if (name.length() > maxNameLength) {
      return name.substring(0, maxNameLength - 1);
    }
    return name;
  }

  public static void beginSection(String name) {
  }

  public static void endSection() {
  }

  public static void formatSection(String fmt, Object arg) {
  }

  /** Always returns -1. */
  public static int sectionDepth(String name) {
    return -1;
  }

  public static void beginAsyncSection(String name, int cookie) {
  }

  public static void beginSectionWithArgs(String fmt, Object arg1, Object arg2) {

  }

  public static void beginSectionWithTwoArgs(String fmt, Object arg1, Object arg2, Object arg3) {
  }
}
