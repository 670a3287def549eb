/*
 * Immutable value pairing a number's text with its radix; equality, hashing and the printed form
 * all use both fields, so two instances match only when text and radix both match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NumberWithRadix {
    @NotNull
    private final String number;

    private final int radix;

    public NumberWithRadix(@NotNull String number, int radix) {
        this.number = number;
        this.radix = radix;
    }

    @NotNull
    public final String getNumber() {
        return this.number;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof NumberWithRadix) {
                NumberWithRadix other = (NumberWithRadix)o;
                // Text is compared by content, not identity, so "ff" in radix 16 equals another
                // "ff" in radix 16 but not "ff" in radix 10.
                if (Intrinsics.areEqual(this.number, other.number) && this.radix == other.radix) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.number;
        // A null number hashes as 0, so with radix 8 the result is 8.
        return (value != null ? value.hashCode() : 0) * 31 + this.radix;
    }

    @Override
    @NotNull
    public String toString() {
        return "NumberWithRadix(number=" + this.number + ", radix=" + this.radix + ")";
    }

    public final int getRadix() {
        return this.radix;
    }
}
