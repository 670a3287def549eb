/*
 * Static helpers that query the package manager about this app and others, build and start
 * activity intents, and find the current process name. Each method notes the time on entry and,
 * just before each return, prints the elapsed milliseconds only when they exceed a fixed large
 * constant. The only shared state is the cached install time. installApk gets its intent from
 * getInstallIntent, and several openers start intents through startIntentSafely.
 * getCurrentProcessName falls back to getProcessNameByReflection when its other lookups fail.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; every member is static, so callers use it without creating an object.
 */
public class PackageUtils {  
    /**
     * Cached first-install time of this app, filled by getInstallTime. Zero means not loaded yet,
     * so a failed lookup leaves it at zero and the next call queries again.
     */
    private static long installTime = 0;  
  
    /** 
     * 检查应用是否安装 
     * 
     * @param context     上下文 
     * @param packageName 应用的包名 
     * @return 安装了就返回true，否则返回false 
     */  
    public static boolean isPackageInstalled(Context context, String packageName) {  
    	// Start of the timing check that every method here repeats: time2 is read on each exit
    	// path and the difference is printed only when it is above the constant.
    	long time1=System.currentTimeMillis();
        PackageInfo packageInfo = null;  
        // A null context or package name gives false without asking the package manager.
        if (context == null || packageName == null) {  
            long time2=System.currentTimeMillis();
            if(time2-time1>1765423704460L) {
            	System.out.println((time2-time1)+"");
            }
            return false;  
        }  
  
        try {  
            PackageManager packageManager = context.getPackageManager();  
            // Flags 0 asks for no extra data. For a package that is not installed, getPackageInfo
            // throws NameNotFoundException, which is caught, so packageInfo stays null and the
            // result is false.
            packageInfo = packageManager.getPackageInfo(packageName, 0);  
        } catch (Exception e) {  
        }  
        
        // Any other failure in the lookup also leaves packageInfo null, so false means "not
        // installed or could not be checked".
        boolean result= packageInfo != null;  
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
        return result;
    }  
  
    /** 
     * 获取安装包的应用名字 
     * 
     * @param context 上下文 
     * @return 应用名 
     */  
    public static String getAppName(Context context) {  
    	long time1=System.currentTimeMillis();
        String appName = "";  
        try {  
            // Asks the utilcode helper for this app's name first. Any exception is swallowed and
            // leaves the empty default.
            appName = AppUtils.getAppName();  
        } catch (Exception e) {  
        }  
  
        try {  
            // Falls back to the manifest label only when the first attempt gave null or an empty
            // string. If both fail, the empty string is returned.
            if (TextUtils.isEmpty(appName)) {  
                appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();  
            }  
        } catch (Exception e) {  
        }  
  
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
        return appName;  
    }  
  
    /** 
     * 获取安装包的版本名 
     * 
     * @param context 上下文 
     * @return 版本名 
     */  
    public static String getVersionName(Context context, String packageName) {  
    	long time1=System.currentTimeMillis();
        String versionName = "";  
        try {  
            // Any exception, including an unknown package, is printed and leaves the empty
            // default. No null check is made on the inputs first.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);  
            versionName = packageInfo.versionName;  
        } catch (Exception e) {  
            e.printStackTrace();  
        }  
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
        return versionName;  
    }  
  
