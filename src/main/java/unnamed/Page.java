package unnamed;

/** One page of a PageGroup. */
public class Page {
}
