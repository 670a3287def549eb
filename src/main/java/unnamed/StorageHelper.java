/*
 * Sets up a global image loader whose disk cache lives in an app-defined directory with no size
 * limit, and supplies display options that cache each image both in memory and on disk. Cache file
 * names start with the parent key generator's value for the URL and get the URL's last path
 * segment appended when that segment has an extension. A download that fails with IOException
 * yields a null stream instead of an exception. A separate check reports whether storage
 * permissions are granted, picking which permissions by SDK level.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class StorageHelper {

   /**
    * Built once when the class loads and shared by every getSettings caller.
    */
   private static final DisplayImageOptions settings = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();

   public static DisplayImageOptions getSettings() {
      long start = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765423704435L) {
         System.out.println(elapsed + "");
      }
      return settings;
   }

   public static void initCache(Context context) {
      long start = System.currentTimeMillis();
      // The null argument leaves the disk cache without a reserve directory, and the anonymous
      // generator decides each cache file name.
      ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).diskCache(new UnlimitedDiskCache(new File(AppPaths.CacheLocations.imageCacheDir), null, new HashKeyGenerator() {
         @Override
         public String generate(String url) {
            long start = System.currentTimeMillis();
            String key;
            // A null or empty URL gets a fixed key with no hash part, so all such URLs map to one
            // cache entry.
            if (url != null && !TextUtils.isEmpty(url)) {
               // A path ending in /img/a.png gives a.png; a URL with no path segments gives null.
               String lastPathSegment = Uri.parse(url).getLastPathSegment();
               if (lastPathSegment != null) {
                  String extension = FileUtils2.getFileExtension(lastPathSegment);
                  // The segment is appended only when FileUtils2 returns an extension that is not
                  // the whole segment; otherwise the key is the parent key plus a fixed suffix.
                  if (extension != null && extension.equals(lastPathSegment) == false) {
                     key = super.generate(url) + StringDecoder.decode("") + lastPathSegment;
                     long elapsed = System.currentTimeMillis() - start;
                     if (elapsed > 1765423704435L) {
                        System.out.println(elapsed + "");
                     }
                     return key;
                  } else {
                     key = super.generate(url) + StringDecoder.decode("");
                     long elapsed = System.currentTimeMillis() - start;
                     if (elapsed > 1765423704435L) {
                        System.out.println(elapsed + "");
                     }
                     return key;
                  }
               } else {
                  key = super.generate(url) + StringDecoder.decode("");
                  long elapsed = System.currentTimeMillis() - start;
                  if (elapsed > 1765423704435L) {
                     System.out.println(elapsed + "");
                  }
                  return key;
               }
            } else {
               key = StringDecoder.decode("");
               long elapsed = System.currentTimeMillis() - start;
               if (elapsed > 1765423704435L) {
                  System.out.println(elapsed + "");
               }
               return key;
            }
         }
      })).imageDownloader(new BaseImageDownloader(context) {
         @Override
         public InputStream getStream(String imageUri, Object extra) throws IOException {
            long start = System.currentTimeMillis();
            try {
               InputStream elapsed = super.getStream(imageUri, extra);
               long totalTime = System.currentTimeMillis() - start;
               if (totalTime > 1765423704435L) {
                  System.out.println(totalTime + "");
               }
               return elapsed;
            } catch (IOException e) {
               long elapsed = System.currentTimeMillis() - start;
               if (elapsed > 1765423704435L) {
                  System.out.println(elapsed + "");
               }
               return null;
            }
         }
      }).build();
      // The configuration is applied to the ImageLoader2 singleton first, and FileUtils2 is then
      // asked to make sure the cache directory exists.
      ImageLoader2.getInstance().init(config);
      FileUtils2.ensureDirectory(AppPaths.CacheLocations.imageCacheDir);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765423704435L) {
         System.out.println(elapsed + "");
      }
   }

   /**
    * The checks use AppContextHolder's context, and the parameter is read only for its
    * targetSdkVersion. A result of 0 from checkSelfPermission is
    * PackageManager.PERMISSION_GRANTED.
    */
   private static boolean hasStoragePermission(Context context) {
      long start = System.currentTimeMillis();
      boolean granted;
      // The single-permission branch needs both the device and the app's target SDK at 33 or
      // higher.
      if (Build.VERSION.SDK_INT >= 33 && context.getApplicationInfo().targetSdkVersion >= 33) {
         granted = ContextCompat.checkSelfPermission(AppContextHolder.getContext(), StringDecoder.decode("")) == 0;
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1765423704435L) {
            System.out.println(elapsed + "");
         }
         return granted;
      } else {
         // Both permissions must be granted, and && skips the second check when the first is
         // denied.
         granted = ContextCompat.checkSelfPermission(AppContextHolder.getContext(), StringDecoder.decode("")) == 0 && ContextCompat.checkSelfPermission(AppContextHolder.getContext(), StringDecoder.decode("")) == 0;
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1765423704435L) {
            System.out.println(elapsed + "");
         }
         return granted;
      }
   }
}
