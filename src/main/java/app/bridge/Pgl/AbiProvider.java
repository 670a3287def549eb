/*
 * Returns the device's supported ABIs, preferring Build.SUPPORTED_ABIS on API 21 and later when
 * that list is non-empty.
 */
package app.bridge.Pgl;

import android.os.Build;

public final class AbiProvider implements Observer2 {
    public final String[] getSupportedAbis() {
        String[] abiList = null;
        if (Build.VERSION.SDK_INT >= 21) {
            abiList = Build.SUPPORTED_ABIS;
            if (abiList.length > 0) {
                return abiList;
            }
        }
        String abi2 = Build.CPU_ABI2;
        // Otherwise it falls back to CPU_ABI, and adds CPU_ABI2 only when that is non-null and
        // non-empty.
        if ((abi2 == null || abi2.length() == 0 ? 1 : 0) == 0) {
            abiList = new String[]{Build.CPU_ABI, abi2};
        } else {
            abiList = new String[]{Build.CPU_ABI};
        }
        return abiList;
    }
}
