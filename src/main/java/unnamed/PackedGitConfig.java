/*
 * Holds the limits for reading packed object files, starting from built-in defaults, and can
 * refresh them from the core section of a configuration reader. loadConfig passes each current
 * value as the fallback, so keys absent from the reader keep their present values. It returns this
 * so that install can follow in a chain. install hands the whole object to
 * StatsRegistry.reconfigure.
 */
package unnamed;

public class PackedGitConfig {

    public static final int SMALL_BUFFER_SIZE = 1024;

    /**
     * 1 << 20 is 1,048,576 bytes, so the 10x defaults below are 10 MiB each.
     */
    public static final int LARGE_BUFFER_SIZE = 1 << 20;

    private int openFiles = 128;
    private long packedGitLimit = 10 * LARGE_BUFFER_SIZE;
    private boolean useStrongRefs = false;
    /**
     * 8 << 10 is 8,192 bytes.
     */
    private int windowSize = 8 << 10;
    private boolean mmap = false;
    private int deltaBaseCacheLimit = 10 * LARGE_BUFFER_SIZE;

    /**
     * 50 << 20 is 52,428,800 bytes.
     */
    private int streamFileThreshold = 50 << 20;
    /**
     * loadConfig never reads or writes this flag; only its setter changes it.
     */
    private boolean strongRefsDefault = true;

    public PackedGitConfig loadConfig(ConfigReader reader) {
        // This lookup passes no subsection argument, unlike the others, which pass null.
        setUseStrongRefs(reader.getBoolean("core", "packedgitusestrongrefs", isUseStrongRefs()));
        setOpenFiles(reader.getInt("core", null, "packedgitopenfiles", getOpenFiles()));
        setPackedGitLimit(reader.getLong("core", null, "packedgitlimit", getPackedGitLimit()));
        setWindowSize(reader.getInt("core", null, "packedgitwindowsize", getWindowSize()));
        setMmap(reader.getBoolean("core", null, "packedgitmmap", isMmap()));
        setDeltaBaseCacheLimit(reader.getInt("core", null, "deltaBaseCacheLimit", getDeltaBaseCacheLimit()));
        // The stream threshold is capped at a quarter of the maximum heap size.
        long maxMem = Runtime.getRuntime().maxMemory();
        // Takes the smaller of the configured value and a quarter of the heap limit, then clamps
        // to Integer.MAX_VALUE before the cast. With a 1 GiB heap the cap is 268,435,456 bytes, so
        // the 52,428,800 default stands, while a configured 1 GiB is cut to 268,435,456.
        setStreamFileThreshold(
                (int)Math.min(Math.min(reader.getLong("core", null, "streamFileThreshold", getStreamFileThreshold()), maxMem / 4), Integer.MAX_VALUE));

        return this;
    }

    /**
     * Setters store values unchecked, so zero or negative limits are kept as given.
     */
    public void setDeltaBaseCacheLimit(int cacheLimit) {
        this.deltaBaseCacheLimit = cacheLimit;
    }

    public int getWindowSize() {
        return this.windowSize;
    }

    public void setMmap(boolean mmap) {
        this.mmap = mmap;
    }

    public void setPackedGitLimit(long pgl) {
        this.packedGitLimit = pgl;
    }

    public void setUseStrongRefs(boolean useStrongRefs) {
        this.useStrongRefs = useStrongRefs;
    }

    public void setWindowSize(int slimit) {
        this.windowSize = slimit;
    }

    public void setOpenFiles(int ofiles) {
        this.openFiles = ofiles;
    }

    public void setStrongRefsDefault(boolean strongRefsDefault) {
        this.strongRefsDefault = strongRefsDefault;
    }

    public boolean isUseStrongRefs() {
        return this.useStrongRefs;
    }

    public void setStreamFileThreshold(int sizeThresholdInBytes) {
        this.streamFileThreshold = sizeThresholdInBytes;
    }

    public boolean isStrongRefsDefault() {
        return this.strongRefsDefault;
    }

    public int getDeltaBaseCacheLimit() {
        return this.deltaBaseCacheLimit;
    }

    public int getStreamFileThreshold() {
        return this.streamFileThreshold;
    }

    public long getPackedGitLimit() {
        return this.packedGitLimit;
    }

    public int getOpenFiles() {
        return this.openFiles;
    }

    public void install() {
        StatsRegistry.reconfigure(this);
    }

    public boolean isMmap() {
        return this.mmap;
    }
}
