package com.bun.miitmdid.interfaces;

/** Stand-in for the unserved ad SDK class com.bun.miitmdid.interfaces.IdSupplier: only the members the app calls. */
public interface IdSupplier {
}
