/*
 * Loads a class by name through the current thread's context class loader, initializing it.
 */
package unnamed;

public class ClassLoaderHelper {
    public static Class<?> loadClass(String className) throws ClassNotFoundException {
        return Class.forName(className, true, Thread.currentThread().getContextClassLoader());
    }
}
