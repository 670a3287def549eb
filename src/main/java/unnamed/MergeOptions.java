package unnamed;

import org.eclipse.jgit.lib.Repository;
import java.io.IOException;

import org.eclipse.jgit.api.MergeCommand;
import org.eclipse.jgit.api.MergeCommand.FastForwardMode;

/**
 * Parsed options in {@code mergeoptions} in config.
 */
public class MergeOptions {
    /**
     * @param branchName the short name of the branch
     * @return a factory parsing the merge options of that branch
     */
    public static final ConfigReader.ConfigFactory<MergeOptions> factory(String branchName) {
        return new MergeOptionsFactory(branchName);
    }

    /** {@link ConfigReader.ConfigFactory} implementation for parsing {@link MergeOptions}. */
    public static class MergeOptionsFactory
            implements ConfigReader.ConfigFactory<MergeOptions> {
        private final String value;

        /**
         * @param value the short name of the branch whose {@code mergeoptions} are read
         */
        public MergeOptionsFactory(String value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof MergeOptionsFactory) {
                return value.equals(((MergeOptionsFactory) obj).value);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public MergeOptions create(ConfigReader rc) {
            return new MergeOptions(value, rc);
        }
    }

    /**
     * @return true if committing automatically after merge successfully.
     */
    public boolean isAutoCommit() {
        return autoCommit;
    }

    /**
     * @return the {@link org.eclipse.jgit.api.MergeCommand.FastForwardMode}
     */
    public MergeCommand.FastForwardMode getFastForwardMode() {
        return fastForwardMode;
    }

    /**
     * @return whether squash is enabled
     */
    public boolean isSquash() {
        return squash;
    }

    private final boolean autoCommit;

    private final MergeCommand.FastForwardMode fastForwardMode;

    private final boolean squash;

    /**
     * @param branchName the short name of the branch
     * @param config the repository configuration to look into
     */
    private MergeOptions(String branchName, ConfigReader config) {
        String[] optionTokens = readOptions(branchName, config);
        fastForwardMode = parseFastForward(config, optionTokens);
        squash = contains("--squash", optionTokens);
        autoCommit = !contains("--no-commit", optionTokens);
    }

    private MergeOptions() {
        fastForwardMode = FastForwardMode.FF;
        squash = false;
        autoCommit = true;
    }

    /**
     * @param repo to read merge options for
     * @return the parsed merge options for a specific repo
     */
    public static MergeOptions load(Repository repo) {
        try {
            String branchName = repo.getBranch();
            if (branchName != null) {
                return repo.getConfig().get(factory(branchName));
            }
        } catch (IOException ignored) {
        }
        return new MergeOptions();
    }

    private static FastForwardMode parseFastForward(ConfigReader config,
                                                    String[] optionNameTokens) {
        for (String mergeOption : optionNameTokens) {
            for (FastForwardMode mode : FastForwardMode.values()) {
                if (mode.matchConfigValue(mergeOption)) {
                    return mode;
                }
            }
        }
        // no fast-forward option in mergeoptions: fall back to merge.ff
        return FastForwardMode.valueOf(config.getEnum("merge", null, "ff", FastForwardMode.Merge.TRUE));
    }

    private static boolean contains(String searchString, String[] optionTokens) {
        for (String s : optionTokens) {
            if (searchString.equals(s))
                return true;
        }
        return false;
    }

    private static String[] readOptions(String short_, ConfigReader config) {
        String optionValue = config.getString("branch", short_, "mergeoptions");
        if (optionValue != null) {
            return optionValue.split("\\s");
        }
        return new String[0];
    }
}
