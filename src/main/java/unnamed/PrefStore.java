package unnamed;

import android.content.Context;

/** A named preference file (see {@link KeyValueStore2}). */
public class PrefStore extends KeyValueStore2 {
    public PrefStore(Context context, String name) {
        super(context, name);
    }
}
