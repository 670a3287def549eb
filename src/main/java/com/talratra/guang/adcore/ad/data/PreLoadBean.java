package com.talratra.guang.adcore.ad.data;

import java.util.List;

/** The positions to preload at start and the size of the load queue (from the ad server). */
public class PreLoadBean implements java.io.Serializable {

    public int adLoadQueueSize;
    public List<AdConfigBean> positionList;

    /** A position to preload: the real and the virtual position id. */
    public static class AdConfigBean implements java.io.Serializable {
        public String adPosId;
        public String vAdPosId;
    }

}
