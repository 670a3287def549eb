/*
 * Looks up an object from a context and a collection of window names. It may throw on I/O, and its
 * result may be null. A found object comes back as a fixed name, path and size.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.annotations.Nullable;

public interface ObjectResolver {

    @Nullable
    LookupResult lookup(LookupContext ctx, Collection<String> windows) throws IOException;

    class LookupResult {
        private final String name;
        private final String path;
        /**
         * The size is a long, so values beyond the int range fit.
         */
        private final long size;

        public LookupResult(String name, String path, long size) {
            this.name = name;
            this.path = path;
            this.size = size;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public long getSize() {
            return size;
        }
    }
}
