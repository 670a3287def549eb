/*
 * Empty abstract base class whose only content is the GWT emulation annotation.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible(emulated = true)
public abstract class GwtEmulatedBase {}
