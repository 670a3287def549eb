package com.mcto.sspsdk;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import standin.ads.StandInAds;

/**
 * Stand-in base of the iQiyi SDK's ads (the SDK is not served): the price (in getAdExtra, key "price"), the
 * placeholder view and the interaction callbacks a filled ad reports.
 */
abstract class QyAd {
    final Context context;
    final int price;
    View view;
    boolean destroyed;

    QyAd(Context context, int price) {
        this.context = context;
        this.price = price;
    }

    public Map<String, Object> getAdExtra() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("price", price);
        return extra;
    }

    /** The ad's view (one per ad): a tap runs onClick, its first time on screen onShown. */
    View adView(Runnable onClick, Runnable onShown) {
        if (view == null) {
            view = StandInAds.placeholder(context, onClick);
            StandInAds.onFirstAttach(view, onShown);
        }
        return view;
    }

    public void destroy() {
        destroyed = true;
    }
}
