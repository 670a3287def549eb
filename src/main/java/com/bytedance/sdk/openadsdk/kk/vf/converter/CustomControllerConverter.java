/*
 * Turns a TTCustomController into a SparseArray of Suppliers keyed 262101 to 262121. Each
 * permission flag or device value is read from the controller when the consumer calls get, not
 * during conversion. With a null controller, every Boolean supplier answers true and the String,
 * Map and location suppliers answer null. Key 262113 is the exception: it is computed once, right
 * away.
 */
package com.bytedance.sdk.openadsdk.kk.vf.converter;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.convert.PrivacyConfigConverter;

import java.util.Map;
import java.util.function.Supplier;

import unnamed.ValueSetBuilder;

public class CustomControllerConverter {

  /**
   * The controller may be null. Every supplier captures it, so later changes in the controller's
   * answers show up in later get calls.
   */
  public static final SparseArray<Object> toSparseArray(TTCustomController customController) {
    ValueSetBuilder builder = ValueSetBuilder.create();

    // Every Boolean entry has this shape: a null controller short-circuits the || to true without
    // calling any method, and otherwise the controller's own answer is returned.
    builder.add(262101, new Supplier<Boolean>() {
      @Override
      public Boolean get() {
        return customController == null
                || customController.isCanUseLocation();
      }
    });

    // The location is turned into its own key layout by LocationWrapper. A null controller or a
    // null provider gives null.
    builder.add(262102, new Supplier<SparseArray<Object>>() {
      @Override
      public SparseArray<Object> get() {
        LocationProvider location = customController == null
                ? null
                : customController.getTTLocation();
        return LocationWrapper.toSparseArray(location);
      }
    });

    builder.add(262103, new Supplier<Boolean>() {
      @Override
      public Boolean get() {
        return customController == null
                || customController.alist();
      }
    });

    builder.add(262104, new Supplier<Boolean>() {
      @Override
      public Boolean get() {
        return customController == null
                || customController.isCanUsePhoneState();
      }
    });

    builder.add(262105, new Supplier<String>() {
      @Override
      public String get() {
        return customController == null ?
                null
                : customController.getDevImei();
      }
    });

    builder.add(262106, new Supplier<Boolean>() {
      @Override
      public Boolean get() {
        return customController == null
                || customController.isCanUseWifiState();
      }
    });

    builder.add(262107, new Supplier<String>() {
      @Override
      public String get() {
        return customController == null ?
                null
                : customController.getMacAddress();
      }
    });

    builder.add(262108, new Supplier<Boolean>() {
      @Override
      public Boolean get() {
        return customController == null
                || customController.isCanUseWriteExternal();
      }
    });

    builder.add(262109, new Supplier<String>() {
      @Override
      public String get() {
        return customController == null ?
                null
                : customController.getDevOaid();
      }
    });

    builder.add(262110, new Supplier<Boolean>() {
      @Override
      public Boolean get() {
        return customController == null
                || customController.isCanUseAndroidId();
      }
    });

    // Evaluated eagerly, unlike the other entries. Null is stored when there is no controller or
    // it has no mediation privacy config.
    builder.add(262113, customController == null
            || customController.getMediationPrivacyConfig() == null ?
            null
            : PrivacyConfigConverter.toSparseArray(customController.getMediationPrivacyConfig()));


    builder.add(262112, new Supplier<String>() {
      @Override
      public String get() {
        return customController == null ?
                null
                : customController.getAndroidId();
      }
    });

    builder.add(262111, new Supplier<Boolean>() {
      @Override
      public Boolean get() {
        return customController == null
                || customController.isCanUsePermissionRecordAudio();
      }
    });

    // The controller's Map is returned as is, without converting its entries.
    builder.add(262119, new Supplier<Map>() {
      @Override
      public Map get() {
        return customController == null ?
                null
                : customController.userPrivacyConfig();
      }
    });

    builder.add(262120, new Supplier<Boolean>() {
      @Override
      public Boolean get() {
        return customController == null
                || customController.isCanUseMessage();
      }
    });

    // True only when there is no controller, so the true values from the Boolean suppliers above
    // can be told apart from real answers.
    builder.add(262121, new Supplier<Boolean>() {
      @Override
      public Boolean get() {
        return customController == null;
      }
    });

    // The ValueSet is built only to hand back its underlying SparseArray.
    return builder.build().sparseArray();
  }
}
