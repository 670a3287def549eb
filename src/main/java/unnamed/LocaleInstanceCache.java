/*
 * Lazily creates and memoizes one BaseInfo subclass instance for each pair of locale and class, in
 * a static two-level map. Each instance is built through its no-argument constructor and given its
 * locale before it is stored.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleInstanceCache {
    /**
     * The outer key is the locale and the inner key is the concrete class. HashMap also accepts a
     * null locale as a key.
     */
    private static final Map<Locale, Map<Class, BaseInfo>> instances = new HashMap();

    public static void clearCache() {
        // After clearing, the next getInstance for any pair builds a fresh instance, so objects
        // returned earlier are no longer shared with later callers.
        instances.clear();
    }

    public static synchronized <T extends BaseInfo> T getInstance(Locale locale, Class<T> clazz) {
        try {
            Map<Class, BaseInfo> map = instances.get(locale);
            if (map == null) {
                map = new HashMap();
                instances.put(locale, map);
            }

            BaseInfo baseinfo = map.get(clazz);
            if (baseinfo == null) {
                // Requires an accessible no-argument constructor. Any reflection failure is
                // wrapped in an Error instead of being reported as a checked exception.
                baseinfo = clazz.getDeclaredConstructor().newInstance();
                // The locale is set before the instance is cached, so every cached object already
                // carries its locale when first returned.
                baseinfo.setLocale(locale);
                map.put(clazz, baseinfo);
            }

            T t = (T) baseinfo;
            return t;
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException | NoSuchMethodException e) {
            throw new Error(e);
        }
    }
}