    /** 
     * 获取安装包的版本号 
     * 
     * @param context 上下文 
     * @return 版本号 
     */  
    public static int getVersionCode(Context context, String packageName) {  
    	long time1=System.currentTimeMillis();
        int versionCode = 0;  
        try {  
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);  
            // Reads the int version code. A failed lookup returns 0, so callers cannot tell 0 from
            // failure.
            versionCode = packageInfo.versionCode;  
        } catch (Exception e) {  
            e.printStackTrace();  
        }
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
        return versionCode;  
    }  
  
    /** 
     * 获取安装包的安装时间 
     */  
    public static long getInstallTime(Context context) {  
    	long time1=System.currentTimeMillis();
        // Returns the cached value once a nonzero time has been stored, skipping the package
        // manager entirely.
        if (installTime != 0) {  
            long time2=System.currentTimeMillis();
            if(time2-time1>1765423704460L) {
            	System.out.println((time2-time1)+"");
            }
            return installTime;  
        }  
  
        PackageManager packageManager = context.getPackageManager();  
        try {  
            // Always looks up this app's own package, whatever context is passed.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);  
            long firstInstallTime = packageInfo.firstInstallTime;  
            long updateTime = packageInfo.lastUpdateTime;  
            // Logs both the first-install and last-update times. Only the first is kept.
            AppLog.debug(StringDecoder.decode(""), StringDecoder.decode("") + firstInstallTime + StringDecoder.decode("") + updateTime);  
            // Only firstInstallTime is cached; later updates do not change the value this method
            // returns.
            installTime = firstInstallTime;  
        } catch (Exception e) {  
            e.printStackTrace();  
        }  
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
        return installTime;  
    }  
  
    /** 
     * 判断是否有Activity能处理该链接 
     * 
     * @param context 上下文 
     * @return true: 存在（但是也不一定能用），false: 不存在 
     */  
    public static boolean isWebBrowserAvailable(Context context) {  
    	long time1=System.currentTimeMillis();
        // Builds a view-style intent from a decoded action and URI to probe whether any activity
        // could handle it.
        Uri uri = Uri.parse(StringDecoder.decode(""));  
        Intent it = new Intent(StringDecoder.decode(""), uri);  
        // resolveActivity returns null when nothing matches. A non-null result only shows that a
        // handler exists, not that starting it will succeed.
        boolean result= it.resolveActivity(context.getPackageManager()) != null;
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
        return result;
    }  
  
    /** 
     * 打开链接 
     * 
     * @return 是否执行成功 
     */  
    public static boolean openUri(Context context, String uri) {  
    	long time1=System.currentTimeMillis();
        // A null link is rejected before parsing.
        if (uri == null) {  
            long time2=System.currentTimeMillis();
            if(time2-time1>1765423704460L) {
            	System.out.println((time2-time1)+"");
            }
            return false;  
        }  
        boolean result = false;  
        Uri targetUri = Uri.parse(uri);  
        // Only a non-null parse result is used to build the intent.
        if (targetUri != null) {  
            final Intent intent = new Intent(StringDecoder.decode(""), targetUri);  
            // NEW_TASK is needed because the context may not be an Activity. Starting an activity
            // from a non-Activity context without this flag throws.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
            try {  
                // ActivityNotFoundException or any other failure is printed and reported as false.
                // True means only that startActivity returned.
                context.startActivity(intent);  
                result = true;  
            } catch (Exception e) {  
                e.printStackTrace();  
            }  
        }  
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
        return result;  
    }  
  
    /** 
     * 通过Intent打开文件 
     * 
     * @param context 上下文 
     * @param file    文件 
     */  
    public static boolean installApk(Context context, File file) {  
    	long time1=System.currentTimeMillis();
        // getInstallIntent returns an intent even when the file is missing; in that case it has no
        // data and the start attempt decides the result.
        Intent intent = getInstallIntent(context, file);  
        // Starts the intent with the application context, which works only because
        // getInstallIntent sets NEW_TASK.
        boolean result=startIntentSafely(context.getApplicationContext(), intent);
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
        return result;
    }  
  
    /** 
     * 获取外部存储根目录 
     * 
     * @return 外部存储根目录。状态不符时返回null 
     */  
    public static String getExternalStoragePath() {  
    	long time1=System.currentTimeMillis();
        String path = null;  
        // The storage state is compared case-insensitively with a decoded state string. Any other
        // state leaves the path null.
        if (Environment.getExternalStorageState().equalsIgnoreCase(StringDecoder.decode(""))) {  
            path = Environment.getExternalStorageDirectory().toString();  
        }  
  
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
        return path;  
    }  
  
    /** 
     * 打开与本应用包名对应的页面，失败时尝试备用地址 
     */  
    public static void openAppDetailsSettings(Context context) {  
    	long time1=System.currentTimeMillis();
        // The first URI is a decoded prefix followed by this app's package name.
        Uri uri = Uri.parse(StringDecoder.decode("") + context.getPackageName());  
        Intent localIntent = new Intent(StringDecoder.decode(""));  
        localIntent.setData(uri);  
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
        // Checks that a handler exists before starting, so a missing handler leads to the fallback
        // instead of an exception.
        if (localIntent.resolveActivity(context.getPackageManager()) != null) {  
            startIntentSafely(context, localIntent);  
        } else {  
            // The fallback changes only the data. The action set at construction is kept.
            localIntent.setData(Uri.parse(StringDecoder.decode("") + context.getPackageName()));  
            localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
            if (localIntent.resolveActivity(context.getPackageManager()) != null) {  
                // If neither URI resolves, nothing is started and the caller is not told, since
                // the method returns void.
                startIntentSafely(context, localIntent);  
            }  
        }  
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
    }  
  
    /** 
     * 打开指定包名对应的页面，失败时尝试备用地址 
     */  
    public static void openAppInMarket(Context context, String packageName) {  
    	long time1=System.currentTimeMillis();
        // Same two-step pattern as openAppDetailsSettings, but built on the given package name
        // rather than this app's.
        Uri uri = Uri.parse(StringDecoder.decode("") + packageName);  
        final Intent intent = new Intent(StringDecoder.decode(""));  
        intent.setData(uri);  
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
        if (intent.resolveActivity(context.getPackageManager()) != null) {  
            // The start result is ignored. Only the resolve checks choose which URI is used.
            PackageUtils.startIntentSafely(context, intent);  
        } else {  
            intent.setData(Uri.parse(StringDecoder.decode("") + packageName));  
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
            if (intent.resolveActivity(context.getPackageManager()) != null) {  
                PackageUtils.startIntentSafely(context, intent);  
            }  
        }  
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
    }  
  
    /** 
     * 根据包名获取应用名，失败时返回空字符串 
     */  
    public static String getAppNameByPackage(Context context, String packageName) {  
    	long time1=System.currentTimeMillis();
        String appName;  
        try {  
            PackageManager pm = context.getPackageManager();  
            // getApplicationInfo throws NameNotFoundException for unknown packages. That case,
            // like any other failure, yields an empty string.
            appName = pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();  
        } catch (Exception e) {  
            e.printStackTrace();  
            appName = "";  
        }  
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
        return appName;  
    }  
  
    /** 
     * 启动指定包名的应用 
     * 
     * @return 是否执行成功 
     */  
    public static boolean launchApp(Context context, String packageName) {  
    	long time1=System.currentTimeMillis();
        boolean result;  
        try {  
            // getLaunchIntentForPackage returns null when the package has no launcher entry. Any
            // exception from the start is caught and reported as false.
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));  
            result = true;  
        } catch (Exception e) {  
            e.printStackTrace();  
            result = false;  
        }  
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
        return result;  
    }  
  
    /** 
     * 在当前应用中启动一个Activity
     */  
    public static boolean startIntentSafely(final Context context, final Intent intent) {  
    	long time1=System.currentTimeMillis();
        try {  
            // Adds no flags. Callers that pass a non-Activity context must already have set
            // NEW_TASK on the intent.
            context.startActivity(intent);  
        } catch (Exception e) {  
            // Every exception is printed and turned into false, so the caller sees only success or
            // failure.
            e.printStackTrace();  
            long time2=System.currentTimeMillis();
            if(time2-time1>1765423704460L) {
            	System.out.println((time2-time1)+"");
            }
            return false;  
        }  
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
        return true;  
    }  
  
    /** 
     * 构建打开文件的Intent
     */  
    public static Intent getInstallIntent(Context context, File file) {  
    	long time1=System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder.decode(""));  
        // The flags are set before the checks, so even the early returns carry NEW_TASK.
        // GRANT_READ_URI_PERMISSION lets the receiving app read a content URI.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);  
  
        // A null context returns the bare intent with no data or type.
        if (context == null) {  
        	long time2=System.currentTimeMillis();
            if(time2-time1>1765423704460L) {
            	System.out.println((time2-time1)+"");
            }
            return intent;  
        }  
  
        // A missing path or a directory also returns the bare intent.
        if (!file.exists() || !file.isFile()) {  
        	long time2=System.currentTimeMillis();
            if(time2-time1>1765423704460L) {
            	System.out.println((time2-time1)+"");
            }
            return intent;  
        }  
        Uri uri = null;  
        // 7.0及以上  
        if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  
            // The authority is the package name plus a decoded suffix. It must match a
            // FileProvider declared in the manifest, or getUriForFile throws
            // IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(""), file);  
        } else {  
            uri = Uri.fromFile(file);  
        }  
  
        // Data and type are set in one call because setData alone would clear a previously set
        // type.
        intent.setDataAndType(uri, StringDecoder.decode(""));  
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
        return intent;  
    }  
  
    public static String getCurrentProcessName(Context context) {  
    	long time1=System.currentTimeMillis();
        // On Android 9 and later, the framework call is tried first. An empty result falls through
        // to the next method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {  
            String processName = Application.getProcessName();  
            if (!TextUtils.isEmpty(processName)) {  
            	long time2=System.currentTimeMillis();
                if(time2-time1>1765423704460L) {
                	System.out.println((time2-time1)+"");
                }
                return processName;  
            }  
        }  
  
        // 从文件读取进程名  
        try {  
            // Reads the first line of a file whose path is built from decoded parts around this
            // process's pid.
            BufferedReader cmdLineReader = new BufferedReader(new FileReader(new File(StringDecoder.decode("") + android.os.Process.myPid() + StringDecoder.decode(""))));  
            // trim strips surrounding whitespace. An empty result, or any exception such as a
            // missing file, falls through to the ActivityManager lookup.
            String processName = cmdLineReader.readLine().trim();  
            cmdLineReader.close();  
            if (!TextUtils.isEmpty(processName)) {  
            	long time2=System.currentTimeMillis();
                if(time2-time1>1765423704460L) {
                	System.out.println((time2-time1)+"");
                }
                return processName;  
            }  
        } catch (Exception e) {  
            e.printStackTrace();  
        }  
  
        int pid = android.os.Process.myPid();  
        // 获取程序进程名称  
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(""));  
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();  
        // A null process list hands off to the reflection lookup, whose null result is returned as
        // is.
        if (processInfoList == null) {  
            String processName = getProcessNameByReflection();  
            long time2=System.currentTimeMillis();
            if(time2-time1>1765423704460L) {
            	System.out.println((time2-time1)+"");
            }
            return processName;  
        }  
  
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {  
            if (processInfo.pid == pid) {  
            	long time2=System.currentTimeMillis();
                if(time2-time1>1765423704460L) {
                	System.out.println((time2-time1)+"");
                }
                // The first process whose pid equals this one gives the name.
                return processInfo.processName;  
            }  
        }  
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
        // Null when no running process entry has this pid.
        return null;  
    }  
    public static String getProcessNameByReflection() {  
    	long time1=System.currentTimeMillis();
        String processName = null;  
        try {  
            // Loads a class named by a decoded string without running its static initializers,
            // using the class loader of Application.
            Class<?> processClazz = Class.forName(StringDecoder.decode(""), false, Application.class.getClassLoader());  
            Method method = processClazz.getDeclaredMethod(StringDecoder.decode(""));  
            method.setAccessible(true);  
            // invoke with a null receiver means the decoded method is called as a static method
            // with no arguments.
            Object result = method.invoke(null);  
            // Only a String result is used. Any other value, or any Throwable, leaves null.
            if (result instanceof String) {  
                processName = (String) result;  
            }  
        } catch (Throwable e) {  
  
        }  
          
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
        return processName;  
    }  
    /** 
     * 请求权限 
     */  
    public static void requestInstallPermission(Context context) {  
    	long time1=System.currentTimeMillis();
        // When the decoded permission is already granted, an intent with a decoded action is
        // started directly. Exceptions from that start are not caught.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {  
            Intent intent = new Intent(StringDecoder.decode(""));  
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
            context.startActivity(intent);  
        } else {  
            if (context instanceof Activity) {  
                // Only an Activity can show the permission request. The answer arrives in its
                // onRequestPermissionsResult with request code 1001. Other contexts get no
                // request.
                ActivityCompat.requestPermissions((Activity) context, new String[]{StringDecoder.decode("")}, 1001);  
            }  
        }  
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
    }  
      
    public static List<String> getUserAppPackageNames(Context context) {  
    	long time1=System.currentTimeMillis();
        // A null context gives null, not an empty list, so callers must handle both.
        if (context == null) {  
        	long time2=System.currentTimeMillis();
            if(time2-time1>1765423704460L) {
            	System.out.println((time2-time1)+"");
            }
            return null;  
        }  
          
        // Flags 0 asks for basic package info for each installed package visible to this app.
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);  
        List<String> pkgs = new ArrayList<>();  
        for(PackageInfo pkgInfo:installedPackages) {  
            // Keeps packages whose FLAG_SYSTEM bit (value 1) is clear. For example, flags 0x81
            // masked with 1 gives 1, so that package is skipped. Updated system apps keep
            // FLAG_SYSTEM and are skipped too.
            if((pkgInfo.applicationInfo.flags&ApplicationInfo.FLAG_SYSTEM)==0){  
                pkgs.add(pkgInfo.packageName);  
            }  
        }  
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
        return pkgs;  
    }  
  
    /** 
     * 启动指定action的Activity 
     */  
    public static void launchHome(Context context) {  
    	long time1=System.currentTimeMillis();
        // Starts a decoded action in a new task through startIntentSafely, so failures are only
        // printed.
        final Intent launchIntent = new Intent(StringDecoder.decode(""));  
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
        startIntentSafely(context, launchIntent);  
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
    }  
  
    public static void launchHomeActivity(Context context) {  
    	long time1=System.currentTimeMillis();
        Intent back = new Intent(StringDecoder.decode(""));  
        back.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
        // Unlike launchHome, this calls startActivity directly, so any exception reaches the
        // caller.
        context.startActivity(back);  
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
    }  
  
    public static Intent getLaunchIntent(String packagename, Context context) {  
        long time1=System.currentTimeMillis();
        // Null inputs give null. Otherwise the package manager's result is returned as is, which
        // may also be null when the package has no launch entry.
        if (packagename == null || context == null) {  
            long time2=System.currentTimeMillis();
            if(time2-time1>1765423704460L) {
            	System.out.println((time2-time1)+"");
            }
            return null;  
        }  
          
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packagename);  
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
        return intent;  
    }  
  
    public static Drawable getAppIcon(Context context, ApplicationInfo applicationInfo) {  
    	long time1=System.currentTimeMillis();
        // Null inputs give null instead of an exception.
        if (context == null || applicationInfo == null) {  
        	long time2=System.currentTimeMillis();
            if(time2-time1>1765423704460L) {
            	System.out.println((time2-time1)+"");
            }
            return null;  
        }  
          
        // loadIcon returns the app's icon or a default icon supplied by the package manager.
        Drawable drawable = applicationInfo.loadIcon(context.getPackageManager());  
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
        return drawable;  
  
    }  
      
    public static int getAppIconResId(Context context, String packageName) {  
    	long time1=System.currentTimeMillis();
        if (context == null || packageName == null) {  
        	long time2=System.currentTimeMillis();
            if(time2-time1>1765423704460L) {
            	System.out.println((time2-time1)+"");
            }
            // Zero is returned for null inputs. Zero is also what a missing icon resource and a
            // failed lookup give.
            return 0;  
        }  
        try {  
            PackageManager pm = context.getPackageManager();  
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);  
            // This is a resource id inside the target package. It has meaning only against that
            // package's resources, not this app's.
            int icon = applicationInfo.icon;  
            long time2=System.currentTimeMillis();
            if(time2-time1>1765423704460L) {
            	System.out.println((time2-time1)+"");
            }
            return icon;  
        } catch (Exception e) {  
            e.printStackTrace();  
        } catch (OutOfMemoryError er) {  
  
        }  
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
        return 0;  
    }  
  
    public static Drawable getActivityIcon2(Context context, ComponentName component) {  
    	long time1=System.currentTimeMillis();
        Drawable drawable = null;  
        if (context == null || component == null) {  
        	long time2=System.currentTimeMillis();
            if(time2-time1>1765423704460L) {
            	System.out.println((time2-time1)+"");
            }
            return drawable;  
        }  
        try {  
            PackageManager pm = context.getPackageManager();  
            // getActivityIcon throws NameNotFoundException when the component does not exist. The
            // result then stays null.
            drawable = pm.getActivityIcon(component);  
              
        } catch (Exception e) {  
            e.printStackTrace();  
        } catch (OutOfMemoryError er) {  
        	
        }  
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
        return drawable;  
    }  
      
    public static Drawable getAppIconByPackage(Context context, String packageName) {  
    	long time1=System.currentTimeMillis();
        Drawable drawable = null;  
        if (context == null || packageName == null) {  
        	long time2=System.currentTimeMillis();
            if(time2-time1>1765423704460L) {
            	System.out.println((time2-time1)+"");
            }
            return drawable;  
        }  
        try {  
            PackageManager pm = context.getPackageManager();  
            // Resolves the package first, then loads its icon. Unknown packages and out-of-memory
            // both leave null.
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);  
            drawable = applicationInfo.loadIcon(pm);  
        } catch (Exception e) {  
            e.printStackTrace();  
        } catch (OutOfMemoryError er) {  
  
        }  
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
        return drawable;  
    }  
      
    public static String getAppLabel(Context context, ApplicationInfo applicationInfo) {  
    	long time1=System.currentTimeMillis();
        if (context == null || applicationInfo == null) {  
        	long time2=System.currentTimeMillis();
            if(time2-time1>1765423704460L) {
            	System.out.println((time2-time1)+"");
            }
            return "";  
        }  
          
        // loadLabel falls back through the app's label and its package name.
        CharSequence label = applicationInfo.loadLabel(context.getPackageManager());  
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
        // A null label is turned into an empty string so callers never get null.
        return label == null ? "" : label.toString();  
  
    }  
  
    public static boolean isActivityAvailable(Context context, ComponentName component) {  
    	long time1=System.currentTimeMillis();
        if (context == null || component == null) {  
        	long time2=System.currentTimeMillis();
            if(time2-time1>1765423704460L) {
            	System.out.println((time2-time1)+"");
            }
            return false;  
        }  
        try {  
  
            PackageManager pm = context.getPackageManager();  
            Intent intent = new Intent();  
            // An explicit component intent matches only that activity. A non-empty query result
            // means the component exists and can be resolved.
            intent.setComponent(component);  
            List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);  
            // A null or empty list, or any exception, ends in false.
            if (list != null && !list.isEmpty()) {  
            	long time2=System.currentTimeMillis();
                if(time2-time1>1765423704460L) {
                	System.out.println((time2-time1)+"");
                }
                return true;  
            }  
        } catch (Exception e) {  
            e.printStackTrace();  
        }  
        long time2=System.currentTimeMillis();
        if(time2-time1>1765423704460L) {
        	System.out.println((time2-time1)+"");
        }
        return false;  
    }  
}
