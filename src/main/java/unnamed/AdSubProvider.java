package unnamed;

/**
 * The provider AdSourceManager puts in place of a network whose SDK the app doesn't hold: it keeps the network's
 * name as its source type, starts nothing and serves no ad; AdLoadHelper skips a source that has one.
 */
public class AdSubProvider extends EmptyAdSource {
    private final String sourceType;

    public AdSubProvider(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public String getSourceType() {
        return sourceType;
    }
}
