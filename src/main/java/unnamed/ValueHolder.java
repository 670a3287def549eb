/*
 * Supplier that returns the same held Resource on every get(), passing it to
 * ResourceHelper.acquire first each time.
 */
package unnamed;

import java.io.IOException;

public final class ValueHolder implements StripedCache.ResourceSupplier {
    public final Resource value;

    public ValueHolder(Resource value) {
        this.value = value;
    }

    @Override
    public final Resource get() throws IOException {
        Resource r = this.value;
        ResourceHelper.acquire(r);
        return r;
    }
}
