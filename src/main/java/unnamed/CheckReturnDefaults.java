package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

/** Declares that return values for public methods should be checked for package unnamed. */
@CheckReturnValue
@ParametersAreNonnullByDefault
public interface CheckReturnDefaults {}
