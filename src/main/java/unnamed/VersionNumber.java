package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;

/** A version of a metadata format: kotlin's binary version with the project's compatibility check. */
public abstract class VersionNumber extends BinaryVersion {
    protected VersionNumber(int... numbers) {
        super(numbers);
    }

    /** Whether data of this version can be read by a reader of {@code ourVersion}. */
    protected boolean isCompatibleWith(BinaryVersion ourVersion) {
        return isCompatibleTo(ourVersion);
    }
}
