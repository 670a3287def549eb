package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PropertyUtils {
    public static final boolean hasNoGetter(@NotNull PropertyInfo propertyInfo) {
        return propertyInfo.getGetter() == null;
    }
}
