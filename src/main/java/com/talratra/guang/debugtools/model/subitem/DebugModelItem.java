package com.talratra.guang.debugtools.model.subitem;

/** An item of the SDK's debug tools' model, as DebugItemConsumer is handed them. */
public interface DebugModelItem {
}
