/*
 * Keeps a registry of merge strategies keyed by name, which the static block fills with the five
 * built-ins when the class loads; lookup, listing and registration all lock on the class.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.HashMap;

public abstract class MergeChoice {

    public static final MergeChoice OURS = new ChoiceStrategy("ours", 0);
    public static final MergeChoice THEIRS = new ChoiceStrategy("theirs", 1);
    public static final ExtendedMergeChoice UNION = new UnionStrategy();
    public static final ExtendedMergeChoice SELF_ONLY = new ResolveMergerStrategy();
    public static final ExtendedMergeChoice OTHER_ONLY = new RecursiveStrategy();

    // registered choices, keyed by name
    private static final HashMap<String, MergeChoice> registry = new HashMap<>();

    static {
        // Registration goes through getName, so two built-ins sharing a name would make the static
        // initializer throw.
        registerInstance(OURS);
        registerInstance(THEIRS);
        registerInstance(UNION);
        registerInstance(SELF_ONLY);
        registerInstance(OTHER_ONLY);
    }

    public static synchronized MergeChoice getByName(String name) {
        return registry.get(name);
    }

    public static synchronized MergeChoice[] values() {
        // The array follows HashMap iteration order, not registration order.
        MergeChoice[] fieldSet = new MergeChoice[registry.size()];
        registry.values().toArray(fieldSet);
        return fieldSet;
    }

    public static synchronized void register(String name, MergeChoice instant) {
        // An existing name is never replaced; registering under it a second time throws instead.
        if (registry.containsKey(name)) {
            throw new IllegalArgumentException(MessageFormat.format(MessageBundle.getInstance().duplicateName, name));
        }
        registry.put(name, instant);
    }

    public abstract String getName();

    public abstract MergeOutcome merge(ConflictChunk chunk, boolean isRawContent);

    /**
     * This method is not synchronized itself, but the register call it makes is.
     */
    public static void registerInstance(MergeChoice instance) {
        register(instance.getName(), instance);
    }

    public abstract MergeOutcome mergeWithContext(MergeContext context, MergeOptions options);

    public abstract MergeOutcome mergeSimple(ConflictChunk chunk);
}
