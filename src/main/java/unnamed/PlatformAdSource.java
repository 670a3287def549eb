/*
 * Initializes the QySdk advertising SDK for this provider and passes the result to every caller
 * that asked for it. The first init call posts initWithConfig through HandlerUtils. initWithConfig
 * forwards to doInit, which builds a QySdkConfig from the AdConfig2 and starts QySdk.init. When
 * the SDK reports fail or success, control reaches notifyFailure or notifySuccess. These update
 * the provider state through AdProvider's resetInitialized or initSucceed and clear initStarted.
 * They then answer the direct callback and every callback queued by init calls made in the
 * meantime. initStarted and pendingCallbacks are the state shared between init calls and the SDK
 * completion.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import com.mcto.sspsdk.QySdk;
import com.mcto.sspsdk.QySdkConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PlatformAdSource extends AdProvider {

    /**
     * Set by the single init call that wins compareAndSet, so later calls queue their callbacks
     * instead of starting a second SDK initialization. notifySuccess and notifyFailure clear it
     * again, which lets a new init start.
     */
    private final AtomicBoolean initStarted = new AtomicBoolean(false);
    /**
     * Callbacks from init calls that arrived while initStarted was already true. They are answered
     * once with the shared outcome and then removed.
     */
    private final List<InitCallback> pendingCallbacks = new ArrayList<>();

    @Override
    public String getSourceType() {
        long __t = System.currentTimeMillis();
        try {
            return StringDecoder.decode("");
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705543L) {
                System.out.println(__c + "");
            }
        }
    }

    @Override
    public int getVersionCode() {
        long __t = System.currentTimeMillis();
        try {
            return 30005;
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705543L) {
                System.out.println(__c + "");
            }
        }
    }

    @Override
    public String getVersionName() {
        long __t = System.currentTimeMillis();
        try {
            return StringDecoder.decode("");
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705543L) {
                System.out.println(__c + "");
            }
        }
    }

    @Override
    public void init(Context context, AdConfig2 config) {
        long __t = System.currentTimeMillis();
        try {
            // Delegates with a null callback, so the caller gets no result notification. Nothing
            // is added to pendingCallbacks, because a null callback is never queued.
            init(context, config, null);
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705543L) {
                System.out.println(__c + "");
            }
        }
    }

    @Override
    public void init(Context context, AdConfig2 config, final InitCallback callback) {
        long __t = System.currentTimeMillis();
        try {
            // A provider that already reports ready answers this callback with success right away.
            if (isReady() && callback != null) {
                callback.onResult(true, null);
            }
            // Only the caller that flips initStarted from false to true starts the initialization.
            // The work is handed to HandlerUtils because doInit is marked @MainThread. Example: if
            // calls A then B arrive before the SDK answers, A runs doInit and B's callback waits
            // in pendingCallbacks.
            if (initStarted.compareAndSet(false, true)) {
                HandlerUtils.runOnMainThreadOrPost(() -> initWithConfig(context, config, callback), false);
            } else if (callback != null) {
                // A null callback is not queued, so the completion loops never see null entries.
                pendingCallbacks.add(callback);
            }
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705543L) {
                System.out.println(__c + "");
            }
        }
    }

    @MainThread
    private void doInit(final Context context, AdConfig2 config, final InitCallback callback) {
        long __t = System.currentTimeMillis();
        try {
            // The key defaults to empty, so a null config falls into the missing-key branch below.
            String appKey = "";
            if (config != null) {
                appKey = config.getAppKey();
            }
            // TextUtils.isEmpty treats both a null and a zero-length key as missing. Without a
            // context or key, the provider is reset and QySdk.init is not called.
            if (context == null || TextUtils.isEmpty(appKey)) {
                resetInitialized();
                return;
            }
            // The SDK config takes appId from the key and appName from the config title. It sets
            // debug only when the config enables debug mode, and passes a DeviceInfoProvider built
            // on the context. The anonymous InitCallBack routes the outcome to finishWithError or
            // finishWithSuccess.
            QySdk.init(context, QySdkConfig
                            .newAdConfig()
                            .appId(appKey)
                            .appName((null == config) ? context.getPackageName() : config.getTitle())
                            .debug((null != config) && config.isDebugMode())
                            .qyCustomMade(new DeviceInfoProvider(context))
                            .build(),
                    new com.mcto.sspsdk.QySdk.InitCallBack() {
                        @Override
                        public void fail(int code, String msg) {
                            long __t = System.currentTimeMillis();
                            try {
                                // The failure text joins the SDK's numeric code, a decoded string
                                // and the SDK's message, in that order.
                                finishWithError(callback, code + StringDecoder.decode("") + msg);
                            } finally {
                                long __c = System.currentTimeMillis() - __t;
                                if (__c > 1765423705542L) {
                                    System.out.println(__c + "");
                                }
                            }
                        }

                        @Override
                        public void success() {
                            long __t = System.currentTimeMillis();
                            try {
                                finishWithSuccess(callback);
                            } finally {
                                long __c = System.currentTimeMillis() - __t;
                                if (__c > 1765423705542L) {
                                    System.out.println(__c + "");
                                }
                            }
                        }
                    });
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705543L) {
                System.out.println(__c + "");
            }
        }
    }

    /**
     * Instance bridge from the SDK success callback to the static notifySuccess.
     */
    private void finishWithSuccess(InitCallback callback) {
        long __t = System.currentTimeMillis();
        try {
            notifySuccess(this, callback);
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705543L) {
                System.out.println(__c + "");
            }
        }
    }

    /**
     * Instance bridge from the SDK fail callback to the static notifyFailure, passing the built
     * message along.
     */
    private void finishWithError(InitCallback callback, String s) {
        long __t = System.currentTimeMillis();
        try {
            notifyFailure(this, callback, s);
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705543L) {
                System.out.println(__c + "");
            }
        }
    }

    /**
     * Marks the provider initialized and clears initStarted, so a later init may start again. It
     * then reports success to the direct callback first, followed by each queued callback in the
     * order they were added.
     */
    public static void notifySuccess(PlatformAdSource platformAdSource, InitCallback initCallback) {
        long __t = System.currentTimeMillis();
        try {
            platformAdSource.initSucceed();
            platformAdSource.initStarted.set(false);
            if (initCallback != null) {
                initCallback.onResult(true, null);
            }
            // 通知等待的回调
            if (platformAdSource.pendingCallbacks.size() > 0) {
                for (InitCallback pendingCallback : platformAdSource.pendingCallbacks) {
                    pendingCallback.onResult(true, null);
                }
                // Clearing after the loop keeps these callbacks from being answered a second time
                // by a later initialization.
                platformAdSource.pendingCallbacks.clear();
            }
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705543L) {
                System.out.println(__c + "");
            }
        }
    }

    /**
     * Mirrors notifySuccess for failure. It resets the initialized state, clears initStarted, and
     * sends false with message s to the direct callback and then to each queued callback.
     */
    public static void notifyFailure(PlatformAdSource platformAdSource, InitCallback initCallback, String s) {
        long __t = System.currentTimeMillis();
        try {
            platformAdSource.resetInitialized();
            platformAdSource.initStarted.set(false);

            if (initCallback != null) {
                initCallback.onResult(false, s);
            }
            if (platformAdSource.pendingCallbacks.size() > 0) {
                for (InitCallback pendingCallback : platformAdSource.pendingCallbacks) {
                    pendingCallback.onResult(false, s);
                }
                platformAdSource.pendingCallbacks.clear();
            }
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705543L) {
                System.out.println(__c + "");
            }
        }
    }

    /**
     * The body that init hands to HandlerUtils; it just forwards to doInit.
     */
    private void initWithConfig(final Context context, final AdConfig2 config, final InitCallback callback) {
        long __t = System.currentTimeMillis();
        try {
            doInit(context, config, callback);
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705543L) {
                System.out.println(__c + "");
            }
        }
    }
}
