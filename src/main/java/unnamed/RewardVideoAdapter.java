/*
 * Adapts a bidding-capable rewarded video from the ad SDK into the BiddingRewardVideoAd framework.
 * onBidFailed creates the SDK ad with a listener and starts loading; the listener records price
 * and extra info on the first load, then forwards clicks, shows, rewards, completion, close and
 * errors to adListener. showAd shows the ad at most once, registering reportTags under sceneId
 * with AdActivityLifecycleManager, and onADShow or a post-load error removes that rule again. The
 * loaded, showRequested and rewardVideoAd fields are shared between the bid callbacks, the
 * listener and the show path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class RewardVideoAdapter extends BiddingRewardVideoAd {

  /**
   * Set on the first onADLoad only; it blocks repeated load handling and decides which failure
   * path onError takes.
   */
  private boolean loaded = false;
  /**
   * Set just before showAD is called, so a second showAd call is refused and isAdShown reports
   * true even before the SDK does.
   */
  private boolean showRequested = false;
  /**
   * Stays null until onBidFailed creates it, so the bid and show methods check for null first.
   */
  private RewardVideoAD rewardVideoAd;
  /**
   * Four tags registered under sceneId with the lifecycle manager while the ad is being shown.
   */
  private ArrayList<String> reportTags;
  /**
   * Built from the position type plus this object's hashCode, so adapters for the same position
   * type normally get different keys.
   */
  private String sceneId;

  public RewardVideoAdapter(Context context, AdProvider adapter, PositionConfigBean.PositionConfigItem posConfig, AdCallback3 loadListener, AdContainer adContainer, String posId) {
    super(context, adapter, posConfig, loadListener, adContainer, posId);
    sceneId = StringDecoder.decode("") + posConfig.getAdPositionType() + hashCode();
    reportTags = new ArrayList<>();
    reportTags.add(StringDecoder.decode(""));
    reportTags.add(StringDecoder.decode(""));
    reportTags.add(StringDecoder.decode(""));
    reportTags.add(StringDecoder.decode(""));
  }

  @Override
  public boolean hasActivity() {
    return true;
  }

  @Override
  public boolean isBiddingSupported() {
    return true;
  }

  /**
   * Reports a win at the inherited upperCpm, and only once an ad object exists.
   */
  @Override
  public void onBidFallback() {
    if (rewardVideoAd != null) {
      rewardVideoAd.sendWinNotification(upperCpm);
    }
  }

  /**
   * Builds the listener, then creates and loads the SDK ad; a repeat call replaces rewardVideoAd
   * and resets none of the flags.
   */
  @Override
  public void onBidFailed() {
    final long startTime = System.currentTimeMillis();
    RewardVideoADListener listener = new RewardVideoADListener() {
      @Override
      public void onADClick() {
        final long startTime = System.currentTimeMillis();
        Logger3.debug(tag, StringDecoder.decode(""));
        if (adListener != null) {
          // The click-detected state is copied onto the reporter before the click is forwarded.
          adInfoReporter.setEnabled(AdActivityLifecycleManager.getInstance().getClickDetected());
          adListener.onAdClicked();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704256L) {
          System.out.println(elapsed + "");
        }
      }

      @Override
      public void onADClose() {
        final long startTime = System.currentTimeMillis();
        Logger3.debug(tag, RewardVideoAdapter.this.toString() + StringDecoder.decode(""));
        // On close, onAdShown is forwarded first, then the click flag is refreshed, then
        // onAdClosed.
        if (adListener != null) {
          adListener.onAdShown();
          adInfoReporter.setEnabled(AdActivityLifecycleManager.getInstance().getClickDetected());
          adListener.onAdClosed();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704256L) {
          System.out.println(elapsed + "");
        }
      }

      @Override
      public void onADExpose() {
        final long startTime = System.currentTimeMillis();
        Logger3.debug(tag, RewardVideoAdapter.this.toString() + StringDecoder.decode("") + getSourceType() + StringDecoder.decode("") + codeId);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704256L) {
          System.out.println(elapsed + "");
        }
      }

      @Override
      public void onADLoad() {
        final long startTime = System.currentTimeMillis();
        Logger3.debug(tag, RewardVideoAdapter.this.toString() + StringDecoder.decode("") + getSourceType() + StringDecoder.decode("") + codeId);
        // Later load callbacks only measure timing, so price and onAdLoaded are delivered once.
        if (loaded) {
          final long elapsed = System.currentTimeMillis() - startTime;
          if (elapsed > 1765423704256L) {
            System.out.println(elapsed + "");
          }
        } else {
          loaded = true;
          // Price and extra info are applied before adLoaded is set and onAdLoaded fires, so
          // listeners see them already recorded.
          onPriceReceived(rewardVideoAd.getECPM(), rewardVideoAd.getECPMLevel());
          applyConfigMap(rewardVideoAd.getExtraInfo());
          adLoaded = true;
          if (adListener != null) {
            adListener.onAdLoaded();
          }
          final long elapsed = System.currentTimeMillis() - startTime;
          if (elapsed > 1765423704256L) {
            System.out.println(elapsed + "");
          }
        }
      }

      @Override
      public void onADShow() {
        final long startTime = System.currentTimeMillis();
        Logger3.debug(tag, RewardVideoAdapter.this.toString() + StringDecoder.decode("") + getSourceType() + StringDecoder.decode("") + codeId);
        // Removes the rule that showAd registered and stores the outcome on the reporter; a second
        // lifecycle-manager result is stored as the seen flag.
        boolean result = AdActivityLifecycleManager.getInstance().removeRule(sceneId);
        adInfoReporter.setFlagged(result);
        result = AdActivityLifecycleManager.getInstance().markSeen(StringDecoder.decode(""), adInfoReporter.getTitle2());
        adInfoReporter.setSeen(result);
        if (adListener != null) {
          adListener.onAdStarted();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704256L) {
          System.out.println(elapsed + "");
        }
      }

      @Override
      public void onError(AdError error) {
        final long startTime = System.currentTimeMillis();
        // With a null error these defaults are only logged, since both failure branches below need
        // a non-null error.
        int errorCode = 500;
        String errorMsg = "";
        if (error != null) {
          errorCode = error.getErrorCode();
          errorMsg = error.getErrorMsg();
        }
        Logger3.debug(tag, RewardVideoAdapter.this.toString() + StringDecoder.decode("") + getSourceType() + StringDecoder.decode("") + codeId + StringDecoder.decode("") + (error != null ? error.getErrorMsg() : ""));
        if (error != null) {
          // After a load, the error is treated as a show failure: the scene rule is removed and
          // notifyFail gets the SDK code and message. Before a load, a report is sent and
          // handleFailure runs instead.
          if (loaded) {
            AdActivityLifecycleManager.getInstance().removeRule(sceneId);
            saveFailReason(error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg());
            notifyFail(errorCode, errorMsg);
          } else {
            RewardVideoAdapter.this.sendReport("", 0, 3);
            saveFailReason(error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg());
            handleFailure();
          }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704256L) {
          System.out.println(elapsed + "");
        }
      }

      @Override
      public void onReward(Map<String, Object> rewardInfo) {
        final long startTime = System.currentTimeMillis();
        Logger3.debug(tag, RewardVideoAdapter.this.toString() + StringDecoder.decode(""));
        // rewardInfo is dereferenced without a check, and the value read here is only logged.
        Object rewardValue = rewardInfo.get(StringDecoder.decode(""));
        Logger3.debug(tag, RewardVideoAdapter.this.toString() + rewardValue);
        if (adListener != null) {
          adListener.onAdOpened();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704256L) {
          System.out.println(elapsed + "");
        }
      }

      @Override
      public void onVideoCached() {
        final long startTime = System.currentTimeMillis();
        Logger3.debug(tag, RewardVideoAdapter.this.toString() + StringDecoder.decode(""));
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704256L) {
          System.out.println(elapsed + "");
        }
      }

      @Override
      public void onVideoComplete() {
        final long startTime = System.currentTimeMillis();
        Logger3.debug(tag, RewardVideoAdapter.this.toString() + StringDecoder.decode(""));
        if (adListener != null) {
          adListener.onVideoCompleted();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704256L) {
          System.out.println(elapsed + "");
        }
      }
    };
    // Uses codeId and bidId from the base class; the listener is attached at creation, so it
    // receives the events from loadAD.
    rewardVideoAd = createRewardAd(context, codeId, listener, bidId);
    rewardVideoAd.loadAD();
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1765423704256L) {
      System.out.println(elapsed + "");
    }
  }

  @Override
  public void onBidResult(String winner, int price) {
    // Sends a loss notice carrying the winning price, reason code 1 and the winner, only when the
    // ad was created.
    if (rewardVideoAd != null) {
      Logger3.debug(tag, StringDecoder.decode("") + getSourceType() + StringDecoder.decode("") + codeId + StringDecoder.decode("") + winner + StringDecoder.decode("") + price);
      rewardVideoAd.sendLossNotification(price, 1, winner);
    }
  }

  @Override
  public Object getRawResponse() throws Throwable {
    return getAdInfoJson();
  }

  /**
   * True once a show was requested here or the SDK reports the ad shown.
   */
  public boolean isAdShown() {
    return showRequested || rewardVideoAd != null && rewardVideoAd.hasShown();
  }

  @Override
  public boolean canShowAd() {
    return true;
  }

  @Override
  public void showAd(Activity activity) {
    // A repeated request only logs a warning; with no ad created yet, the call does nothing.
    if (showRequested) {
      Logger3.warn(null, StringDecoder.decode(""));
    } else if (rewardVideoAd != null) {
      if (rewardVideoAd.hasShown()) {
        Logger3.warn(null, StringDecoder.decode(""));
      } else {
        showRequested = true;
        // The rule is registered before showAD so that it is already in place when onADShow
        // removes it.
        AdActivityLifecycleManager.getInstance().putRule(sceneId, reportTags);
        rewardVideoAd.showAD();
      }
    }
  }

  /**
   * Parses the bid response of the current SDK ad; getRawResponse returns this same JSON.
   */
  public JSONObject getAdInfoJson() throws Throwable {
    return parseBidResponse(rewardVideoAd);
  }
}
