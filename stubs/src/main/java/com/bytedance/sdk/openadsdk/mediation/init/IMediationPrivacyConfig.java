package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.List;

/** Stand-in for the Pangle (CSJ) mediation SDK type of this name, which is not served: only the members the app calls. */
public interface IMediationPrivacyConfig {
    List<String> getCustomAppList();

    List<String> getCustomDevImeis();

    boolean isCanUseOaid();

    boolean isLimitPersonalAds();

    boolean isProgrammaticRecommend();
}
