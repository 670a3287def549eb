package unnamed;

import java.util.Collections;
import java.util.List;

/** The shared empty list of pattern steps. */
public final class EmptyLists {
    public static final List<CharNode> EMPTY = Collections.emptyList();

    private EmptyLists() {
    }
}
