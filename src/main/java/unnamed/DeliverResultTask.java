/*
 * Runnable that passes a text and a server response to the owner's store, using the owner's
 * callbacks.
 */
package unnamed;

import android.text.TextUtils;

public final class DeliverResultTask implements Runnable {
    public final MessageDispatcher owner;
    public final String text;
    public final ServerResponse response;
    public DeliverResultTask(MessageDispatcher owner, String text, ServerResponse response) {
        this.owner = owner;
        this.text = text;
        this.response = response;
    }
    @Override
    public final void run() {
        // A null or empty text is skipped. The response is always delivered and is dereferenced
        // without a check, so a null response throws.
        if (!TextUtils.isEmpty(text)) {
            owner.store.setTextResult(MessageDispatcher.getTextCallback(owner), text);
        }
        owner.store.setResponseResult(
                MessageDispatcher.getResponseCallback(owner),
                response.getStatusCode(),
                response.getPayload());
    }
}
