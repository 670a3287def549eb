/*
 * Singleton transform that returns the very map object passed in, so any change IDENTITY makes
 * happens in place.
 */
package unnamed;

import java.util.Map;

/**
 * 单例，将 map 交给 MapTransform.identity 处理后原样返回
 */
public final class MapProcessor implements MapTransform {

    public static final MapProcessor INSTANCE = new MapProcessor();

    @Override
    public final Map transform(Map map) {
        MapTransform.IDENTITY.transform(map);
        return map;
    }
}
