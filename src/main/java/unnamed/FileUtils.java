/*
 * Static helpers for files on Android: formatting a byte count as a number and a unit, turning
 * content or file URIs into paths, deleting and sizing directory trees, copying streams and files,
 * opening a file in another app, and building app storage paths. The path helpers build on each
 * other: getVersionDirPath calls getCacheDirPath, which calls getExternalFilesDirPath. Each of
 * these levels creates its directory when it is missing, so just asking for a path can create
 * folders on storage. formatFileSize and formatSizeParts(long) both hand off to formatSizeParts
 * with one decimal place. The stream and copy helpers report I/O failures by returning false, and
 * getPathFromUri returns null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class FileUtils {

    /**
     * Binary multiples of 1024, 1,048,576 and 1,073,741,824 bytes; formatSizeParts uses them both
     * as unit thresholds and as divisors.
     */
    public static final long KILOBYTE = 1024L;
    public static final long MEGABYTE = KILOBYTE * KILOBYTE;
    public static final long GIGABYTE = MEGABYTE * KILOBYTE;
    /**
     * Folder name used for the fallback root under external storage and again inside version
     * paths; its value comes from StringDecoder.
     */
    private static final String rootDirName = StringDecoder.decode("");
    private static final String cacheDirName = StringDecoder.decode("");

    /**
     * Joins the number and the unit from formatSizeParts with no separator, using one decimal
     * place; 1536 gives "1.5" followed by the kilobyte-tier unit string.
     */
    public static String formatFileSize(long fileSizeAtom) {
        String[] tmpArray = formatSizeParts(fileSizeAtom, 1);
        if (tmpArray != null && tmpArray.length == 2) {
            return tmpArray[0] + tmpArray[1];
        }
        return null;
    }

    /**
     * 从Uri中获取文件的绝对路径
     *
     */
    public static String getPathFromUri(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        String path = null;
        try {
            // When the scheme matches the first decoded scheme, queries the content resolver for a
            // single column and reads it from the first row; if the cursor is empty or the read
            // throws, path stays null.
            if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
                String[] proj = {StringDecoder.decode("")};
                Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);

                if (cursor != null && cursor.moveToNext()) {
                    path = cursor.getString(cursor
                            .getColumnIndex(StringDecoder.decode("")));
                }
            } else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
                // For the second scheme the URI's own path is used as it is; any other scheme
                // returns null.
                path = uri.getPath();
            }
        } catch (Exception e) {

        }
        return path;
    }

    /**
     * Deletes children depth-first so that each directory is empty before the final delete of the
     * directory itself. An empty path or a missing file counts as success, and the result reflects
     * only that top-level delete.
     */
    public static boolean deleteRecursively(String path) {
        if (TextUtils.isEmpty(path)) {
            return true;
        }
        File file = new File(path);
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File f : files) {
                if (f.isFile()) {
                    f.delete();
                } else if (f.isDirectory()) {
                    deleteRecursively(f.getAbsolutePath());
                }
            }
        }
        return file.delete();
    }

    /**
     * Copies in 8192-byte chunks until read returns -1. The input stream is closed whether or not
     * the copy worked, so callers cannot reuse it; failures on close are printed but do not change
     * the result.
     */
    public static boolean writeStreamToFile(final File fileName, final InputStream inputStream) {
        OutputStream outputStream = null;
        final byte data[] = new byte[8192];
        int count;
        try {
            outputStream = new BufferedOutputStream(new FileOutputStream(fileName));
            while ((count = inputStream.read(data, 0, 8192)) != -1) {
                outputStream.write(data, 0, count);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            //close the stream
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * @param path 打开路径的地址
     */
    public static void openFile(Activity activity, String path) {
        // Does nothing for a null activity, an empty path, or a path that is not an existing
        // regular file.
        if (activity == null || TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.isFile() || !file.exists()) {
            return;
        }
        Intent intent = new Intent(StringDecoder.decode(""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri fileUri = FileProvider.getUriForFile(activity.getApplicationContext(), StringDecoder.decode(""), file);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileUri, StringDecoder.decode(""));
        } else {
            intent.setDataAndType(Uri.fromFile(file), StringDecoder.decode(""));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }

    /**
     * Prefers the app-specific external files directory. If the platform returns none, or the
     * directory still does not exist after mkdirs, it falls back to a rootDirName folder under the
     * external storage root, also created on demand.
     */
    public static String getExternalFilesDirPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir != null) {
            if ((!dir.isDirectory()) || (!dir.exists())) {
                dir.mkdirs();
            }
        }
        if (dir == null || !dir.exists()) {
            dir = new File(Environment.getExternalStorageDirectory(), rootDirName);
            if (!dir.isDirectory() || !dir.exists()) {
                dir.mkdirs();
            }
        }
        return dir.getAbsolutePath();
    }

    /**
     * 得到文件尺寸
     *
     * @param fileSizeAtom 文件大小
     * @param number   保留小数点后的位数
     * @return 只有两位的长度，如[0,1]，[0]为文件尺寸[1]为单位
     */
    public static String[] formatSizeParts(long fileSizeAtom, int number) {
        String[] returnStr = new String[2];
        long fileSize = fileSizeAtom;
        BigDecimal fileSizeBigDecimal = new BigDecimal((double) fileSize);
        // Picks the largest unit the size reaches and divides in float. For example, 1536 bytes is
        // below MEGABYTE, so it becomes 1.5 with the kilobyte-tier unit. Below 1024 bytes the
        // value stays the raw byte count.
        if (fileSize < KILOBYTE) {
            returnStr[1] = StringDecoder.decode("");
        } else if (fileSize < MEGABYTE) {
            fileSizeBigDecimal = new BigDecimal(fileSize / (float) KILOBYTE);
            returnStr[1] = StringDecoder.decode("");
        } else if (fileSize < GIGABYTE) {
            fileSizeBigDecimal = new BigDecimal(fileSize / (float) MEGABYTE);
            returnStr[1] = StringDecoder.decode("");
        } else {
            fileSizeBigDecimal = new BigDecimal(fileSize / (float) GIGABYTE);
            returnStr[1] = StringDecoder.decode("");
        }
        // Whole values print with no decimals, so 2048 gives "2". Other values are rounded half-up
        // to number places, so 1536 with number 1 gives "1.5".
        if (fileSizeBigDecimal.doubleValue() % 1 == 0) {
            returnStr[0] = String.valueOf((long) fileSizeBigDecimal.floatValue());
        } else {
            returnStr[0] = String.valueOf(fileSizeBigDecimal.setScale(number,
                    RoundingMode.HALF_UP).floatValue());
        }
        return returnStr;
    }

    public static String[] formatSizeParts(long fileSize) {
        return formatSizeParts(fileSize, 1);
    }

    /**
     * Builds the cache path, a separator, rootDirName, a decoded prefix, the version and a decoded
     * suffix; the cache directory is created, but this version folder is not.
     */
    public static String getVersionDirPath(Context context, String version) {
        return getCacheDirPath(context) + File.separator + FileUtils.rootDirName
                + StringDecoder.decode("") + version + StringDecoder.decode("");
    }

    /**
     * byte转mb
     *
     */
    public static float bytesToMegabytes(long size) {
        // Truncates to one decimal with integer division before converting: 1,600,000 bytes gives
        // 16,000,000 / 1,048,576 = 15, then 1.5. A size large enough that size * 10 overflows long
        // gives a wrong value.
        return (float) (size * 10 / MEGABYTE) / 10;
    }


    /**
     * Returns false if the source is missing or unreadable, or if opening or copying throws; an
     * existing file at newPath is overwritten.
     */
    public static boolean copyFile(String oldPath, String newPath) {
        File file = new File(oldPath);
        if (!file.exists() || !file.canRead()) {
            return false;
        }
        int byteRead;
        try {
            InputStream inStream = new FileInputStream(oldPath);
            FileOutputStream fs = new FileOutputStream(newPath);
            byte[] buffer = new byte[1024];
            while ((byteRead = inStream.read(buffer)) != -1) {
                fs.write(buffer, 0, byteRead);
            }
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getCacheDirPath(Context context) {
        File cacheDir = new File(getExternalFilesDirPath(context) + File.separator + FileUtils.cacheDirName);
        if (!cacheDir.isDirectory() || !cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir.getAbsolutePath();
    }

    /**
     * Adds up file lengths recursively. A missing path gives 0, a plain file gives its own length,
     * and directory entries themselves add nothing.
     */
    public static long getTotalSize(String dirPath) {
        File file = new File(dirPath);
        long size = 0;
        if (!file.exists()) {
            return size;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            for (File child : children) {
                size += getTotalSize(child.getAbsolutePath());
            }
        } else {
            size += file.length();
        }
        return size;
    }
}
