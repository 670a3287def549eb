package unnamed;

import android.content.Context;

/**
 * Adaptor for {@link ClearCallback} to result reporting.
 */
public final class ContextResultCallback implements ClearCallback {

    public final ClearHandler handler;
    /** Callback receiving the result. */
    public final ResultCallback callback;
    /** Context used to obtain the push client. */
    public final Context context;

    /**
     * Initialize with target handler, callback and context.
     * @param handler   the target handler.
     * @param callback  the final data callback.
     * @param context   the context.
     */
    public ContextResultCallback(ClearHandler handler, ResultCallback callback, Context context) {
        this.handler = handler;
        this.callback = callback;
        this.context = context;
    }

    /**
     * Wraps the code together with the client's info and passes it to the callback.
     * @param code  the result code.
     */
    @Override
    public final void onResult(int code) {
        this.callback.onResult(new ResultData(code,
			PushClient.getInstance(this.context).getClientInfo()));
    }
}
