package unnamed;

import android.util.SparseBooleanArray;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

/**
 * A set of integer flags.
 */
public final class IntFlagSet {

    /**
     * A builder for {@link IntFlagSet} instances.
     */
    public static final class Builder {

        private final SparseBooleanArray flags;
        /**
         * Set by build so that a builder yields only one IntFlagSet. build hands over its own array
         * without copying, so any later edits would change the built set.
         */
        private boolean built;

        public Builder() {
            flags = new SparseBooleanArray();
        }

        /**
         * Adds a flag.
         *
         * @param flag A flag.
         * @return This builder.
         */
        public IntFlagSet.Builder add(int flag) {
            Assertions.checkState(!built);
            // Keys are kept in sorted order. Adding a flag that is already present overwrites it,
            // so duplicates count once.
            flags.append(flag, true);
            return this;
        }

        /**
         * Adds a flag if the provided condition is true. Does nothing otherwise.
         *
         * @param flag A flag.
         * @param condition A condition.
         * @return This builder.
         */
        public IntFlagSet.Builder addIf(int flag, boolean condition) {
            if (condition) {
                return add(flag);
            }
            return this;
        }

        /**
         * Adds flags.
         *
         * @param flags A flags.
         * @return This builder.
         */
        public IntFlagSet.Builder addAll(int... flags) {
            for (int flag : flags) {
                add(flag);
            }
            return this;
        }

        /**
         * Adds flags from another instance.
         *
         * @param flags A {@link IntFlagSet}.
         * @return This builder.
         */
        public IntFlagSet.Builder addFlagSet(IntFlagSet flags) {
            for (int i = 0; i < flags.size(); i++) {
                add(flags.flagAt(i));
            }
            return this;
        }

        /**
         * Removes a {@code flag}.
         *
         * @param flag A flag.
         * @return This builder.
         */
        public IntFlagSet.Builder remove(int flag) {
            Assertions.checkState(!built);
            // Deleting a flag that is not present leaves the set unchanged.
            flags.delete(flag);
            return this;
        }

        /**
         * Removes a flag if the provided condition is true. Does nothing otherwise.
         *
         * @param flag A flag.
         * @param condition A condition.
         * @return This builder.
         */
        public IntFlagSet.Builder removeIf(int flag, boolean condition) {
            if (condition) {
                return remove(flag);
            }
            return this;
        }

        /**
         * Removes {@code flags}.
         *
         * @param flags A flags.
         * @return This builder.
         */
        public IntFlagSet.Builder removeAll(int... flags) {
            for (int flag : flags) {
                remove(flag);
            }
            return this;
        }

        /**
         * Builds a {@link IntFlagSet} instance.
         */
        public IntFlagSet build() {
            Assertions.checkState(!built);
            // From here on, every add, remove or build call on this builder fails the state check.
            built = true;
            return new IntFlagSet(flags);
        }
    }

    private final SparseBooleanArray flags;

    private IntFlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    /** Returns whether the set contains the given {@code flag}. */
    public boolean contains(int flag) {
        // Flags that are not present read as false.
        return flags.get(flag);
    }

    /** Returns whether the set contains at least one of the given {@code flags}. */
    public boolean containsAny(int... flags) {
        // Called with no arguments, this returns false.
        for (int flag : flags) {
            if (contains(flag)) {
                return true;
            }
        }
        return false;
    }

    /** Returns the number of flags in this set. */
    public int size() {
        return flags.size();
    }

    /** Returns the {@code index}-th flag in this set. */
    public int flagAt(int index) {
        Assertions.checkIndex(index, 0, size());
        // Keys are sorted in ascending order, so index 0 holds the smallest flag.
        return flags.keyAt(index);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntFlagSet)) {
            return false;
        }
        IntFlagSet other = (IntFlagSet) obj;
        // Every stored value is true, so comparing the keys in order is enough to compare the two
        // sets.
        if (Util.SDK_INT < 24) {
            // Below SDK 24, compare the flags one by one.
            if (size() != other.size()) {
                return false;
            }
            for (int i = 0; i < size(); i++) {
                if (flagAt(i) != other.flagAt(i)) {
                    return false;
                }
            }
            return true;
        }
        return flags.equals(other.flags);
    }

    @Override
    public int hashCode() {
        if (Util.SDK_INT < 24) {
            // Below SDK 24, build the hash code from the flags one by one.
            int hashCode = size();
            for (int i = 0; i < size(); i++) {
                hashCode = 31 * hashCode + flagAt(i);
            }
            return hashCode;
        }
        return flags.hashCode();
    }
}
