package com.sigmob.sdk.base.models;

/** Stand-in for the unserved ad SDK class com.sigmob.sdk.base.models.BaseAdUnit: only the members the app calls. */
public class BaseAdUnit {
}
