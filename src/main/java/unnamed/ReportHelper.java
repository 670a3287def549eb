/*
 * Builds diagnostic log lines about ad positions, source types, error codes, device state and
 * loader events, and writes each through Logger3 at info or error level. Every public method first
 * checks AppContext2.isConfigEnabled() and returns without logging when it is false, so the flag
 * is read at call time only. Text fragments come from StringDecoder.decode and are joined with the
 * caller's values. reportSourceType keeps a static set so each real source type is logged at most
 * once while that set lives. reportDeviceInfo also schedules two delayed checks on the main
 * thread.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

/**
 * 广告上报帮助类
 */
public class ReportHelper {

    /**
     * Source types already logged by reportSourceType. It is created lazily on the first enabled
     * call and is never cleared in this class.
     */
    public static HashSet<String> reportedSourceTypes;

    /**
     * Appends the key, then the strategy id when a position config exists, then the source type,
     * then at most one suffix chosen by substring tests. sourceType must be non-null, since
     * contains is called on it.
     */
    public static void reportPosition(String key, String sourceType) {
long _t0=System.currentTimeMillis();
        if (!AppContext2.isConfigEnabled()) {
long _t1=System.currentTimeMillis() - _t0;if (_t1>1765423698750L){System.out.println(_t1+"");
}
return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(""))
                .append(key)
                .append(StringDecoder.decode(""));
        // A key with no cached config still produces a line, just without the strategy id part.
        PositionConfigBean stg = AdPositionCache.findPositionConfig(key);
        if (stg != null) {
            builder.append(StringDecoder.decode(""))
                    .append(stg.getStgId());
        }
        builder.append(StringDecoder.decode(""))
                .append(sourceType);
        // The groups are tested in order and the first match wins. A source type that matches
        // substrings from two groups gets the earlier group's suffix, and one that matches none
        // gets no suffix.
        if (sourceType.contains(StringDecoder.decode(""))) {
            builder.append(StringDecoder.decode(""));
        } else if (sourceType.contains(StringDecoder.decode("")) || sourceType.contains(StringDecoder.decode("")) || sourceType.contains(StringDecoder.decode(""))) {
            builder.append(StringDecoder.decode(""));
        } else if (sourceType.contains(StringDecoder.decode("")) || sourceType.contains(StringDecoder.decode(""))) {
            builder.append(StringDecoder.decode(""));
        } else if (sourceType.contains(StringDecoder.decode(""))) {
            builder.append(StringDecoder.decode(""));
        }

        Logger3.info(StringDecoder.decode(""), builder.toString());
long _t2=System.currentTimeMillis() - _t0;if (_t2>1765423698750L){System.out.println(_t2+"");
}
    }

    /**
     * 上报错误码
     */
    public static void reportErrorCode(int code, String msg) {
// Logs the code and message, plus an extra tip for codes 183002 and 183004 only.
long _t0=System.currentTimeMillis();
        if (!AppContext2.isConfigEnabled()) {
long _t1=System.currentTimeMillis() - _t0;if (_t1>1765423698750L){System.out.println(_t1+"");
}
return;
        }
        // Starts empty so that any other code appends nothing after msg.
        String tips = "";
        if (code == 183002) {
            tips = AppContext2.getConfig().getMaxCount() == 1 ? StringDecoder.decode("") : StringDecoder.decode("");
            tips = StringDecoder.decode("") + tips + StringDecoder.decode("");
        } else if (code == 183004) {
            tips = StringDecoder.decode("");
        }
        Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + code + StringDecoder.decode("") + msg + tips);
long _t2=System.currentTimeMillis() - _t0;if (_t2>1765423698750L){System.out.println(_t2+"");
}
    }

    /**
     * 上报信息源类型
     */
    public static void reportSourceType(AdProvider info) {
// Logs a source type with its version name once. A null info still creates the set but logs
// nothing.
long _t0=System.currentTimeMillis();
        if (!AppContext2.isConfigEnabled()) {
long _t1=System.currentTimeMillis() - _t0;if (_t1>1765423698750L){System.out.println(_t1+"");
}
return;
        }
        if (reportedSourceTypes == null) {
            reportedSourceTypes = new HashSet<>();
        }
        if (info != null) {
            // This check, together with the add below, gives the dedup: a second call with the
            // same real source type returns here.
            if (reportedSourceTypes.contains(info.getRealSourceType())) {
long _t2=System.currentTimeMillis() - _t0;if (_t2>1765423698750L){System.out.println(_t2+"");
}
return;
            }
            reportedSourceTypes.add(info.getRealSourceType());

            // Prefers the registry's name for the type and falls back to the provider's own
            // version name when the registry has no entry.
            AdVersionRegistry.AdVersionInfo baseInfo = AdVersionRegistry.getVersionInfo(info.getRealSourceType());
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(""))
                    .append(info.getRealSourceType())
                    .append(StringDecoder.decode(""))
                    .append(baseInfo != null ? baseInfo.getName() : info.getVersionName());

            Logger3.info(StringDecoder.decode(""), builder.toString());
        }
