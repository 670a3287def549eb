package com.sigmob.sdk.base.models.rtb;

import java.util.Map;

/** Stand-in for the Sigmob (Wind) ad SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class AdPrivacy {
    public Map<String, String> privacy_template_info;
}
