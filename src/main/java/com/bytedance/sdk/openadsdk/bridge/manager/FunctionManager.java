/*
 * Presents one Function as both a Bridge and a Manager. Each interface method builds a request
 * with the method id under -99999987 and the expected return type under -99999985, applies the
 * function, and converts the reply. call returns whatever wrapValue makes of the reply, falling
 * back to ValueSetBuilder.FALLBACK_CALL on null. createLoader and getBridge accept only Function
 * replies, and values accepts only SparseArray replies. With a null function, every method returns
 * null.
 */
package com.bytedance.sdk.openadsdk.bridge.manager;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Loader;
import com.bykv.vk.openvk.api.proto.Manager;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.bridge.adapter.FunctionBridge;
import com.bytedance.sdk.openadsdk.bridge.adapter.ValueSetWrapper;
import com.bytedance.sdk.openadsdk.bridge.convert.ValueConverter;

import java.util.function.Function;

import unnamed.ValueSetBuilder;

public class FunctionManager implements Bridge, Manager {

  private final Function<SparseArray<Object>, Object> function;

  public FunctionManager(Function<SparseArray<Object>, Object> function) {
    this.function = function;
  }

  @Override
  public <T> T call(int method, ValueSet params, Class<T> returnType) {
    if (function != null) {
      // The wrapper carries the caller's params, so the function sees them alongside the method
      // and type keys added here.
      ValueSetWrapper valueSetRequest = new ValueSetWrapper(params);

      valueSetRequest.put(-99999987, method);
      // 在这里的 returnType 就是 T 所对应的类型
      valueSetRequest.put(-99999985, returnType);

      Object rawResponse = function.apply(valueSetRequest);

      // wrapValue turns a Function reply into a FunctionBridge and a SparseArray reply into a
      // ValueSet. Only a null reply reaches the fallback below.
      Object result = ValueConverter.wrapValue(rawResponse);

      if (result != null) {
        return (T) result;
      }

      // 没有返回数据时，交给默认处理
      return (T) ValueSetBuilder.FALLBACK_CALL.apply(valueSetRequest);
    }
    return null;
  }

  @Override
  public Loader createLoader(Context context) {
    if (function != null) {
      SparseArray<Object> sparseArray = new SparseArray<>();
      sparseArray.put(-99999987, -999800);
      sparseArray.put(-99999985, Function.class);

      // The loader request uses method -999800 and passes the Context under -998000. A Function
      // reply is wrapped in an AdFallbackChain; anything else gives null.
      sparseArray.put(-998000, context);
      Object result = function.apply(sparseArray);

      if (result instanceof Function) {
        return new AdFallbackChain((Function<SparseArray<Object>, Object>) result);
      }
    }

    return null;
  }

  @Override
  public Bridge getBridge(int i) {
    if (function != null) {
      SparseArray<Object> sparseArray = new SparseArray<>();
      // Bridge id 1 is sent as 999801 (for example, getBridge(1) asks for 999801). Every other id
      // is sent unchanged.
      if (i == 1) {
        i = 999801;
      }
      sparseArray.put(-99999987, i);
      sparseArray.put(-99999985, Function.class);
      Object result = function.apply(sparseArray);

      if (result instanceof Function) {
        return new FunctionBridge((Function<SparseArray<Object>, Object>) result);
      }
    }

    return null;
  }

  @Override
  public ValueSet values() {
    if (function != null) {
      SparseArray<Object> sparseArray = new SparseArray<>();
      // Sends the same request as ValueConverter.invokeFunction, but a non-SparseArray reply gives
      // null here, not an empty array.
      sparseArray.put(-99999987, -99999986);
      sparseArray.put(-99999985, SparseArray.class);

      Object result = function.apply(sparseArray);
      if (result instanceof SparseArray) {
        return ValueConverter.toValueSet((SparseArray<Object>) result);
      }
    }
    return null;
  }
}
