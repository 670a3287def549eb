package unnamed;

import android.content.Context;

/**
 * The device checks of the SDK's risk report ({@link IndicatorUploader}): root, accessibility, USB
 * debugging, developer options, SIM card, Xposed, VPN. (The report's class named it DeviceInfo,
 * a name the SDK's device-id class already has.)
 */
public final class DeviceRiskInfo {
  public static final DeviceRiskInfo INSTANCE = new DeviceRiskInfo();

  private DeviceRiskInfo() {
  }

  private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su", "/data/local/bin/su"};

  /** Whether the device is rooted: a su binary is on it. */
  public boolean isRoot() {
    for (String path : SU_PATHS) {
      if (new java.io.File(path).exists()) return true;
    }
    return false;
  }

  public boolean isAccessibilityEnabled(Context context) {
    return android.provider.Settings.Secure.getInt(context.getContentResolver(), android.provider.Settings.Secure.ACCESSIBILITY_ENABLED, 0) == 1;
  }

  public boolean isUsbDebugEnabled(Context context) {
    return android.provider.Settings.Global.getInt(context.getContentResolver(), android.provider.Settings.Global.ADB_ENABLED, 0) == 1;
  }

  /** Whether the developer options are on. */
  public boolean checkFlag(Context context) {
    return android.provider.Settings.Global.getInt(context.getContentResolver(), android.provider.Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;
  }

  public boolean isSimCardReady() {
    Context context = SdkFacade.getContext();
    if (context == null) return false;
    android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    return tm != null && tm.getSimState() == android.telephony.TelephonyManager.SIM_STATE_READY;
  }

  /** Whether the Xposed framework is loaded in the app. */
  public boolean isXposedExist() {
    try {
      Class.forName("de.robv.android.xposed.XposedBridge");
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    }
  }

  public boolean isVpnConnected(Context context) {
    android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (cm == null) return false;
    android.net.NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
    return caps != null && caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN);
  }
}
