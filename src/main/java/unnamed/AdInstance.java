package unnamed;

import android.app.Activity;

import com.talratra.guang.meteor.ad.MaterialParams;

import org.json.JSONObject;

/** A loaded in-house ad: the listener it tells, its price, its data for reports, showing and release. */
public interface AdInstance<L> {
    void setAdListener(L listener);

    void requestAd(MaterialParams params);

    double getEcpm();

    JSONObject getExtraInfo();

    Class<?> getActivityClass();

    void show(Activity activity);

    void destroy();
}
