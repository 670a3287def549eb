package com.bykv.vk.openvk.api.proto;

/** Stand-in for the Pangle (CSJ) SDK plugin protocol type of this name, which is not served: only the members the app calls. */
public interface Bridge {
    <T> T call(int method, ValueSet params, Class<T> returnType);

    ValueSet values();
}
