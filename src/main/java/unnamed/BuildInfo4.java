/*
 * Compile-time build constants: debug off, release build type, a bridge name, and version 1.0 with
 * code 1.
 */
package unnamed;

public final class BuildInfo4 {

   public static final boolean DEBUG = false;
   public static final String BUILD_TYPE = "release";
   public static final String BRIDGE_NAME = "wendu.dsbridge";
   public static final int VERSION_CODE = 1;
   public static final String VERSION_NAME = "1.0";
   
}
