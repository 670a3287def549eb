package unnamed;

/** An item of a {@link NodeGroup}; the group leaves out an item marked excluded. */
public class NodeItem {
    public boolean excluded;
}
