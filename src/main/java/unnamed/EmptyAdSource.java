package unnamed;

import android.content.Context;

/** The provider of a source whose network has none set up: it starts nothing and serves no ad. */
public class EmptyAdSource extends AdProvider {
    @Override
    public void init(Context context, AdConfig2 adSource) {
    }

    @Override
    public String getSourceType() {
        return "";
    }
}
