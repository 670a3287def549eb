package com.bun.miitmdid.interfaces;

/** Stand-in for the MSA OAID SDK's result listener (the SDK is not served). */
public interface IIdentifierListener {
    void onSupport(boolean isSupported, IdSupplier supplier);
}
