package com.bykv.vk.openvk.api.proto;

/** Stand-in for the unserved ad SDK class com.bykv.vk.openvk.api.proto.ValueSet: only the members the app calls. */
public interface ValueSet {
    public interface ValueGetter {
    }
}
