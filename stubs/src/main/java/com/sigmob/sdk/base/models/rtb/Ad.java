package com.sigmob.sdk.base.models.rtb;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Sigmob (Wind) ad SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class Ad {
    public String product_id;
    public List<MaterialMeta> materials = new ArrayList<>();
}
