/*
 * Throws any Throwable, checked or not, without declaring it, using a generic cast that erasure
 * removes; rethrow never actually returns its null.
 */
package unnamed;

public final class SneakyThrowUtil {
    private SneakyThrowUtil() {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    public static Exception rethrow(Throwable throwable) throws Exception {
        SneakyThrowUtil.sneakyThrow(throwable);
        return null;
    }
}
