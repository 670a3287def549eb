/*
 * Declares one lookup that returns a TypeDescriptor2 for a given dispatcher class.
 */
package unnamed;

public interface AdProviderFactory {
    TypeDescriptor2 findAdProvider(Class<?> dispatcherClass);
}
