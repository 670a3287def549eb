/*
 * Wraps an AdSourceManager2 as an AdProvider, passing the source type and activity start straight
 * through and guarding initialization so only one delegate init runs at a time. The first init
 * call with a callback starts the delegate, and calls that arrive while it runs queue their
 * callbacks. When the delegate reports back, onInitResult records success or failure, clears the
 * running flag, and hands the same result to the first caller and then to each queued one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SourceLoader extends AdProvider {


    private final AdSourceManager2 delegate;
    /**
     * True from a successful compareAndSet in init until onInitResult resets it.
     */
    private final AtomicBoolean initStarted;
    // Callbacks of init calls made while an init was already running
    private final List<InitCallback> pendingCallbacks;

    public SourceLoader(AdSourceManager2 delegate) {


        this.delegate = delegate;
        this.initStarted = new AtomicBoolean();
        this.pendingCallbacks = new ArrayList<>();

    }

    /**
     * Reached only through the lambda given to the delegate, so it runs on whatever thread the
     * delegate reports on.
     */
    private void onInitResult(InitCallback callback, boolean success, String errorMsg) {


        final long startTime = System.currentTimeMillis();

        if (success) {


            this.initSucceed();

        } else {

            this.initFailed();

        }
        // Cleared before any callback runs, so an init started from inside a callback goes to the
        // delegate instead of joining the queue being drained.
        this.initStarted.set(false);

        // The first caller's callback may be null and is then skipped; otherwise it runs before
        // the queued ones.
        if (null != callback) {

            callback.onResult(success, errorMsg);

        }

        synchronized (this.pendingCallbacks) {

            if (this.pendingCallbacks.size() > 0) {

                for (InitCallback pending : this.pendingCallbacks) {

                    pending.onResult(success, errorMsg);

                }

                // Clearing under the same lock lets the next round start with an empty queue.
                this.pendingCallbacks.clear();

            }

        }

        Logger3.debug(

                StringDecoder.decode(""),

                StringDecoder.decode("") + this.getSourceType() + StringDecoder.decode("")

        );

        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698721L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String getSourceType() {


        final long startTime = System.currentTimeMillis();

        String sourceType = this.delegate.getSourceType();

        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698721L) {
            System.out.println(elapsed + "");
        }

        return sourceType;
    }

    /**
     * Does nothing; callers must use the overload that takes an InitCallback to start
     * initialization.
     */
    @Override
    @Deprecated
    public void init(Context context, AdConfig2 config) {


        final long startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698721L) {
            System.out.println(elapsed + "");
        }

    }

    @Override
    public void initWhenActivityStart(Activity activity) {


        final long startTime = System.currentTimeMillis();

        this.delegate.initWhenActivityStart(activity);

        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698721L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isSupportAsynCallback() {


        final long startTime = System.currentTimeMillis();

        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698721L) {
            System.out.println(elapsed + "");
        }
        // Always true, matching the callback-based init overload below.
        return true;

    }

    @Override
    public void init(Context context, AdConfig2 config, InitCallback callback) {


        final long startTime = System.currentTimeMillis();

        Logger3.debug(

                StringDecoder.decode(""),

                StringDecoder.decode("") + this.getSourceType()

        );
        // Only the caller that flips the flag from false to true starts the delegate, and the
        // lambda carries that caller's callback into onInitResult.
        if (this.initStarted.compareAndSet(false, true)) {

            this.delegate.init(

                    context,

                    config,

                    (success, errorMsg) -> onInitResult(callback, success, errorMsg)
            );

        } else {

            // An init is already running; this callback gets its result
            this.pendingCallbacks.add(callback);

            Logger3.debug(

                    StringDecoder.decode(""),

                    StringDecoder.decode("") + this.getSourceType() + StringDecoder.decode("")

            );

        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698721L) {
            System.out.println(elapsed + "");
        }
    }
}
