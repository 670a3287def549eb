package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** Hears the end of a position config request (AdConfigManager, a Record's tag). */
public interface AdLoadListener {
    void onFail(int code, String message);

    void onSuccess(PositionConfigBean bean);
}
