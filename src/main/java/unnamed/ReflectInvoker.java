/*
 * Runs a reflective call through doInvoke and rethrows the target's own exception instead of its
 * InvocationTargetException wrapper.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public abstract class ReflectInvoker {
    public abstract Object doInvoke() throws Throwable;

    public Object invoke() throws Throwable {
        try {
            return this.doInvoke();
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
    }
}
