package unnamed;

/**
 * Forwards each onMessage call unchanged to the wrapped listener. When the delegate is null, the
 * call is silently dropped.
 */
public class DelegatingCallback implements MessageListener {
    public final MessageListener delegate;

    public DelegatingCallback(MessageListener delegate1) {
        delegate = delegate1;
    }

    @Override
    public void onMessage(boolean result, String message) {
        if (delegate != null) {
            delegate.onMessage(result, message);
        }
    }
}
