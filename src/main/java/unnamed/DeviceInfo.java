/*
 * Builds the device and app fields sent with ad statistics and wraps JSON request bodies, and it
 * also holds a set of no-argument getters that return a constant chosen by the configured mode.
 * Every value comes from the AdRiskPolicy service and the UserService that ServiceLocator2 looks
 * up on each call, together with DeviceInfo2, Build and the Context. buildDeviceInfo fills one
 * JSONObject and passes ID values through encodeCached, which keeps one cache per encoder keyed by
 * the raw input. addDeviceInfo puts that object into the caller's statistics object and then hands
 * it to wrapJson. The keys and many values come from StringDecoder.decode.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息工具类
 * 
 * <p>收集设备与应用信息、包装 JSON 请求体，并按配置模式返回对应的字符串
 */
public class DeviceInfo {
  /**
   * Both flags hold 0, so they compare equal, and no method in this class reads either one.
   */
  @Deprecated
  public static final int FLAG_DEPRECATED_ZERO = 0;
  public static final int FLAG_NONE = 0;
  // 按原值缓存编码结果
  private static final Map<String, String> encodedCache = new ConcurrentHashMap<>();
  /**
   * Holds the Convert.encode results, keyed by the raw value, for the isEncoded == true path of
   * encodeCached. Entries are added only for non-empty results and nothing here removes them, so
   * the map grows with each distinct input.
   */
  private static final Map<String, String> convertedCache = new ConcurrentHashMap<>();
  /**
   * Prefers the ID stored in AdRiskPolicy and falls back to DeviceInfo2.getUniqueId when that ID
   * is null or empty. Unlike buildDeviceInfo, this method does not check isDisabled, so it can
   * return a real ID even when the policy is disabled.
   */
  public static String getDeviceId(Context context) {
    // Each method in this class times itself this way and prints the elapsed milliseconds only
    // when they pass the fixed threshold. The measurement has no effect on the returned value.
    long startTime_gdcpl = System.currentTimeMillis();
    String storedId = ServiceLocator2.getService(AdRiskPolicy.class).getStoredId();
    String result = TextUtils.isEmpty(storedId) ? DeviceInfo2.getUniqueId(context) : storedId;
    long elapsed_gdcpl = System.currentTimeMillis() - startTime_gdcpl;
    if (elapsed_gdcpl > 1765423704424L)
      System.out.println(elapsed_gdcpl + "");
    return result;
  }
  /** The kind of network the device is on ("WIFI", "4G", ... or "" when offline), for the reports. */
  public static String getNetworkType(Context context) {
    return NetworkState.getNetworkState(context);
  }

  /**
   * The density is read from the Context's current display metrics. A null context throws here
   * because nothing guards it.
   */
  public static float getScreenDensity(Context context) {
    return context.getResources().getDisplayMetrics().density;
  }

