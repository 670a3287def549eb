package unnamed;

/**
 * Compile-time constants, so callers inline these values and must be recompiled to see a change.
 */
public interface BoosterInfo2 {

    /**
     * The group ID
     */
    String GROUP_ID = "com.didiglobal.booster";

    /**
     * The version
     */
    String VERSION = "4.2.0";

    /**
     * The artifact ID
     */
    String ARTIFACT_ID = "booster-android-gradle-api";

    /**
     * The commit hash
     */
    String COMMIT_HASH = "2a4581ceac600a151b42f093cece1882158dd66c";

}