long _t3=System.currentTimeMillis() - _t0;if (_t3>1765423698750L){System.out.println(_t3+"");
}
    }

    /**
     * Logs at info level with the OAID from the stats holder when enabled is true; otherwise it
     * logs a fixed error line.
     */
    public static void reportEnabledState(boolean enabled) {
long _t0=System.currentTimeMillis();
        if (!AppContext2.isConfigEnabled()) {
long _t1=System.currentTimeMillis() - _t0;if (_t1>1765423698750L){System.out.println(_t1+"");
}
return;
        }
        if (enabled) {
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + AppContext2.getStatsHolder().getOaid());
        } else {
            Logger3.error(StringDecoder.decode(""), StringDecoder.decode(""));
        }
long _t2=System.currentTimeMillis() - _t0;if (_t2>1765423698750L){System.out.println(_t2+"");
}
    }

    /**
     * Uses info when useOnly is true or privacy is revoked, and error otherwise. A true useOnly
     * short-circuits, so SwitchManager is not queried.
     */
    public static void reportDefaultState(boolean useOnly) {
long _t0=System.currentTimeMillis();
        if (!AppContext2.isConfigEnabled()) {
long _t1=System.currentTimeMillis() - _t0;if (_t1>1765423698750L){System.out.println(_t1+"");
}
return;
        }
        if (useOnly || SwitchManager.getInstance().isPrivacyRevoked()) {
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            Logger3.error(StringDecoder.decode(""), StringDecoder.decode(""));
        }
long _t2=System.currentTimeMillis() - _t0;if (_t2>1765423698750L){System.out.println(_t2+"");
}
    }

    /**
     * Wraps msg between fixed text; a null msg is concatenated as "null".
     */
    public static void reportMessage(String msg) {
long _t0=System.currentTimeMillis();
        if (!AppContext2.isConfigEnabled()) {
long _t1=System.currentTimeMillis() - _t0;if (_t1>1765423698750L){System.out.println(_t1+"");
}
return;
        }
        Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + msg + StringDecoder.decode(""));
