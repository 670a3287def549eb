/*
 * Static lookups that return null for a null Context and otherwise pass the key search to the
 * primary or secondary provider registry.
 */
package unnamed;

import android.content.Context;

public class ContextLookup {

  public static DataReportService findPrimaryProvider(Context context, String key) {
    if (context == null) {
      return null;
    }

    return PrimaryProviders.find(context, key);
  }

  public static LogFilter findSecondaryProvider(Context context, String key) {
    if (context == null) {
      return null;
    }

    return SecondaryProviders.find(context, key);
  }

  public static String defaultKey() {
    final String key = null;
    return key;
  }
}
