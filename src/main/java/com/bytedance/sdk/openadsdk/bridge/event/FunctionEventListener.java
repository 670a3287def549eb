/*
 * Lets a Function over SparseArray act as an EventListener. Each event is packed into an array:
 * the event id under -99999987, plus, when params is present, the Result fields under the same
 * keys toResult uses. A SparseArray reply is built into a ValueSet; any other reply gives null.
 */
package com.bytedance.sdk.openadsdk.bridge.event;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

import unnamed.ValueSetBuilder;

public class FunctionEventListener implements EventListener {

  private final Function<SparseArray<Object>, Object> function;

  public FunctionEventListener(Function<SparseArray<Object>, Object> function) {
    this.function = function;
  }

  @Override
  public ValueSet onEvent(int event, Result params) {
    SparseArray<Object> sparseArray = new SparseArray<>();
    sparseArray.put(-99999987, event);

    if (params != null) {
      sparseArray.put(-999900, params.code());
      sparseArray.put(-999903, params.isSuccess());
      sparseArray.put(-999901, params.message());
      // Missing values become an empty array, so the function always finds a SparseArray under
      // -999902 whenever params is non-null. With null params, only the event key is present.
      sparseArray.put(-999902, params.values() != null ? params.values().sparseArray() : new SparseArray<>());
    }

    Object result = function.apply(sparseArray);

    if (result instanceof SparseArray) {
      return ValueSetBuilder.from((SparseArray<Object>) result).build();
    }

    return null;
  }
}