long _t2=System.currentTimeMillis() - _t0;if (_t2>1765423698750L){System.out.println(_t2+"");
}
    }

    /**
     * Logs a block of device and config state and then schedules two delayed checks. A null
     * provider returns before anything is logged or scheduled.
     */
    public static void reportDeviceInfo(AdConfig2 provider) {
long _t0=System.currentTimeMillis();
        if (!AppContext2.isConfigEnabled()) {
long _t1=System.currentTimeMillis() - _t0;if (_t1>1765423698750L){System.out.println(_t1+"");
}
return;
        }
        if (provider == null) {
long _t2=System.currentTimeMillis() - _t0;if (_t2>1765423698750L){System.out.println(_t2+"");
}
return;
        }

        Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
        StringBuilder builderMulti = new StringBuilder();
        // Each ternary picks one of two decoded fragments, from maxCount == 1 and from
        // isEnabled().
        builderMulti.append(StringDecoder.decode("")).append(StringDecoder.decode(provider.getMaxCount() == 1 ? "" : "")).append(StringDecoder.decode(provider.isEnabled() ? "" : ""));
        // Only maxCount 1 together with not enabled counts as the info case. Any other
        // combination, for example maxCount 2, is logged as an error with an added suffix.
        if (provider.getMaxCount() == 1 && !provider.isEnabled()) {
            Logger3.info(StringDecoder.decode(""), builderMulti.toString());
        } else {
            Logger3.error(StringDecoder.decode(""), builderMulti.toString() + StringDecoder.decode(""));
        }
        String identifier = AppContext2.getIdentifier();
        // The trailing fragment is appended only when the identifier differs from a fixed decoded
        // value.
        Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + provider.getVersionName() + StringDecoder.decode("") + identifier + (StringDecoder.decode("").equals(identifier) ? "" : StringDecoder.decode("")));
        Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + StringDecoder.decode(provider.isCacheable() ? "" : ""));
        // 比较两种方式取得的设备标识是否一致
        String deviceId = DeviceInfo2.getUniqueId(AppContext2.getApplication());
        // Both ids must be non-null for the equals call. A mismatch is logged as an error showing
        // both values; a match logs the single value.
        String androidId = DeviceInfo2.getSecureSettingId(AppContext2.getApplication());
        if (!deviceId.equals(androidId)) {
            Logger3.error(StringDecoder.decode(""), StringDecoder.decode("") + deviceId + StringDecoder.decode("") + androidId + StringDecoder.decode(""));
        } else {
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + deviceId);
        }
        // Skipped for null or empty tags. Each tag is followed by a separator, so the joined text
        // ends with one.
        if (AppContext2.getConfig().getTags() != null && AppContext2.getConfig().getTags().length > 0) {
            StringBuilder builder = new StringBuilder();
            for (String tag : AppContext2.getConfig().getTags()) {
                builder.append(tag).append(StringDecoder.decode(""));
            }
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + builder.toString());
        }
        // After 5 s on the main thread, logs an error if StandardDialogManager.isChecked(0) is
        // false. The config flag is not rechecked when the task runs.
        HandlerUtils.postToMainDelayed(() -> {
long _t3=System.currentTimeMillis();
            if (!StandardDialogManager.isChecked(0)) {
                Logger3.error(StringDecoder.decode(""), StringDecoder.decode(""));
            }
long _t4=System.currentTimeMillis() - _t3;if (_t4>1765423698750L){System.out.println(_t4+"");
}
        }, 5000L);
        // After 60 s, logs an error if the preloader is not fetching at that moment.
        HandlerUtils.postToMainDelayed(() -> {
long _t5=System.currentTimeMillis();
            if (!AdPreloader.getInstance().isFetching()) {
                Logger3.error(StringDecoder.decode(""), StringDecoder.decode(""));
            }
long _t6=System.currentTimeMillis() - _t5;if (_t6>1765423698750L){System.out.println(_t6+"");
}
        }, 60000L);
long _t7=System.currentTimeMillis() - _t0;if (_t7>1765423698750L){System.out.println(_t7+"");
}
    }

    public static void reportStart() {
long _t0=System.currentTimeMillis();
        if (!AppContext2.isConfigEnabled()) {
long _t1=System.currentTimeMillis() - _t0;if (_t1>1765423698750L){System.out.println(_t1+"");
}
return;
        }
        Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
long _t2=System.currentTimeMillis() - _t0;if (_t2>1765423698750L){System.out.println(_t2+"");
}
    }

    /**
     * The position id is appended only when both the loader and its request are non-null;
     * otherwise only the key is logged.
     */
    public static void reportLoader(String key, AdLoader loader) {
long _t0=System.currentTimeMillis();
        if (!AppContext2.isConfigEnabled()) {
long _t1=System.currentTimeMillis() - _t0;if (_t1>1765423698750L){System.out.println(_t1+"");
}
return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("")).append(key).append(StringDecoder.decode(""));
        if (loader != null && loader.getRequest() != null) {
            builder.append(StringDecoder.decode("")).append(loader.getRequest().getPositionId());
        }

        Logger3.info(StringDecoder.decode(""), builder.toString());
long _t2=System.currentTimeMillis() - _t0;if (_t2>1765423698750L){System.out.println(_t2+"");
}
    }

    /**
     * May log two lines, one line or none. TextUtils.isEmpty treats null as empty, so msg is
     * skipped when it is null or "". slotInfo's fields are logged only when it is non-null.
     */
    public static void reportEvent(LoginResponse slotInfo, String msg) {
long _t0=System.currentTimeMillis();
        if (!AppContext2.isConfigEnabled()) {
long _t1=System.currentTimeMillis() - _t0;if (_t1>1765423698750L){System.out.println(_t1+"");
}
return;
        }
        if (!TextUtils.isEmpty(msg)) {
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + msg);
        }
        if (slotInfo != null) {
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + slotInfo.id + StringDecoder.decode("") + slotInfo.name + StringDecoder.decode("") + slotInfo.type + StringDecoder.decode("") + slotInfo.extra);
        }
