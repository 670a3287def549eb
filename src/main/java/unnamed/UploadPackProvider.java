/*
 * Supplies a shared UploadPackFactory whose createUploadPack never returns a pack. Every call ends
 * by rethrowing whatever denyUploadPack throws, or a NullPointerException if that call returns.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.UploadPack;

public final class UploadPackProvider implements UploadPackFactory {
    public static final UploadPackProvider INSTANCE = new UploadPackProvider();

    public UploadPackProvider() {
    }

    @Override
    public final UploadPack createUploadPack(Object req, Repository db) {
        try {
            UploadPackFactory.denyUploadPack(req, db);
            // not expected to return normally
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast is erased, so any Throwable, checked ones included, is rethrown unchanged
     * without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(...), so the compiler sees that the path ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
