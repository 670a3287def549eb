package unnamed;

import android.content.Context;

/** The provider of a source whose network has none set up: it starts nothing and serves no ad. */
public class EmptyAdSource extends AdProvider {
    private final String sourceType;

    public EmptyAdSource() {
        this("");
    }

    /** The provider of a network [sourceType] that a position names but the app doesn't have. */
    public EmptyAdSource(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public void init(Context context, AdConfig2 adSource) {
    }

    @Override
    public String getSourceType() {
        return sourceType;
    }
}