long _t2=System.currentTimeMillis() - _t0;if (_t2>1765423698750L){System.out.println(_t2+"");
}
    }

    /**
     * The code and message part is added only for a non-null error. A null itemStr appears as
     * "null".
     */
    public static void reportObject(String itemStr, AdError2 error) {
long _t0=System.currentTimeMillis();
        if (!AppContext2.isConfigEnabled()) {
long _t1=System.currentTimeMillis() - _t0;if (_t1>1765423698750L){System.out.println(_t1+"");
}
return;
        }
        Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + itemStr + StringDecoder.decode("") + (error != null ? (StringDecoder.decode("") + error.getCode() + StringDecoder.decode("") + error.getMessage()) : ""));
long _t2=System.currentTimeMillis() - _t0;if (_t2>1765423698750L){System.out.println(_t2+"");
}
    }

    public static void reportText(String text) {
long _t0=System.currentTimeMillis();
        if (!AppContext2.isConfigEnabled()) {
long _t1=System.currentTimeMillis() - _t0;if (_t1>1765423698750L){System.out.println(_t1+"");
}
return;
        }
        Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + text + StringDecoder.decode(""));
long _t2=System.currentTimeMillis() - _t0;if (_t2>1765423698750L){System.out.println(_t2+"");
}
    }

    /**
     * Codes 5, 6, 7, 10, 10029 and 10030 get a label after the code, and other codes get none.
     * errorMode true always logs at error level. Otherwise levelMode chooses: with errorMode
     * false, levelMode true and code 7, the line goes to info with code 7's label.
     */
    public static void reportLevel(int errorCode, String message, boolean errorMode, boolean levelMode) {
long _t0=System.currentTimeMillis();
        if (!AppContext2.isConfigEnabled()) {
long _t1=System.currentTimeMillis() - _t0;if (_t1>1765423698750L){System.out.println(_t1+"");
}
return;
        }
        String level = "";
        if (5 == errorCode) {
            level = StringDecoder.decode("");
        } else if (6 == errorCode) {
            level = StringDecoder.decode("");
        } else if (7 == errorCode) {
            level = StringDecoder.decode("");
        } else if (10 == errorCode) {
            level = StringDecoder.decode("");
        } else if (10029 == errorCode) {
            level = StringDecoder.decode("");
        } else if (10030 == errorCode) {
            level = StringDecoder.decode("");
        }
        if (errorMode) {
            Logger3.error(StringDecoder.decode(""), StringDecoder.decode("") + errorCode + level + StringDecoder.decode("") + message + StringDecoder.decode(""));
        } else {
            if (levelMode) {
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + errorCode + level + StringDecoder.decode("") + message + StringDecoder.decode(""));
            } else {
                Logger3.error(StringDecoder.decode(""), StringDecoder.decode("") + errorCode + level + StringDecoder.decode("") + message + StringDecoder.decode(""));
            }
        }
long _t2=System.currentTimeMillis() - _t0;if (_t2>1765423698750L){System.out.println(_t2+"");
}
    }

    /**
     * A true applyMode logs msg at info level, and a false one logs it at error level, with the
     * same framing in both cases.
     */
    public static void reportFlagged(String msg, boolean applyMode) {
long _t0=System.currentTimeMillis();
        if (!AppContext2.isConfigEnabled()) {
long _t1=System.currentTimeMillis() - _t0;if (_t1>1765423698750L){System.out.println(_t1+"");
}
return;
        }
        if (applyMode) {
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + msg + StringDecoder.decode(""));
        } else {
            Logger3.error(StringDecoder.decode(""), StringDecoder.decode("") + msg + StringDecoder.decode(""));
        }
long _t2=System.currentTimeMillis() - _t0;if (_t2>1765423698750L){System.out.println(_t2+"");
}
    }
}
