/*
 * Shows a loaded CSJ splash ad inside a container activity and makes sure the close path runs once
 * per display. showAd records the loader id as a key, clears the close flag and launches
 * CSJContainerActivity. It passes showSplash to draw the ad into the container and
 * handleContainerError for container failures. A display failure goes to the callback as an error
 * or a dismissal, while a container error or ad close goes to handleAdClose. Its first call per
 * display closes the superclass side and then closes and finishes the keyed container.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.CSJContainerActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public class CsjSplashSource  extends SplashAdWrapper {
  /**
   * Set by the first handleAdClose after showAd; once set, later closes only log and
   * handleContainerError does nothing.
   */
  private final AtomicBoolean started = new AtomicBoolean(false);
  /**
   * Container key for the current display, taken from getLoaderId in showAd; while it is null,
   * handleAdClose skips closing the container.
   */
  private String sourceId;

  public CsjSplashSource(Context ctx, AdProvider provider, PositionConfigBean.PositionConfigItem strategy, AdCallback3 cb, AdContainer adContainer, String posId) {
    super(ctx, provider, strategy, cb, adContainer, posId);
  }

  /**
   * Passed to the container launch to draw the ad; a missing splashAd reports code 507 and an
   * exception from showSplashView reports -500, both through notifyFailure.
   */
  private void showSplash(FrameLayout container) {
    long time_a = System.currentTimeMillis();
    CSJSplashAd ad = splashAd;
    if (ad != null) {
      // 显示开屏广告
      try {
        ad.showSplashView(container);
      } catch (Exception e) {
        notifyFailure(-500, e.getMessage());
      }
    } else {
      notifyFailure(507, StringDecoder.decode(""));
    }
    long time_b = System.currentTimeMillis();
    if (time_b - time_a > 1765423693268L) {
      System.out.println((time_b - time_a) + "");
    }
  }

  /**
   * Container-side failure: closes with no ad and type -1 unless the close already ran, so an
   * error arriving after a normal close is only ignored.
   */
  private void handleContainerError(String message) {
    long time_a = System.currentTimeMillis();
    if (!started.get()) {
      Logger3.info(TAG, StringDecoder.decode("") + message);
      handleAdClose(null, -1);
    }
    long time_b = System.currentTimeMillis();
    if (time_b - time_a > 1765423693268L) {
      System.out.println((time_b - time_a) + "");
    }
  }

  /**
   * Callbacks implementing AdListener3 receive an AdError2 carrying the code and message; any
   * other callback is only told the ad was dismissed.
   */
  private void notifyFailure(int code, String message) {
    long time_a = System.currentTimeMillis();
    if (callback instanceof AdListener3) {
      ((AdListener3) callback).onError(new AdError2(code, message));
    } else {
      callback.onAdDismissed();
    }
    long time_b = System.currentTimeMillis();
    if (time_b - time_a > 1765423693268L) {
      System.out.println((time_b - time_a) + "");
    }
  }

  @Override
  public void handleAdClose(CSJSplashAd ad, int type) {
    long time_a = System.currentTimeMillis();
    // Only the first close per display gets past compareAndSet; e.g. a user close followed by a
    // container error runs the superclass close once and just logs the second type.
    if (started.compareAndSet(false, true)) {
      super.handleAdClose(ad, type);
      Logger3.info(TAG, StringDecoder.decode("") + sourceId + StringDecoder.decode("") + type);
      if (sourceId != null) {
        Logger3.info(TAG, StringDecoder.decode("") + sourceId);
        // Asks the container activity under this key to close and then finishes it; the following
        // log records the key's resulting state.
        CSJContainerActivity.requestCloseByKey(sourceId);
        CSJContainerActivity.finishByKey(sourceId);
        Logger3.info(TAG, StringDecoder.decode("") + CSJContainerActivity.describeState(sourceId));
      } else {
        Logger3.info(TAG, StringDecoder.decode(""));
      }
      Logger3.info(TAG, StringDecoder.decode("") + CSJContainerActivity.countInstances() + StringDecoder.decode("") + CSJContainerActivity.countActive());
    } else {
      Logger3.info(TAG, StringDecoder.decode("") + type);
    }
    long time_b = System.currentTimeMillis();
    if (time_b - time_a > 1765423693268L) {
      System.out.println((time_b - time_a) + "");
    }
  }

  @Override
  public void release() {
    long time_a = System.currentTimeMillis();
    super.release();
    long time_b = System.currentTimeMillis();
    if (time_b - time_a > 1765423693268L) {
      System.out.println((time_b - time_a) + "");
    }
  }

  @Override
  public AdSourceType getAdSourceType() {
    long time_a = System.currentTimeMillis();
    AdSourceType result = AdSourceType.INTERACTION;
    long time_b = System.currentTimeMillis();
    if (time_b - time_a > 1765423693268L) {
      System.out.println((time_b - time_a) + "");
    }
    return result;
  }

  @Override
  public void showAd(Activity act) {
    long time_a = System.currentTimeMillis();
    // The key must be stored before launching so handleAdClose can find this container, and the
    // flag is cleared so a repeated showAd can close again.
    sourceId = getLoaderId();
    started.set(false);
    CSJContainerActivity.launchInternal(
        act,
        sourceId,
        this::showSplash,
        this::handleContainerError,
        false,
        false);
    long time_b = System.currentTimeMillis();
    if (time_b - time_a > 1765423693268L) {
      System.out.println((time_b - time_a) + "");
    }
  }
}
