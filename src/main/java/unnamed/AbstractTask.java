/*
 * Holds the repository a task runs against and an initialized flag that subclasses check before
 * doing work; `call` returns the result of type T. The flag starts true, so `checkInitialized`
 * passes until `setInitialized(false)` is called.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;
import java.text.MessageFormat;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.jgit.api.errors.GitAPIException;

/**
 * Base for tasks that return a result of type T.
 *
 * @see Callable
 */
public abstract class AbstractTask<T> implements Callable<T> {
    /**
     * Starts true, so a new task passes `checkInitialized` until the flag is cleared.
     */
    private AtomicBoolean initialized = new AtomicBoolean(true);
    public final Repository repository;

    public AbstractTask(Repository repository) {
        this.repository = repository;
    }

    @Override
    public abstract T call() throws GitAPIException;

    public void checkInitialized() {
        if (!initialized.get()) {
            // The message names the concrete subclass, so the error shows which task was used in
            // the wrong state.
            throw new IllegalStateException(MessageFormat.format(ConfigHolder3.get().calledInWrongState,
                    getClass().getName()));
        }
    }

    public void setInitialized(boolean init) {
        initialized.set(init);
    }

    public Repository getRepository() {
        return repository;
    }
}
