package com.bykv.vk.openvk.api.proto;

/** Stand-in for the unserved ad SDK class com.bykv.vk.openvk.api.proto.EventListener: only the members the app calls. */
public interface EventListener {
}
