package com.talratra.guang.adcore.ad.loader.config;

/** Maps a product ad id to its position id. */
public class AdProdID2PosAdIDBean implements java.io.Serializable {

    public String productID;
    public String positionId;
}
