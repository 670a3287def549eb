package unnamed;

/** Told of each action posted under the key it listens to; true stops the later listeners. */
public interface ActionListener {

    boolean onAction(TaggedAction action);
}