  /**
   * Nests the given object under a single key in a new object. If put throws, the reassignment on
   * the next line is skipped, so the caller gets its own object back unwrapped instead of an
   * exception.
   */
  public static JSONObject wrapJson(JSONObject jsonObject) {
    long startTime_7o1DD = System.currentTimeMillis();
    JSONObject outer = new JSONObject();
    try {
      outer.put(StringDecoder.decode(""), jsonObject);
      jsonObject = outer;
    } catch (Exception ignored) {
    }
    long elapsed_7o1DD = System.currentTimeMillis() - startTime_7o1DD;
    if (elapsed_7o1DD > 1765423704424L)
      System.out.println(elapsed_7o1DD + "");
    return jsonObject;
  }
  /**
   * Takes no Context and reads no network state: the result depends only on the policy mode. Mode
   * 0, 2 and 3 each have a branch, and every other value, including 1, falls through to the last
   * one. getMode is called again for each comparison, so a mode that changes mid-call can skip a
   * branch.
   */
  public static String getNetworkState() {
    long startTime_6DmTH = System.currentTimeMillis();
    String result;
    AdRiskPolicy config = getConfig();
    if (config.getMode() == 0) {
      result = StringDecoder.decode("");
      long elapsed_6DmTH = System.currentTimeMillis() - startTime_6DmTH;
      if (elapsed_6DmTH > 1765423704424L)
        System.out.println(elapsed_6DmTH + "");
      return result;
    } else {
      if (config.getMode() == 2) {
        result = StringDecoder.decode("");
        long elapsed_6DmTH = System.currentTimeMillis() - startTime_6DmTH;
        if (elapsed_6DmTH > 1765423704424L)
          System.out.println(elapsed_6DmTH + "");
        return result;
      } else {
        if (config.getMode() == 3) {
          result = StringDecoder.decode("");
          long elapsed_6DmTH = System.currentTimeMillis() - startTime_6DmTH;
          if (elapsed_6DmTH > 1765423704424L)
            System.out.println(elapsed_6DmTH + "");
          return result;
        }
        result = StringDecoder.decode("");
        long elapsed_6DmTH = System.currentTimeMillis() - startTime_6DmTH;
        if (elapsed_6DmTH > 1765423704424L)
          System.out.println(elapsed_6DmTH + "");
        return result;
      }
    }
  }
  /**
   * Looks the policy up again on every call, with no caching. The mode getters therefore reflect
   * whatever service is registered at the moment they are called.
   */
  private static AdRiskPolicy getConfig() {
    long startTime_WpqSA = System.currentTimeMillis();
    AdRiskPolicy result = ServiceLocator2.getService(AdRiskPolicy.class);
    long elapsed_WpqSA = System.currentTimeMillis() - startTime_WpqSA;
    if (elapsed_WpqSA > 1765423704424L)
      System.out.println(elapsed_WpqSA + "");
    return result;
  }
  /**
   * Changes adStat in place before wrapping it, so the caller's object also gains the device-info
   * field and ends up nested inside the returned object. If the put fails, the stack trace is
   * printed and the object is still wrapped without the field.
   */
  public static JSONObject addDeviceInfo(JSONObject adStat, Context context) {
    long startTime_MAjrS = System.currentTimeMillis();
    try {
      adStat.put(StringDecoder.decode(""), buildDeviceInfo(context));
    } catch (JSONException e) {
      e.printStackTrace();
    }
    JSONObject result = wrapJson(adStat);
    long elapsed_MAjrS = System.currentTimeMillis() - startTime_MAjrS;
    if (elapsed_MAjrS > 1765423704424L)
      System.out.println(elapsed_MAjrS + "");
    return result;
  }
  /**
   * Chooses the same way as getNetworkState: one branch each for mode 0, 2 and 3, and a final
   * branch for any other mode. Each branch returns its own decoded constant.
   */
  public static String getUdid() {
    long startTime_qOelY = System.currentTimeMillis();
    String result;
    AdRiskPolicy c = getConfig();
    if (c.getMode() == 0) {
      result = StringDecoder.decode("");
      long elapsed_qOelY = System.currentTimeMillis() - startTime_qOelY;
      if (elapsed_qOelY > 1765423704424L)
        System.out.println(elapsed_qOelY + "");
      return result;
    } else {
      if (c.getMode() == 2) {
        result = StringDecoder.decode("");
        long elapsed_qOelY = System.currentTimeMillis() - startTime_qOelY;
        if (elapsed_qOelY > 1765423704424L)
          System.out.println(elapsed_qOelY + "");
        return result;
      } else {
        if (c.getMode() == 3) {
          result = StringDecoder.decode("");
          long elapsed_qOelY = System.currentTimeMillis() - startTime_qOelY;
          if (elapsed_qOelY > 1765423704424L)
            System.out.println(elapsed_qOelY + "");
          return result;
        }
        result = StringDecoder.decode("");
        long elapsed_qOelY = System.currentTimeMillis() - startTime_qOelY;
        if (elapsed_qOelY > 1765423704424L)
          System.out.println(elapsed_qOelY + "");
        return result;
      }
    }
  }
  /**
   * Returns null when root is null, and also when the key is missing or its value is not a
   * JSONObject, because optJSONObject yields null instead of throwing.
   */
  @Nullable
  public static JSONObject getNestedObject(JSONObject root) {
    long startTime_mgqzD = System.currentTimeMillis();
    JSONObject result = root == null ? null : root.optJSONObject(StringDecoder.decode(""));
    long elapsed_mgqzD = System.currentTimeMillis() - startTime_mgqzD;
    if (elapsed_mgqzD > 1765423704424L)
      System.out.println(elapsed_mgqzD + "");
    return result;
  }
  /**
   * Joins the three IDs in order, and a null argument is appended as the text "null". The suffix
   * depends on whether a decoded marker already occurs in that joined text. A separator and the
   * current epoch milliseconds follow. For example, "u1", "c2" and "a3" give "u1c2a3", then the
   * chosen suffix, the separator and the millis, so two calls only produce the same token when
   * they fall within the same millisecond.
   */
  public static String buildToken(String userId, String clickId, String adId) {
    long startTime_uxhh1 = System.currentTimeMillis();
    StringBuilder token = new StringBuilder().append(userId).append(clickId).append(adId);
    if (token.indexOf(StringDecoder.decode("")) == -1)
      token.append(StringDecoder.decode(""));
    else
      token.append(StringDecoder.decode(""));
    token.append(StringDecoder.decode("")).append(System.currentTimeMillis());
    String result = token.toString();
    long elapsed_uxhh1 = System.currentTimeMillis() - startTime_uxhh1;
    if (elapsed_uxhh1 > 1765423704424L)
      System.out.println(elapsed_uxhh1 + "");
    return result;
  }
  /**
   * Returns an empty object when context is null. Any exception stops filling the object, and the
   * fields added before it stay in the returned object.
   */
  public static JSONObject buildDeviceInfo(Context context) {
    long startTime_FtPty = System.currentTimeMillis();
    JSONObject info = new JSONObject();
    AdRiskPolicy c = ServiceLocator2.getService(AdRiskPolicy.class);
    UserService userService = ServiceLocator2.getService(UserService.class);
    try {
      if (context != null) {
        String uniqueId;
        // When the policy is disabled, a decoded constant replaces both the stored ID and the
        // device ID. Otherwise the lookup order matches getDeviceId.
        if (c.isDisabled()) {
          uniqueId = StringDecoder.decode("");
        } else {
          uniqueId = c.getStoredId();
          if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = DeviceInfo2.getUniqueId(context);
          }
        }
        // The same ID is written under two keys, once with TextConverter and once with Convert. If
        // the first encoding throws, the second put is skipped as well, but the fields after this
        // block are still added.
        try {
          String encoded = encodeDefault(uniqueId);
          info.put(StringDecoder.decode(""), encoded);
          String encodedId = encodeCached(uniqueId, true);
          info.put(StringDecoder.decode(""), encodedId);
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Has its own try, so a failure reading or encoding the IMEI drops only this one field.
        try {
          String encoded = encodeDefault(DeviceInfo2.getImei(context));
          info.put(StringDecoder.decode(""), encoded);
        } catch (Exception e) {
          e.printStackTrace();
        }
        info.put(StringDecoder.decode(""), StringDecoder.decode(""));
        info.put(StringDecoder.decode(""), c.getAppKey());
        info.put(StringDecoder.decode(""), c.getChannel());
        info.put(StringDecoder.decode(""), c.getVersion());
        info.put(StringDecoder.decode(""), c.getRegion());
        info.put(StringDecoder.decode(""), c.getSDKVersionCode());
        info.put(StringDecoder.decode(""), PackageUtils.getVersionName(context, context.getPackageName()));
        info.put(StringDecoder.decode(""), c.getSlotType());
        info.put(StringDecoder.decode(""), c.getPlatform());
        // The carrier field is written only when the policy returns a non-empty carrier.
        try {
          String carrier = c.getCarrier();
          if (!TextUtils.isEmpty(carrier)) {
            String encodedCarrier = encodeDefault(carrier);
            info.put(StringDecoder.decode(""), encodedCarrier);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        String operator = c.getOperator();
        // The operator is URL-encoded with a charset name taken from the decoder, and an empty
        // operator becomes "". An UnsupportedEncodingException here goes to the outer catch, so
        // the Build fields, the package name and every later field are not added.
        info.put(StringDecoder.decode(""), TextUtils.isEmpty(operator) ? "" : URLEncoder.encode(operator, StringDecoder.decode("")));
        info.put(StringDecoder.decode(""), Build.BRAND);
        info.put(StringDecoder.decode(""), Build.MANUFACTURER);
        info.put(StringDecoder.decode(""), Build.MODEL);
        info.put(StringDecoder.decode(""), Build.VERSION.RELEASE);
        info.put(StringDecoder.decode(""), context.getPackageName());
        // getExtraId is called twice, once for the check and once for the value, so the field is
        // only written when the first call returns non-empty.
        if (!TextUtils.isEmpty(c.getExtraId()))
          info.put(StringDecoder.decode(""), c.getExtraId());
        // The user ID is added only when the UserService is registered and it returns a user.
        // Otherwise the key is simply absent.
        if (userService != null) {
          UserInfo user = userService.getUserInfo();
          if (user != null)
            info.put(StringDecoder.decode(""), user.getUserId());
        }
        info.put(StringDecoder.decode(""), c.getSubChannel());
      }
    } catch (JSONException e) {
      e.printStackTrace();
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long elapsed_e_firwM = System.currentTimeMillis() - startTime_FtPty;
    if (elapsed_e_firwM > 1765423704424L)
      System.out.println(elapsed_e_firwM + "");
    return info;
  }
  /**
   * Unlike wrapJson, always returns the new outer object. If the put fails, that object is empty
   * rather than the array.
   */
  public static JSONObject wrapJsonArray(JSONArray jsonArray) {
    long startTime_dpZS6 = System.currentTimeMillis();
    JSONObject outer = new JSONObject();
    try {
      outer.put(StringDecoder.decode(""), jsonArray);
    } catch (Exception ignored) {
    }
    long elapsed_dpZS6 = System.currentTimeMillis() - startTime_dpZS6;
    if (elapsed_dpZS6 > 1765423704424L)
      System.out.println(elapsed_dpZS6 + "");
    return outer;
  }
  /**
   * Uses the TextConverter path, so its results share encodedCache and stay apart from the Convert
   * results for the same input.
   */
  private static String encodeDefault(String s) throws Exception {
    long startTime_zD4jr = System.currentTimeMillis();
    String result = encodeCached(s, false);
    long elapsed_zD4jr = System.currentTimeMillis() - startTime_zD4jr;
    if (elapsed_zD4jr > 1765423704424L)
      System.out.println(elapsed_zD4jr + "");
    return result;
  }
  public static String getImei() {
    long startTime_uEycC = System.currentTimeMillis();
    String result;
    AdRiskPolicy c = getConfig();
    if (c.getMode() == 0) {
      result = StringDecoder.decode("");
      long elapsed_uEycC = System.currentTimeMillis() - startTime_uEycC;
      if (elapsed_uEycC > 1765423704424L)
        System.out.println(elapsed_uEycC + "");
      return result;
    } else {
      if (c.getMode() == 2) {
        result = StringDecoder.decode("");
        long elapsed_uEycC = System.currentTimeMillis() - startTime_uEycC;
        if (elapsed_uEycC > 1765423704424L)
          System.out.println(elapsed_uEycC + "");
        return result;
      } else {
        if (c.getMode() == 3) {
          result = StringDecoder.decode("");
          long elapsed_uEycC = System.currentTimeMillis() - startTime_uEycC;
          if (elapsed_uEycC > 1765423704424L)
            System.out.println(elapsed_uEycC + "");
          return result;
        }
        result = StringDecoder.decode("");
        long elapsed_uEycC = System.currentTimeMillis() - startTime_uEycC;
        if (elapsed_uEycC > 1765423704424L)
          System.out.println(elapsed_uEycC + "");
        return result;
      }
    }
  }
  public static String getSerial() {
    long startTime_zwqyj = System.currentTimeMillis();
    String result;
    AdRiskPolicy c = getConfig();
    if (c.getMode() == 0) {
      result = StringDecoder.decode("");
      long elapsed_zwqyj = System.currentTimeMillis() - startTime_zwqyj;
      if (elapsed_zwqyj > 1765423704424L)
        System.out.println(elapsed_zwqyj + "");
      return result;
    } else {
      if (c.getMode() == 2) {
        result = StringDecoder.decode("");
        long elapsed_zwqyj = System.currentTimeMillis() - startTime_zwqyj;
        if (elapsed_zwqyj > 1765423704424L)
          System.out.println(elapsed_zwqyj + "");
        return result;
      } else {
        if (c.getMode() == 3) {
          result = StringDecoder.decode("");
          long elapsed_zwqyj = System.currentTimeMillis() - startTime_zwqyj;
          if (elapsed_zwqyj > 1765423704424L)
            System.out.println(elapsed_zwqyj + "");
          return result;
        }
        result = StringDecoder.decode("");
        long elapsed_zwqyj = System.currentTimeMillis() - startTime_zwqyj;
        if (elapsed_zwqyj > 1765423704424L)
          System.out.println(elapsed_zwqyj + "");
        return result;
      }
    }
  }
  /**
   * 编码字符串并按原值缓存非空结果
   * 
   * @param val       待编码的字符串
   * @param isEncoded 为 true 时使用 Convert 编码，否则使用 TextConverter 编码
   * @return 编码后的字符串，输入为空时返回空串
   */
  private static String encodeCached(String val, boolean isEncoded) throws Exception {
    // The early return for null or empty input is needed because ConcurrentHashMap rejects null
    // keys in containsKey. Null results are never stored either, since TextUtils.isEmpty(null) is
    // true and a null put would throw.
    long startTime_7IjgW = System.currentTimeMillis();
    if (TextUtils.isEmpty(val)) {
      long elapsed_7IjgW = System.currentTimeMillis() - startTime_7IjgW;
      if (elapsed_7IjgW > 1765423704424L)
        System.out.println(elapsed_7IjgW + "");
      return "";
    }
    if (isEncoded) {
      // The containsKey check and the get are two separate steps. Two threads can therefore both
      // miss, both encode and both put, and the last put wins. Results are never lost, but they
      // are computed more than once.
      if (convertedCache.containsKey(val)) {
        String result1 = convertedCache.get(val);
        long elapsed_7IjgW = System.currentTimeMillis() - startTime_7IjgW;
        if (elapsed_7IjgW > 1765423704424L)
          System.out.println(elapsed_7IjgW + "");
        return result1;
      }
      String encoded = Convert.encode(val);
      // An empty result is returned but not cached, so that input is encoded again on every call.
      if (!TextUtils.isEmpty(encoded)) {
        convertedCache.put(val, encoded);
      }
      long elapsed_7IjgW = System.currentTimeMillis() - startTime_7IjgW;
      if (elapsed_7IjgW > 1765423704424L)
        System.out.println(elapsed_7IjgW + "");
      return encoded;
    } else {
      if (encodedCache.containsKey(val)) {
        String result2 = encodedCache.get(val);
        long elapsed_7IjgW = System.currentTimeMillis() - startTime_7IjgW;
        if (elapsed_7IjgW > 1765423704424L)
          System.out.println(elapsed_7IjgW + "");
        return result2;
      }
      // Exceptions from TextConverter.encode propagate to the caller. buildDeviceInfo catches them
      // per block.
      String encoded = TextConverter.encode(val);
      if (!TextUtils.isEmpty(encoded)) {
        encodedCache.put(val, encoded);
      }
      long elapsed_7IjgW = System.currentTimeMillis() - startTime_7IjgW;
      if (elapsed_7IjgW > 1765423704424L)
        System.out.println(elapsed_7IjgW + "");
      return encoded;
    }
  }
  /**
   * Chooses by the same mode branches as the other getters, with no access to the SIM.
   */
  public static String getImsi() {
    long startTime_1nHj5 = System.currentTimeMillis();
    String result;
    AdRiskPolicy c = getConfig();
    if (c.getMode() == 0) {
      result = StringDecoder.decode("");
      long elapsed_1nHj5 = System.currentTimeMillis() - startTime_1nHj5;
      if (elapsed_1nHj5 > 1765423704424L)
        System.out.println(elapsed_1nHj5 + "");
      return result;
    } else {
      if (c.getMode() == 2) {
        result = StringDecoder.decode("");
        long elapsed_1nHj5 = System.currentTimeMillis() - startTime_1nHj5;
        if (elapsed_1nHj5 > 1765423704424L)
          System.out.println(elapsed_1nHj5 + "");
        return result;
      } else {
        if (c.getMode() == 3) {
          result = StringDecoder.decode("");
          long elapsed_1nHj5 = System.currentTimeMillis() - startTime_1nHj5;
          if (elapsed_1nHj5 > 1765423704424L)
            System.out.println(elapsed_1nHj5 + "");
          return result;
        }
        result = StringDecoder.decode("");
        long elapsed_1nHj5 = System.currentTimeMillis() - startTime_1nHj5;
        if (elapsed_1nHj5 > 1765423704424L)
          System.out.println(elapsed_1nHj5 + "");
        return result;
      }
    }
  }
  /**
   * Chooses by the same mode branches and reads nothing from the network interfaces.
   */
  public static String getMacAddress() {
    long startTime_ukF3J = System.currentTimeMillis();
    String result;
    AdRiskPolicy c = getConfig();
    if (c.getMode() == 0) {
      result = StringDecoder.decode("");
      long elapsed_ukF3J = System.currentTimeMillis() - startTime_ukF3J;
      if (elapsed_ukF3J > 1765423704424L)
        System.out.println(elapsed_ukF3J + "");
      return result;
    } else {
      if (c.getMode() == 2) {
        result = StringDecoder.decode("");
        long elapsed_ukF3J = System.currentTimeMillis() - startTime_ukF3J;
        if (elapsed_ukF3J > 1765423704424L)
          System.out.println(elapsed_ukF3J + "");
        return result;
      } else {
        if (c.getMode() == 3) {
          result = StringDecoder.decode("");
          long elapsed_ukF3J = System.currentTimeMillis() - startTime_ukF3J;
          if (elapsed_ukF3J > 1765423704424L)
            System.out.println(elapsed_ukF3J + "");
          return result;
        }
        result = StringDecoder.decode("");
        long elapsed_ukF3J = System.currentTimeMillis() - startTime_ukF3J;
        if (elapsed_ukF3J > 1765423704424L)
          System.out.println(elapsed_ukF3J + "");
        return result;
      }
    }
  }
  /**
   * Chooses by the same mode branches, and every mode that is not 0, 2 or 3 shares the final
   * branch.
   */
  public static String getIccid() {
    long startTime_arox7 = System.currentTimeMillis();
    String result;
    AdRiskPolicy c = getConfig();
    if (c.getMode() == 0) {
      result = StringDecoder.decode("");
      long elapsed_arox7 = System.currentTimeMillis() - startTime_arox7;
      if (elapsed_arox7 > 1765423704424L)
        System.out.println(elapsed_arox7 + "");
      return result;
    } else {
      if (c.getMode() == 2) {
        result = StringDecoder.decode("");
        long elapsed_arox7 = System.currentTimeMillis() - startTime_arox7;
        if (elapsed_arox7 > 1765423704424L)
          System.out.println(elapsed_arox7 + "");
        return result;
      } else {
        if (c.getMode() == 3) {
          result = StringDecoder.decode("");
          long elapsed_arox7 = System.currentTimeMillis() - startTime_arox7;
          if (elapsed_arox7 > 1765423704424L)
            System.out.println(elapsed_arox7 + "");
          return result;
        }
        result = StringDecoder.decode("");
        long elapsed_arox7 = System.currentTimeMillis() - startTime_arox7;
        if (elapsed_arox7 > 1765423704424L)
          System.out.println(elapsed_arox7 + "");
        return result;
      }
    }
  }
}
