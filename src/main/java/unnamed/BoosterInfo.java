package unnamed;

/**
 * The information about Booster
 *
 * @version 4.2.0
 */
public interface BoosterInfo {

    /**
     * The GroupId of Booster
     */
    String GROUP_ID = "com.didiglobal.booster";

    /**
     * The version of Booster
     */
    String VERSION = "4.2.0";

    /**
     * The ArtifactId of Booster
     */
    String ARTIFACT_ID = "booster-android-gradle-v3_3";

    /**
     * The git commit hash of Booster
     */
    String COMMIT_HASH = "2a4581ceac600a151b42f093cece1882158dd66c";
}
