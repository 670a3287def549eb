/*
 * Single-method contract that takes a JUnit Statement, a FrameworkMethod and an object, and
 * returns a Statement.
 */
package unnamed;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.Statement;

public interface PathTransformer {
    public abstract Statement transform(Statement method,
                                  FrameworkMethod testClass, Object test);
}
