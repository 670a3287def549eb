/*
 * Immutable value holding an actual version, an expected version, a file path and a class id.
 * Equality, hashing and the text form all cover these four fields in that order. Two instances are
 * equal only when every field matches, and equal instances hash the same.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IncompatibleVersionErrorData<T extends VersionNumber> {
    @NotNull
    private final T actualVersion;

    @NotNull
    private final T expectedVersion;

    @NotNull
    private final String filePath;

    @NotNull
    private final ClassId classId;

    public IncompatibleVersionErrorData(@NotNull T actualVersion, @NotNull T expectedVersion, @NotNull String filePath, @NotNull ClassId classId) {
        this.actualVersion = actualVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
        this.classId = classId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The same reference returns true at once. Otherwise the other object must be this class
        // and match all four fields; the type argument itself is never compared.
        if (this != obj) {
            if (obj instanceof IncompatibleVersionErrorData) {
                IncompatibleVersionErrorData incompatibleVersionErrorData = (IncompatibleVersionErrorData) obj;
                if (!Intrinsics.areEqual(this.actualVersion, incompatibleVersionErrorData.actualVersion) || !Intrinsics.areEqual(this.expectedVersion, incompatibleVersionErrorData.expectedVersion) || !Intrinsics.areEqual(this.filePath, incompatibleVersionErrorData.filePath) || !Intrinsics.areEqual(this.classId, incompatibleVersionErrorData.classId))
                    return false;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        T actualVersion = this.actualVersion;
        int classIdHash = 0;
        // Standard fold with multiplier 31, where null fields count as 0. For field hashes 1, 2, 3
        // and 4 it computes ((1*31+2)*31+3)*31+4 = 31810.
        int hashCode = ((actualVersion != null) ? actualVersion.hashCode() : 0) * 31;
        T expectedVersion = this.expectedVersion;
        int hashCode2 = (hashCode + ((expectedVersion != null) ? expectedVersion.hashCode() : 0)) * 31;
        String filePath = this.filePath;
        int hashCode3 = (hashCode2 + ((filePath != null) ? filePath.hashCode() : 0)) * 31;
        ClassId classId = this.classId;
        if (classId != null)
            classIdHash = classId.hashCode();
        return hashCode3 + classIdHash;
    }

    @Override
    @NotNull
    public String toString() {
        // Each field is rendered through its own toString, in declaration order.
        return "IncompatibleVersionErrorData(actualVersion=" + this.actualVersion + ", expectedVersion=" + this.expectedVersion
                + ", filePath=" + this.filePath + ", classId=" + this.classId + ")";
    }
}
