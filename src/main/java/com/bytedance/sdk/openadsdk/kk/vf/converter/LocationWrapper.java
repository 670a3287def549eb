/*
 * Maps a LocationProvider to and from a key layout: latitude under 262001 and longitude under
 * 262002. toSparseArray writes that layout, and an instance reads it back from a ValueSet.
 */
package com.bytedance.sdk.openadsdk.kk.vf.converter;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.LocationProvider;

import unnamed.ValueSetBuilder;

public class LocationWrapper implements LocationProvider {

  private ValueSet values;

  public LocationWrapper(ValueSet value) {
    // A null ValueSet is replaced with ValueSetBuilder.EMPTY, so the getters never dereference
    // null.
    this.values = value == null ? ValueSetBuilder.EMPTY : value;
  }

  public static SparseArray<Object> toSparseArray(LocationProvider value) {
    // Null provider gives null, which CustomControllerConverter passes on as its location
    // supplier's result.
    if (value == null) return null;
    ValueSetBuilder builder = ValueSetBuilder.create();
    builder.addDouble(262001, value.getLatitude());
    builder.addDouble(262002, value.getLongitude());
    return builder.build().sparseArray();
  }

  @Override
  public double getLatitude() {
    // Reads the key that toSparseArray writes. What a missing key returns is up to
    // ValueSet.doubleValue.
    return this.values.doubleValue(262001);
  }

  @Override
  public double getLongitude() {
    return this.values.doubleValue(262002);
  }
}
