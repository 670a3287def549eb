/*
 * A cursor over no entries: next returns false at once, so callers stop before the name, entry or
 * index, which are null or zero.
 */
package unnamed;

import java.io.IOException;

public class EmptyReader extends RefLogCursor {

    @Override
    public String getRefName() {
        return null;
    }

    @Override
    public void close() {
    }

    @Override
    public RefUpdateRecord getEntry() {
        return null;
    }

    @Override
    public long getUpdateIndex() {
        return 0;
    }

    @Override
    public boolean next() throws IOException {
        return false;
    }
}
