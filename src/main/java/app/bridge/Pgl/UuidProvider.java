/*
 * Returns a fresh random version 4 UUID string on every call, ignoring all arguments.
 */
package app.bridge.Pgl;

import java.util.UUID;

/**
 * UUID 提供者
 */
public final class UuidProvider extends Base {
    @Override
    public final Object handle(long counter, String input, Object unused) throws Throwable {
        return UUID.randomUUID().toString();
    }
}
