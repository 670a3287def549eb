package unnamed;

import org.slf4j.Marker;
import org.slf4j.impl.StaticMarkerBinder;

/**
 * Factory for creating {@link Marker} instances.
 */
public class Markers {

    public static MarkerSource factory;

    static {
        try {
            factory = bindFactory();
        } catch (NoClassDefFoundError e) {
            factory = new BasicMarkerSource();
        } catch (Exception e) {
            InternalLogger.report("Unexpected failure while binding MarkerFactory", e);
        }
    }

    private static MarkerSource bindFactory() throws NoClassDefFoundError {
        try {
            return StaticMarkerBinder.getSingleton().getMarkerFactory();
        } catch (NoSuchMethodError nsme) {
            // Fall back to the SINGLETON field when getSingleton() is missing
            return StaticMarkerBinder.SINGLETON.getMarkerFactory();
        }
    }

    private Markers() {
    }

    public static MarkerSource getFactory() {
        return factory;
    }

    /**
     * Return a Marker instance for the given <code>name</code> from the bound factory.
     *
     * @param name The name of the Marker object to return.
     */
    public static Marker getNamedMarker(String name) {
        return factory.getNamedMarker(name);
    }

    /**
     * Return a marker instance as yielded by the factory.
     *
     * @param name
     */
    public static Marker getMarker(String name) {
        return factory.getMarker(name);
    }
}
