package com.talratra.guang.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;

/** Asks the MSA OAID SDK for the device's OAID and tells the listener what it found. */
public class MiitHelper {

    public interface OaidListener {
        void onOaidReceived(String oaid);

        void onOaidFailed(int code);
    }

    private final OaidListener listener;

    public MiitHelper(OaidListener listener) {
        this.listener = listener;
    }

    public void fetchOaid(Context context) {
        MdidSdkHelper.InitSdk(context, true, (supported, supplier) -> {
            String oaid = supported && supplier != null ? supplier.getOAID() : null;
            if (TextUtils.isEmpty(oaid)) {
                listener.onOaidFailed(MdidSdkHelper.INIT_ERROR_DEVICE_NOSUPPORT);
            } else {
                listener.onOaidReceived(oaid);
            }
        });
    }
}
