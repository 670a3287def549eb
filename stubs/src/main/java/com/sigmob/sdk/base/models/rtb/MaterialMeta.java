package com.sigmob.sdk.base.models.rtb;

/** Stand-in for the unserved ad SDK class com.sigmob.sdk.base.models.rtb.MaterialMeta: only the members the app calls. */
public class MaterialMeta {
}
