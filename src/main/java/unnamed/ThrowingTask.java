package unnamed;

/**
 * Runnable that reports a version error for the stored name.
 */
public final class ThrowingTask implements Runnable
{
    public final String name;

    public ThrowingTask(final String name) {
        this.name = name;
    }

    @Override
    public final void run() {
        VersionChecker.throwVersionError(this.name);
        // If throwVersionError returns, this statement throws NullPointerException.
        throw null;
    }
}
