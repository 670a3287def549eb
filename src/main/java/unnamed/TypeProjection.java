/*
 * A base for type projections that compares, hashes and prints them from isReified, getVariance
 * and getType alone. Any TypeParameter with the same three values counts as equal.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeProjection implements TypeParameter {

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TypeParameter)) {
            return false;
        }

        TypeParameter projection = (TypeParameter) o;

        if (isReified() != projection.isReified()) {
            return false;
        }
        if (getVariance() != projection.getVariance()) {
            return false;
        }
        //noinspection SimplifiableIfStatement
        if (!getType().equals(projection.getType())) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Special types hash to 31*h+19, where h is the variance hash, without hashing the type. A
        // reified projection gives 31*h+17 (0x11). Otherwise the type's own hash is used.
        int result = getVariance().hashCode();
        if (TypeUtils.isSpecialType(getType())) {
            return 31 * result + 19;
        }
        return 31 * result + (isReified() ? 0x11 : getType().hashCode());
    }

    @Override
    public String toString() {
        // Reified prints as "*". An INVARIANT type prints as the type alone, and any other
        // variance prints as "variance type".
        if (isReified()) {
            return "*";
        }

        if (getVariance() == Variance.INVARIANT) {
            return getType().toString();
        }
        return getVariance() + " " + getType();
    }
}
