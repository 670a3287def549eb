/*
 * Implements LibraryLinker's loader with the platform's System loading calls and the Build ABI
 * fields.
 */
package unnamed;

import android.os.Build;

public final class NativeLibraryLoader implements LibraryLinker.LibraryLoader {
    @Override
    public String unwrapLibraryName(String libraryName) {
        // Strips three characters from each end, so "libfoo.so" becomes "foo"; names shorter than
        // six characters throw.
        return libraryName.substring(3, libraryName.length() - 3);
    }

    @Override
    public void loadLibrary(String libraryName) {
        System.loadLibrary(libraryName);
    }

    @Override
    public void loadLibraryByPath(String libraryPath) {
        System.load(libraryPath);
    }

    @Override
    public String[] getSupportedAbis() {
        // Below API 21, or when the list is empty, falls back to CPU_ABI, plus CPU_ABI2 when that
        // is non-empty.
        if (Build.VERSION.SDK_INT >= 21) {
            String[] supportedAbis = Build.SUPPORTED_ABIS;
            if (supportedAbis.length > 0) {
                return supportedAbis;
            }
        }

        String cpuAbi2 = Build.CPU_ABI2;
        return StringUtils.isEmpty(cpuAbi2)
                ? new String[]{Build.CPU_ABI}
                : new String[]{Build.CPU_ABI, cpuAbi2};
    }

    @Override
    public String getLibraryFileName(String libraryName) {
        // Names already in lib…so form pass through unchanged; others are mapped, for example
        // "foo" to "libfoo.so" on Android.
        return libraryName.startsWith("lib") && libraryName.endsWith(".so")
                ? libraryName
                : System.mapLibraryName(libraryName);
    }
}
