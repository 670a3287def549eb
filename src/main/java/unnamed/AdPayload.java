package unnamed;

import com.talratra.guang.meteor.ad.MaterialParams;
import com.talratra.guang.meteor.bean.AdBean;

/** What an ad view is made from: the controller's listener, the request, the ad, and whether it may show. */
public interface AdPayload {
    ComboContract getListener();

    MaterialParams getParams();

    AdBean getBean();

    boolean isValid();
}
