/*
 * Lazily creates one shared EventSink using double-checked locking on a volatile field.
 * createInstance uses the custom sink class named by the AdRiskPolicy unless that is disabled or
 * null, and creates it by reflection; otherwise, or when creation throws an Exception, it falls
 * back to EventLogger.
 */
package unnamed;

public class ServiceLocator {

    /**
     * The field is volatile, so a thread that reads it outside the lock sees a fully assigned
     * reference.
     */
    private static volatile EventSink instance;

    private static void createInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        AdRiskPolicy riskPolicy = ServiceLocator2.get(AdRiskPolicy.class);
        // For example, a disabled policy skips to EventLogger, and a set class whose newInstance
        // throws also ends at EventLogger.
        if (!riskPolicy.isCustomSinkDisabled() && riskPolicy.getCustomSinkClass() != null) {
            Class<? extends EventSink> sinkClass = riskPolicy.getCustomSinkClass();
            try {
                instance = sinkClass.newInstance();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1765423704529L) {
                    System.out.println(currentTimeMillis2 + "ms)");
                }
                return;
            } catch (Exception unused) {
                // falls back to the default sink below
            }
        }
        instance = new EventLogger();
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1765423704529L) {
            System.out.println(currentTimeMillis3 + "ms)");
        }
    }

    public static EventSink getInstance() {
    	long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            EventSink eventSink;
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a sink.
            synchronized (EventSink.class) {
                try {
                    if (instance == null) {
                        createInstance();
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1765423704529L) {
                        System.out.println(elapsed + "ms)");
                    }
                    throw e;
                }
                eventSink = instance;
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765423704529L) {
                System.out.println(currentTimeMillis2 + "ms)");
            }
            return eventSink;
        }
        EventSink eventSink2 = instance;
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1765423704529L) {
            System.out.println(currentTimeMillis3 + "ms)");
        }
        return eventSink2;
    }
}
