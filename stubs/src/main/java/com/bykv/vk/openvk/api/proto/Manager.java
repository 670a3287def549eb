package com.bykv.vk.openvk.api.proto;

import android.content.Context;

/** Stand-in for the Pangle (CSJ) SDK plugin protocol type of this name, which is not served: only the members the app calls. */
public interface Manager {
    Loader createLoader(Context context);

    Bridge getBridge(int id);
}
