/*
 * Constant coordinates naming a build artifact: group, artifact name, version string and a commit
 * hash.
 */
package unnamed;

public interface BoosterMetadata {

    public static final String GROUP_ID = "com.didiglobal.booster";

    public static final String ARTIFACT_ID = "booster-api";

    public static final String VERSION = "4.2.0";

    public static final String COMMIT_HASH = "2a4581ceac600a151b42f093cece1882158dd66c";

}
