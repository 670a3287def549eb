/*
 * Fetches a device open identifier asynchronously and reports it once through a callback. init
 * starts a three-second timeout on the main thread, configures the identifier library, then after
 * 200 ms on a background handler requests the general identifier and, on one manufacturer branch,
 * a second identifier too. Each listener stores its answer and calls deliverResult, which waits
 * for every requested answer, prefers the general identifier, falls back to the second, cancels
 * the timeout and reports success or failure.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

public class OpenIdProvider {

  public static final int CODE_OK = 200;
  public static final int CODE_FAILURE = -1;
  public static final int CODE_TIMEOUT = 500;
  private static final long TIMEOUT_MILLIS = 3000;

  /**
   * Marker for a lookup that has not answered yet; deliverResult compares both stored ids with it
   * before reporting.
   */
  private static final String EMPTY_VALUE = StringDecoder.decode("");

  public interface Callback2 {
    void onSuccess(@NonNull String id);

    void onFailure(int code);
  }

  private Callback2 callback;
  private Handler timeoutHandler;
  private Runnable timeoutRunnable;

  /**
   * True only when the second lookup was requested, so deliverResult must also wait for its
   * answer.
   */
  private boolean hmsPending = false;

  private String openId = StringDecoder.decode(
      "");
  private String hmsOpenId = StringDecoder.decode(
      "");

  public OpenIdProvider(Callback2 callback) {
    this.callback = callback;
  }

  private void deliverResult() {
    String openId = this.openId;
    String hmsOpenId = this.hmsOpenId;

    // Wait until the pending lookups have answered
    if (EMPTY_VALUE.equals(openId)) {
      return;
    }
    if (hmsPending && EMPTY_VALUE.equals(hmsOpenId)) {
      return;
    }
    // Example: general id invalid, hmsPending true and second id valid gives success with the
    // second id; with hmsPending false the second id is ignored.
    String target = openId;
    if (isInvalidId(target)) {
      if (hmsPending && !isInvalidId(hmsOpenId)) {
        target = hmsOpenId;
      }
    }
    // Nulling the handler after removing the runnable stops the timeout from firing once a result
    // is delivered.
    if (timeoutHandler != null) {
      timeoutHandler.removeCallbacks(timeoutRunnable);
      timeoutHandler = null;
      timeoutRunnable = null;
    }
    if (isInvalidId(target)) {
      Logger3.error(null, StringDecoder.decode(
              "") +
              target);
      if (callback != null) {
        callback.onFailure(CODE_FAILURE);
      }
    } else {
      Logger3.error(null, StringDecoder.decode(
              "") +
              target);
      if (callback != null) {
        callback.onSuccess(target);
      }
    }
  }

  private boolean isInvalidId(String val) {
    return TextUtils.isEmpty(val) ||
        StringDecoder.decode("").equals(val) ||
        StringDecoder.decode("").equals(val) ||
        StringDecoder.decode("").equals(val);
  }

  private void onTimeout() {
    if (callback == null) return;
    callback.onFailure(CODE_TIMEOUT);
    Logger3.error(null, StringDecoder.decode(
            ""));
    // With the callback dropped, a late deliverResult reports nothing, so the caller hears only
    // the timeout.
    callback = null;
  }

  public void init(final Context context, String clientKey) {
    timeoutHandler = new Handler(Looper.getMainLooper());
    // The timeout counts from this call, so it includes the 200 ms wait before the lookups begin.
    timeoutHandler.postDelayed(timeoutRunnable = this::onTimeout, TIMEOUT_MILLIS);
    Main.init(context, clientKey);
    Main.setConfig(StringDecoder.decode(""),
            StringDecoder.decode(
                    ""));
    Main.setConfig(StringDecoder.decode(""),
            StringDecoder.decode(
                    ""));

    HandlerUtils.postToBackgroundDelayed(new Runnable() {
      @Override
      public void run() {
        openId = StringDecoder.decode(
                "");
        hmsOpenId = StringDecoder.decode(
                "");
        // hmsPending is set before either request is sent so deliverResult knows whether to wait
        // for a second answer.
        if (DeviceInfo2.isManufacturerB()) {
          hmsPending = true;
          Main.getHMSOpenAnmsID(context, new Listener() {
            @Override
            public void handler(String result) {
              hmsOpenId = result;
              deliverResult();
            }
          });
        } else {
          hmsPending = false;
        }
        Main.getOpenAnmsID(context, new Listener() {
          @Override
          public void handler(String result) {
            openId = result;
            deliverResult();
          }
        });
      }
    }, 200L);
  }
}
