/*
 * Represents a version as an int array on top of VersionNumber, with constants for 1.0.7 and for
 * no numbers, and a reader that rebuilds a Version from a binary stream. isAtLeastCurrent compares
 * against 1.0.7 through the inherited isCompatibleWith.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class Version extends VersionNumber {
    @JvmField
    @NotNull
    public static final Version VERSION_1_0_7 = new Version(new int[]{1, 0, 7});
    @JvmField
    @NotNull
    public static final Version EMPTY_VERSION = new Version();
    public static final Version.Reader2 COMPANION = new Version.Reader2((DefaultConstructorMarker)null);

    public boolean isAtLeastCurrent() {
        return isCompatibleWith(VERSION_1_0_7);
    }

    public Version(@NotNull int... numbers) {
        // The array is copied, so later changes to the caller's array leave this version
        // unchanged.
        super(Arrays.copyOf(numbers, numbers.length));
    }

    public static final class Reader2 {
        private Reader2() {
        }

        /** Reads a count followed by that many version numbers. */
        @NotNull
        public final Version read(@NotNull InputStream eyes) throws IOException {
            DataInputStream input = new DataInputStream(eyes);
            // The count comes first as a big-endian int; IntRange(1, n) is empty for n below 1, so
            // zero or a negative count gives an empty version. Bytes 00000002 00000001 00000003
            // give Version(1, 3); a short stream fails with EOFException.
            Iterable<Integer> indices = new IntRange(1, input.readInt());
            Collection<Integer> numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
            Iterator<Integer> iterator = indices.iterator();
            while (iterator.hasNext()) {
                ((IntIterator) iterator).nextInt();
                numbers.add(input.readInt());
            }
            int[] values = CollectionsKt.toIntArray(numbers);
            int[] copy = Arrays.copyOf(values, values.length);
            return new Version(copy);
        }

        public Reader2(DefaultConstructorMarker marker) {
            this();
        }
    }
}
