package com.talratra.guang.adcore.ad.loader;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import unnamed.AdCallback3;
import unnamed.AdContainer;
import unnamed.AdProvider;

public abstract class AdLoader {
    public AdLoader(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem configItem, AdCallback3 callback, AdContainer container, String positionId) {
    }
}
