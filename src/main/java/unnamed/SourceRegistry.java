package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The networks described through AdSourceManager2, looked up by name; AdSourceManager loads each. */
public final class SourceRegistry {
    private static final List<AdSourceManager2> descriptors = new ArrayList<>();

    private SourceRegistry() {
    }

    public static synchronized List<AdSourceManager2> getDescriptors() {
        return new ArrayList<>(descriptors);
    }

    public static synchronized AdSourceManager2 getDescriptor(String name) {
        for (AdSourceManager2 descriptor : descriptors) {
            if (descriptor.getName() != null && descriptor.getName().equalsIgnoreCase(name)) {
                return descriptor;
            }
        }
        return null;
    }
}
