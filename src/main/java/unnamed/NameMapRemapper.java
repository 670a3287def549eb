/*
 * Renames classes, fields, methods and invokedynamic names by looking up keys in one map. The key
 * is the plain name for owners, owner.name for fields, owner.name plus descriptor for methods, and
 * a leading dot plus name and descriptor for invokedynamic names.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public class NameMapRemapper extends RemapperBase {
    private final Map<String, String> mappings;

    public NameMapRemapper(String oldName, String newName) {
        // Collections.singletonMap yields an immutable one-entry map.
        this(Collections.singletonMap(oldName, newName));
    }


    public NameMapRemapper(Map<String, String> mappings) {
        this.mappings = mappings;
    }

    @Override
    public String mapOwner(String name) {
        // Returns null for an unmapped name, whereas the member lookups below fall back to the
        // original name.
        return mappings.get(name);
    }

    @Override
    public String mapFieldName(String owner, String name, String descriptor) {
        String newName = mapOwner(owner + "." + name);
        return newName != null ? newName : name;
    }

    @Override
    public String mapInvokeName(String owner, String name, String descriptor) {
        String newName = mapOwner(owner + "." + name + descriptor);
        return newName != null ? newName : name;
    }

    @Override
    public String mapInvokeDynamicName(String name, String descriptor) {
        String newName = mapOwner("." + name + descriptor);
        return newName != null ? newName : name;
    }
}
