/*
 * Deprecated banner loader built on AdLoader. It declines every show request and toggles the
 * banner view that AdConstants hands out: visible when an activity is shown, gone when hidden. On
 * failure it reports an error to its callback and moves on to the next loader through the base
 * class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class BannerAdLoader extends AdLoader {
    private final AtomicBoolean mReady = new AtomicBoolean(false);

    public BannerAdLoader(Context context, AdProvider adService, PositionConfigBean.PositionConfigItem item, AdCallback3 callback, AdContainer container, String code) {
        super(context, adService, item, callback, container, code);
    }

    @Override
    public boolean canShowAd() {
        long sh = System.currentTimeMillis();
        long eh = System.currentTimeMillis();
        long mm = eh - sh;
        if (mm > 1765423707157L) {
            System.out.println(mm + "");
        }
        // Always answers false, whatever the loader's state.
        return false;
    }

    @Override
    public void onActivityShown(Activity activity) {
        long sh = System.currentTimeMillis();
        // The view comes from AdConstants' static getter, not from this loader's container
        // argument.
        AdConstants.getBannerView().setVisibility(View.VISIBLE);
        long eh = System.currentTimeMillis();
        long mm = eh - sh;
        if (mm > 1765423707157L) {
            System.out.println(mm + "");
        }
    }

    private void hideContainer() {
        long sh = System.currentTimeMillis();
        AdConstants.getBannerView().setVisibility(View.GONE);
        long eh = System.currentTimeMillis();
        long mm = eh - sh;
        if (mm > 1765423707157L) {
            System.out.println(mm + "");
        }
    }

    @Override
    public void onAdFailed() {
        long sh = System.currentTimeMillis();
        // The failure is reported with code -100 before loadNext runs, so listeners see this
        // loader's failure before any later attempt starts.
        notifyLoadFailed(-100, StringDecoder.decode(""));
        loadNext();
        long eh = System.currentTimeMillis();
        long mm = eh - sh;
        if (mm > 1765423707157L) {
            System.out.println(mm + "");
        }
    }

    @Override
    public void onAdExposed() {
        long sh = System.currentTimeMillis();
        // Defers entirely to AdLoader's exposure handling.
        super.onAdExposed();
        long eh = System.currentTimeMillis();
        long mm = eh - sh;
        if (mm > 1765423707157L) {
            System.out.println(mm + "");
        }
    }
}
