package unnamed;

/** The common type of the connections a transport opens. */
public interface TransportBase {
}
