/*
 * Receives lifecycle events for a SourceProvider2: start, a general error, a JUnit assertion
 * failure, and completion.
 */
package unnamed;

import junit.framework.AssertionFailedError;

public interface FullScreenVideoAdCallback {
    void onStart(SourceProvider2 provider);

    void onError(SourceProvider2 provider, Throwable error);

    void onAssertionFailure(SourceProvider2 provider, AssertionFailedError error);

    void onComplete(SourceProvider2 provider);
}
