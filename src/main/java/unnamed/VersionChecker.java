package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.talratra.guang.support.debug.check.CheckAdType;
import com.talratra.guang.support.debug.check.VersionAccessError;

import java.util.Arrays;
import java.util.List;

/**
 * A ParamNode that compares the version registered for each CheckAdType, fetched by loadParamBean
 * from the type's ad source name, with that type's minimum. init records each type's found version
 * name or marks the type missing, then adds one summary entry. checkCatch reports the first type
 * whose version is below its minimum.
 */
public class VersionChecker extends ParamNode {
    /**
     * Holds every CheckAdType constant in declaration order, fixed when the instance is built;
     * both loops iterate over it.
     */
    private final List<CheckAdType> adTypes = Arrays.asList(CheckAdType.values());

    public VersionChecker(ParamNode next) {
        super(next);
    }

    /**
     * 强制抛出版本检测错误
     */
    public static void throwVersionError(String errInfo) {
        long startTime = System.currentTimeMillis();
        {
            // Always ends by throwing a new VersionAccessError carrying errInfo, so the method
            // never returns normally.
            VersionAccessError error = new VersionAccessError(errInfo);
            long useTime = System.currentTimeMillis() - startTime;
            if (useTime > 1765423697012L) {
                System.out.println(useTime + "");
            }
            throw error;
        }
    }

    @Override
    public void init(Context context) {
        long startTime = System.currentTimeMillis();
        {
            StringBuilder checkList = new StringBuilder();
            for (CheckAdType adType : adTypes) {
                String key;
                AdVersionRegistry.AdVersionInfo verInfo = loadParamBean(adType.getAdSourceName());
                key = adType.getName() + StringCodec.decode("");
                // A null lookup means no version is registered for this ad source. The key is then
                // added with no value and appended to checkList, followed by a comma.
                if (verInfo == null) {
                    addStringParam(key);
                    checkList.append(StringCodec.decode(""));
                    checkList.append(key);
                    checkList.append(',');
                } else {
                    // A found entry stores its version name under the same key.
                    addStringEntry(key, verInfo.getName());
                }
            }
            // If no type is missing, the summary gets code 100. Otherwise it gets -1 with the
            // list, and substring cuts the last character, which is the comma appended after the
            // final missing key.
            if (TextUtils.isEmpty(checkList)) {
                addTypedEntry(StringCodec.decode(""), 100, StringCodec.decode(""));
            } else {
                addTypedEntry(StringCodec.decode(""), -1, checkList.substring(0, checkList.length() - 1));
            }
        }
        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1765423697012L) {
            System.out.println(useTime + "");
        }
    }

    @Override
    public boolean checkCatch(Context context) {
        long startTime = System.currentTimeMillis();
        {
            for (CheckAdType adType : adTypes) {
                AdVersionRegistry.AdVersionInfo verInfo = loadParamBean(adType.getAdSourceName());
                // Types with no registered version are skipped here. Only a found code strictly
                // below getMinVersionCode triggers, for example code 99 against a minimum of 100.
                if (verInfo != null && verInfo.code < adType.getMinVersionCode()) {
                    String type = adType.getName();

                    String errorInfo = StringCodec.decode("") + type + StringCodec.decode("")
                            + adType.getVersion();
                    Toast.makeText(context, errorInfo, Toast.LENGTH_LONG).show();
                    Toast.makeText(context, errorInfo, Toast.LENGTH_LONG).show();
                    Toast.makeText(context, errorInfo, Toast.LENGTH_LONG).show();
                    Toast.makeText(context, errorInfo, Toast.LENGTH_LONG).show();
                    Toast.makeText(context, errorInfo, Toast.LENGTH_LONG).show();
                    Toast.makeText(context, errorInfo, Toast.LENGTH_LONG).show();
                    Toast.makeText(context, errorInfo, Toast.LENGTH_LONG).show();
                    Toast.makeText(context, errorInfo, Toast.LENGTH_LONG).show();
                    Toast.makeText(context, errorInfo, Toast.LENGTH_LONG).show();
                    Toast.makeText(context, errorInfo, Toast.LENGTH_LONG).show();
                    // Posts a ThrowingTask built from the message to the main thread, delayed by
                    // 10,000 ms. The method then returns true at once, so later types in adTypes
                    // are not examined.
                    HandlerUtils.postToMainDelayed(new ThrowingTask(errorInfo), 10_000L);
                    long useTime = System.currentTimeMillis() - startTime;
                    if (useTime > 1765423697012L) {
                        System.out.println(useTime + "");
                    }
                    return true;
                }
            }
        }
        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1765423697012L) {
            System.out.println(useTime + "");
        }
        return false;
    }

    @Override
    public String getKey() {
        long startTime = System.currentTimeMillis();
        {
            long useTime = System.currentTimeMillis() - startTime;
            if (useTime > 1765423697012L) {
                System.out.println(useTime + "");
            }
            // Returns null, so this node supplies no key.
            return null;
        }
    }
}
