package unnamed;

import org.slf4j.Marker;
import org.slf4j.IMarkerFactory;
import org.slf4j.helpers.BasicMarkerFactory;
import org.slf4j.helpers.Util;
import org.slf4j.impl.StaticMarkerBinder;

/**
 * Factory for creating {@link Marker} instances.
 */
public class Markers {

    public static IMarkerFactory factory;

    static {
        try {
            factory = bindFactory();
        } catch (NoClassDefFoundError e) {
            factory = new BasicMarkerFactory();
        } catch (Exception e) {
            Util.report("Unexpected failure while binding MarkerFactory", e);
        }
    }

    private static IMarkerFactory bindFactory() throws NoClassDefFoundError {
        try {
            return StaticMarkerBinder.getSingleton().getMarkerFactory();
        } catch (NoSuchMethodError nsme) {
            // Fall back to the SINGLETON field when getSingleton() is missing
            return StaticMarkerBinder.SINGLETON.getMarkerFactory();
        }
    }

    private Markers() {
    }

    public static IMarkerFactory getFactory() {
        return factory;
    }

    /**
     * Return a Marker instance for the given <code>name</code> from the bound factory.
     *
     * @param name The name of the Marker object to return.
     */
    public static Marker getNamedMarker(String name) {
        return factory.getMarker(name);
    }

    /**
     * Return a marker instance as yielded by the factory.
     *
     * @param name
     */
    public static Marker getMarker(String name) {
        return factory.getDetachedMarker(name);
    }
}
