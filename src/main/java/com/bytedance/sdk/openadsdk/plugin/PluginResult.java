/*
 * Unpacks a plugin reply array into a success flag, a failure code, a message and a nested
 * payload, and exposes them through plain getters.
 */
package com.bytedance.sdk.openadsdk.plugin;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import unnamed.PluginValueBuilder;

public class PluginResult {
    /**
     * 标识插件是否成功处理方法调用
     */
    private boolean success;
    /**
     * 如果未成功处理方法调用的失败码
     */
    private int code;
    /**
     * 失败消息
     */
    private String message;
    /**
     * 返回对象数据
     */
    private PluginValueSet data;

    public PluginResult(SparseArray<Object> array) {
        // With a null array every field keeps its Java default (false, 0, null, null), so getData
        // and getMessage can return null.
        if (array != null) {
            final PluginValueSet values = PluginValueBuilder.wrap(array).build();
            success = values.booleanValue(-999903);
            code = values.intValue(-999900);
            message = values.stringValue(-999901);
            // The payload travels as a nested SparseArray under -999902 and gets its own value
            // set.
            data = PluginValueBuilder.wrap(values.objectValue(-999902, SparseArray.class)).build();
        }
    }

    public String getMessage() {
        return message;
    }

    public PluginValueSet getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }
}
