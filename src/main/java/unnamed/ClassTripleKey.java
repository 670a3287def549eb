package unnamed;

import com.bumptech.glide.util.MultiClassKey;

/** A map key of three classes, reset in place with set: Glide's MultiClassKey. */
public class ClassTripleKey extends MultiClassKey {

    public ClassTripleKey(Class<?> first, Class<?> second, Class<?> third) {
        super(first, second, third);
    }
}
