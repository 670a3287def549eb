package com.dorvoro.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenvivia.zycz";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zyczVivo";
  public static final int VERSION_CODE = 1040;
  public static final String VERSION_NAME = "1.0.4";
  public static final String DEFAULT_CHANNEL = "62";
  public static final String SIGMOB_APPID = "YOUR_SIGMOB_APP_ID";
  public static final String SIGMOB_APPKEY = "YOUR_SIGMOB_APP_KEY";
  public static final String CSJ_APPID = "YOUR_CSJ_APP_ID";
  public static final String UM_APPID = "YOUR_UM_APP_ID";
  public static final String KUAISHOU_APPID = "YOUR_KUAISHOU_APP_ID";
  public static final String GDT_APPID = "YOUR_GDT_APP_ID";
  public static final String WX_APPID = "YOUR_WX_APP_ID";
  public static final String WX_APPSECRET = "YOUR_WX_APP_SECRET";
  public static final String BAIDU_APPID = "YOUR_BAIDU_APP_ID";
  public static final String BINGOMOBI_APPID = "";
  public static final String IQIYI_APPID = "";
  public static final String OCEAN_APPID = "";
  public static final String VOLCENGINE_APPID = "";
  public static final String VOLCENGINE_TOKEN = "";
  public static final String RELEASE_DOMAIN = "";
  public static final String TEST_DOMAIN = "";
  public static final String DATA_KEY = "YOUR_DATA_KEY";
  public static final String AUDIT_PAGE_DEBUG = "";
  public static final String AUDIT_PAGE_RELEASE = "";
  public static final String PRDSERIAL = "dati";
  public static final String PRDID = "550187";
}
