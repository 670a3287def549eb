package unnamed;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.branevan.game.data";
  public static final String BUILD_TYPE = "release";
}
