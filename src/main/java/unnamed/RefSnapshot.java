/*
 * Holds ref names and object ids fixed at construction, plus a name-to-Ref map filled in later
 * through setRefs; both sets are kept as the references passed in.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;

public class RefSnapshot {
    private final Set<String> names;
    private final Set<ObjectId> objectIds;
    private Map<String, Ref> refs;

    public RefSnapshot(final Set<String> names, final Set<ObjectId> objectIds) {
        this.names = names;
        this.objectIds = objectIds;
    }

    @Nullable
    public Map<String, Ref> getRefs() {
        return this.refs;
    }

    public Set<String> getNames() {
        return this.names;
    }

    public Set<ObjectId> getObjectIds() {
        return this.objectIds;
    }

    public void setRefs(final Map<String, Ref> refs) {
        this.refs = refs;
    }
}
