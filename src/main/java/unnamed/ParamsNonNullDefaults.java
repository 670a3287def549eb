package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Declares default nullness annotations for the package.
 */
@ParametersAreNonnullByDefault
public interface ParamsNonNullDefaults {}
