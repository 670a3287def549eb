package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the extra values the app config carries (ExtraConfig.values), as AppConfigManager applies each answer. */
public final class ExtrasHandler {

    private static volatile List<String> extras = Collections.emptyList();

    private ExtrasHandler() {
    }

    public static void handle(List<String> values) {
        extras = values == null ? Collections.<String>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(values));
    }
}
