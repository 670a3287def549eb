package unnamed;

import android.app.Activity;

import com.talratra.guang.meteor.ad.MaterialParams;

import org.json.JSONObject;

/** A loaded in-house ad: its price, its data for reports, showing and release. */
public interface AdInstance<A> {
    void requestAd(MaterialParams params);

    double getEcpm();

    JSONObject getExtraInfo();

    Class<?> getActivityClass();

    void show(Activity activity);

    void destroy();

    boolean loadFromJson(JSONObject json, MaterialParams params, AdListener5<A> listener);
}
