package unnamed;

/** Where a declaration comes from. */
public interface SourceElement3 {
    Named3 getContainingFile();
}
