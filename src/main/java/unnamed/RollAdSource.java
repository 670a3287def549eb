/*
 * Adapts an SDK roll ad to the ad framework. loadAd requests a roll ad for adSlotCode with this
 * object as listener. onRollAdLoad stores the ad, registers an interaction listener, keeps its
 * view and reports it loaded, and show then attaches that view to the container. Load failures,
 * including a null ad, pass through onError to handleError. Each method measures its elapsed time
 * and prints it only above a fixed constant.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQyRoll;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QySdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

@Deprecated
public final class RollAdSource extends AbstractAdAdapter implements IQYNative.RollAdListener {

    /**
     * Set by onRollAdLoad and cleared by destroy; null until a load succeeds.
     */
    private IQyRoll rollAd;
    /**
     * The view of the loaded ad, which show attaches to the container.
     */
    private View rollView;

    public RollAdSource(Context context, AdProvider adProvider, PositionConfigBean.PositionConfigItem item,
                        AdCallback3 callback, AdContainer container, String adSlotCode) {
        super(context, adProvider, item, callback, container, adSlotCode);
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // The SDK ad is released before the base cleanup, and nulling it makes a repeated destroy
        // skip this step.
        if (rollAd != null) {
            rollAd.destroy();
            rollAd = null;
        }
        super.destroy();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423705545L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        QyAdSlot qyAdSlot = QyAdSlot.newQyRollAdSlot().adDuration(300).codeId(adSlotCode).build();
        // Completion arrives later through this object's onRollAdLoad or onError callbacks.
        QySdk.getAdClient().createAdNative(context).loadRollAd(qyAdSlot, this);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423705545L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis();
        // Readiness comes only from the base class; rollView is not checked here.
        boolean ready = super.isReady();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423705545L) {
            System.out.println(cost + "");
        }
        return ready;
    }

    @Override
    public void onError(int code, String message) {
        long start = System.currentTimeMillis();
        Logger3.debug(logTag, StringDecoder.decode("") + code);
        // Logs the code, then hands both code and message to the inherited handleError.
        handleError(code, message);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423705545L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public void onRollAdLoad(IQyRoll iQyRoll) {
        long start = System.currentTimeMillis();
        // A null ad is reported as error code -500 and returns before rollAd or rollView change.
        if (iQyRoll == null) {
            onError(-500, StringDecoder.decode(""));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423705545L) {
                System.out.println(cost + "");
            }
            return;
        }

        Logger3.debug(logTag, StringDecoder.decode(""));

        rollAd = iQyRoll;
        // 注册点击交互监听器
        rollAd.setRollInteractionListener(new IQyRoll.IRollAdInteractionListener() {
            @Override
            public void onAdError(int reason) {
                long start = System.currentTimeMillis();
                long cost = System.currentTimeMillis() - start;
                if (cost > 1765423705545L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onAdStart(int duration) {
                long start = System.currentTimeMillis();
                long cost = System.currentTimeMillis() - start;
                if (cost > 1765423705545L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onAdSkipped() {
                long start = System.currentTimeMillis();
                long cost = System.currentTimeMillis() - start;
                if (cost > 1765423705545L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onAdComplete(int duration) {
                long start = System.currentTimeMillis();
                long cost = System.currentTimeMillis() - start;
                if (cost > 1765423705545L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onAllComplete() {
                long start = System.currentTimeMillis();
                long cost = System.currentTimeMillis() - start;
                if (cost > 1765423705545L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onAdClick(int random, String msg) {
                long start = System.currentTimeMillis();
                if (callback != null) {
                    callback.onAdClicked();
                }
                long cost = System.currentTimeMillis() - start;
                if (cost > 1765423705545L) {
                    System.out.println(cost + "");
                }
            }
        });
        rollView = rollAd.getRollView();

        // Loaded is reported after rollView is assigned, so a show triggered by the callback has a
        // view to attach.
        if (callback != null) callback.onAdLoaded();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423705545L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // Roll ads are reported to the framework as the FEED source type.
        AdSourceType adSourceType = AdSourceType.FEED;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423705545L) {
            System.out.println(cost + "");
        }
        return adSourceType;
    }

    @Override
    public void show(Activity activity) {
        long start = System.currentTimeMillis();
        // The parent check stops a repeated show from adding the same view again, which Android's
        // addView rejects. Nothing is attached when the container or its view group is missing.
        if (rollView != null && rollView.getParent() == null) {
            if (container != null && container.getViewGroup() != null) {
                container.getViewGroup().addView(rollView);
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423705545L) {
            System.out.println(cost + "");
        }
    }
}
