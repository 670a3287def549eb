package unnamed;

/**
 * One try of an action that may not be able to run yet (a Sigmob ad shown before its SDK is ready):
 * SigmobBidLoader.handleResponseRetry tries it again a second later, a few times, until it succeeds.
 */
public interface ResponseStatus {
    /** Tries the action; false when it could not run yet. */
    boolean isSuccess();
}
