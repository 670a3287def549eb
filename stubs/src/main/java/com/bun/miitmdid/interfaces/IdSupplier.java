package com.bun.miitmdid.interfaces;

/** Stand-in for the MSA OAID SDK's id supplier (the SDK is not served): only the members the app calls. */
public interface IdSupplier {
    String getOAID();
}
