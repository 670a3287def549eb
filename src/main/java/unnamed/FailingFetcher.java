package unnamed;

import org.eclipse.jgit.transport.FetchResult;

public final class FailingFetcher implements PushFactory {
    public static final FailingFetcher INSTANCE = new FailingFetcher();

    // The helper is expected to throw; reaching the next line is an error
    @Override
    public final FetchResult fetch(Object result, ConflictChunk chunk) {
        PushFactory.fail(result, chunk);
        throw null;
    }

}
