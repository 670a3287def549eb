package unnamed;

/** An argument of a type, as the type checker sees it. */
public interface ClassifierDescriptorRef {
}
