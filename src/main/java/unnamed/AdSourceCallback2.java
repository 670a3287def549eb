package unnamed;

/**
 * The callback a {@link SourceProvider2} runs against; providers ask it whether the run was
 * cancelled before each pass.
 */
public interface AdSourceCallback2 {

    boolean isCancelled();
}
