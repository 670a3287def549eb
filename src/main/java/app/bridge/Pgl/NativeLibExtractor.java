/*
 * Installs a native library for ReLinker by finding lib/<abi>/<name> in the app's base APK or
 * split APKs and copying it to the destination file. installLibrary takes an open zip and entry
 * from findLibraryEntry and copies them with up to five attempts. Each attempt checks that the
 * file length matches the bytes copied, then sets permissions and closes the zip. When no APK
 * holds the library, listLibraryAbis collects the ABIs that do contain it, and they are reported
 * in a MissingLibraryException.
 */
package app.bridge.Pgl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.getkeepsafe.relinker.MissingLibraryException;
import com.getkeepsafe.relinker.ReLinker;
import com.getkeepsafe.relinker.ReLinkerInstance;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class NativeLibExtractor implements ReLinker.LibraryInstaller {
    /**
     * Searches the base APK first, then on API 21 and later the split APKs. Within each APK the
     * ABIs are tried in the caller's order, and the first match wins.
     */
    private static LibEntry findLibraryEntry(Context context, String[] abis, String libraryName, ReLinkerInstance config) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] allApkPaths;
        if (Build.VERSION.SDK_INT >= 21 && applicationInfo.splitSourceDirs != null && applicationInfo.splitSourceDirs.length != 0) {
            allApkPaths = new String[(applicationInfo.splitSourceDirs.length + 1)];
            allApkPaths[0] = applicationInfo.sourceDir;
            System.arraycopy(applicationInfo.splitSourceDirs, 0, allApkPaths, 1, applicationInfo.splitSourceDirs.length);
        } else {
            allApkPaths = new String[]{applicationInfo.sourceDir};
        }
        for (int i = 0; i < allApkPaths.length; i++) {
            String apkPath = allApkPaths[i];
            ZipFile zipFile = null;
            int attempts = 0;
            // Opening the APK is tried up to five times
            do {
                int attempt = attempts;
                attempts++;
                if (attempt >= 5) {
                    break;
                }
                try {
                    // Flag 1 is ZipFile.OPEN_READ.
                    zipFile = new ZipFile(new File(apkPath), 1);
                    continue;
                } catch (IOException e) {
                    continue;
                }
            } while (zipFile == null);
            if (zipFile != null) {
                int round = 0;
                // The ABI scan is repeated five times over the same open zip. If nothing matches,
                // the zip is closed and the next APK is tried.
                while (round++ < 5) {
                    for (String abi : abis) {
                        // File.separatorChar is '/' on Android, which matches the separator used
                        // in zip entry names.
                        String entryName = "lib" + File.separatorChar + abi + File.separatorChar + libraryName;
                        Object[] formatArgs = {entryName, apkPath};
                        config.getClass();
                        String.format(Locale.US, "Looking for %s in APK %s...", formatArgs);
                        ZipEntry entry = zipFile.getEntry(entryName);
                        if (entry != null) {
                            // The zip is left open here; installLibrary closes it through the
                            // returned LibEntry.
                            return new LibEntry(zipFile, entry);
                        }
                    }
                }
                try {
                    zipFile.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }

    /**
     * Collects the lib subdirectory names, across all APKs, that contain the library; for example,
     * lib/arm64-v8a/libfoo.so adds arm64-v8a.
     */
    private static String[] listLibraryAbis(Context context, String libraryName) {
        Pattern pattern = Pattern.compile("lib" + File.separatorChar + "([^" + File.separatorChar + "]*)" + File.separatorChar + libraryName);
        HashSet hashSet = new HashSet();
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] allApkPaths;
        if (Build.VERSION.SDK_INT >= 21 && applicationInfo.splitSourceDirs != null && applicationInfo.splitSourceDirs.length != 0) {
            allApkPaths = new String[(applicationInfo.splitSourceDirs.length + 1)];
            allApkPaths[0] = applicationInfo.sourceDir;
            System.arraycopy(applicationInfo.splitSourceDirs, 0, allApkPaths, 1, applicationInfo.splitSourceDirs.length);
        } else {
            allApkPaths = new String[]{applicationInfo.sourceDir};
        }
        ZipFile zipFile = null;
        for (int i = 0; i < allApkPaths.length; i++) {
            try {
                zipFile = new ZipFile(new File(allApkPaths[i]), 1);
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry nextElement = entries.nextElement();
                    Matcher matcher = pattern.matcher(nextElement.getName());
                    // matches() requires the whole entry name to fit the pattern, so nested paths
                    // are not counted.
                    if (matcher.matches()) {
                        hashSet.add(matcher.group(1));
                    }
                }
            } catch (IOException e) {
            }
        }
        if (zipFile != null) {
            try {
                zipFile.close();
            } catch (IOException e) {
            }
        }
        return (String[]) hashSet.toArray(new String[hashSet.size()]);
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Either copies the library to destination or throws a MissingLibraryException, rethrown
     * without wrapping, when no APK contains it.
     */
    @Override
    public final void installLibrary(Context context, String[] abis, String libraryName, File destination, ReLinkerInstance config) {
        LibEntry libEntry = null;
        try {
            libEntry = findLibraryEntry(context, abis, libraryName, config);
            if (libEntry != null) {
                int attempt = 0;
                // Extraction is tried up to five times
                while (attempt++ < 5) {
                    Object[] formatArgs = {libraryName};
                    config.getClass();
                    String.format(Locale.US, "Found %s! Extracting...", formatArgs);
                    try {
                        // A destination that is missing and cannot be created uses up one of the
                        // five attempts.
                        if (!destination.exists() && !destination.createNewFile()) {
                            continue;
                        }
                    } catch (IOException e) {
                        continue;
                    }
                    InputStream inputStream = null;
                    FileOutputStream fileOutputStream = null;
                    try {
                        inputStream = libEntry.zipFile.getInputStream(libEntry.zipEntry);
                        fileOutputStream = new FileOutputStream(destination);
                        long copied = 0;
                        byte[] buffer = new byte[4096];
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                            copied += (long) read;
                        }
                        fileOutputStream.flush();
                        // Syncing forces the bytes to storage before the file length is compared
                        // with the count copied.
                        fileOutputStream.getFD().sync();
                        long length = destination.length();
                        // A length that differs from the number of bytes copied triggers another
                        // attempt.
                        if (copied != length) {
                            continue;
                        }
                    } catch (IOException e) {
                        continue;
                    } finally {
                        closeQuietly(inputStream);
                        closeQuietly(fileOutputStream);
                    }
                    // Makes the file readable and executable by everyone but writable only by its
                    // owner.
                    destination.setReadable(true, false);
                    destination.setExecutable(true, false);
                    destination.setWritable(true);
                    try {
                        if (libEntry.zipFile != null) {
                            libEntry.zipFile.close();
                        }
                    } catch (IOException e) {
                    }
                    return;
                }
                // After five failed attempts the method closes the zip and returns without
                // throwing.
                config.getClass();
                try {
                    if (libEntry.zipFile != null) {
                        libEntry.zipFile.close();
                    }
                } catch (IOException e) {
                }
                return;
            }
            String[] foundAbis;
            try {
                foundAbis = listLibraryAbis(context, libraryName);
            } catch (Exception e) {
                // If listing fails, the exception text takes the place of the ABI list in the
                // error.
                foundAbis = new String[]{e.toString()};
            }
            throw new MissingLibraryException(libraryName, abis, foundAbis);
        } catch (Throwable e) {
            if (libEntry != null) {
                try {
                    if (libEntry.zipFile != null) {
                        libEntry.zipFile.close();
                    }
                } catch (IOException closeError) {
                }
            }
            // The zip is closed first so the failure does not leave the APK open.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Pairs an open ZipFile with the entry found in it; whoever receives it must close zipFile.
     */
    public static final class LibEntry {
        public ZipEntry zipEntry;
        public ZipFile zipFile;

        public LibEntry(ZipFile zipFile, ZipEntry zipEntry) {
            this.zipFile = zipFile;
            this.zipEntry = zipEntry;
        }
    }
}
