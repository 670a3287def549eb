/*
 * Format version built from an int array, with STABLE_VERSION 1.1.16 as the reference,
 * INVALID_VERSION as an empty instance, and isCompatible deciding whether a version can be used.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class FormatVersion extends VersionNumber {
    public static final Companion Companion = new Companion();

    @JvmField
    @NotNull
    public static final FormatVersion STABLE_VERSION = new FormatVersion(1, 1, 16);

    @JvmField
    @NotNull
    public static final FormatVersion INVALID_VERSION = new FormatVersion();

    private final boolean isStrict;

    public static final class Companion {
        private Companion() {
        }
    }

    public FormatVersion(@NotNull int[] numArr, boolean z) {
        // Copied so that later changes to the caller's array do not change this version.
        super(Arrays.copyOf(numArr, numArr.length));
        this.isStrict = z;
    }

    // Version 1.0 is never compatible; strict versions must match STABLE_VERSION, others need major 1 and minor at most 4.
    public boolean isCompatible() {
        if (getMajor() == 1 && getMinor() == 0) {
            return false;
        }
        // Non-strict examples: 1.3 passes, while 1.5 and 2.0 fail.
        return this.isStrict ? isCompatibleWith(STABLE_VERSION) : getMajor() == 1 && getMinor() <= 4;
    }

    /**
     * The varargs form is never strict.
     */
    public FormatVersion(@NotNull int... iArr) {
        this(iArr, false);
    }
}
