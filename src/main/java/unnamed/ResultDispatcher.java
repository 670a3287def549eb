package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Hands a request's result to its callback on the main thread. */
public class ResultDispatcher {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T> void dispatchSuccess(final ResultCallback4<T> callback, final T data) {
        MAIN.post(() -> callback.onSuccess(data));
    }

    public static <T> void dispatchError(final ResultCallback4<T> callback, final String message) {
        MAIN.post(() -> callback.onFail(message));
    }
}
