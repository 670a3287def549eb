/*
 * Reports whether the named classes can be loaded in this process, returning true only if every
 * lookup succeeds.
 */
package app.bridge.Pgl;

public final class ClassPresenceChecker {
    public static boolean hasRequiredClasses() {
        return classesExist((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
    }

    /**
     * Stops at the first class that fails to load; an empty list returns true.
     */
    private static boolean classesExist(String... classNames) {
        boolean allPresent = true;
        for (String className : classNames) {
            boolean present = false;
            try {
                Class.forName(className);
                present = true;
            } catch (Throwable e) {
            }
            allPresent &= present;
            if (!allPresent) {
                break;
            }
        }
        return allPresent;
    }
}
