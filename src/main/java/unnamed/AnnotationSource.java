/*
 * Wraps a reflected annotation as a source element and returns the wrapped annotation as given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.annotation.Annotation;

import org.jetbrains.annotations.NotNull;

public final class AnnotationSource implements SourceElement3 {

    @NotNull
    private final Annotation annotation;

    public AnnotationSource(@NotNull Annotation annotation) {
        this.annotation = annotation;
    }

    @Override
    @NotNull
    public Named3 getContainingFile() {
        // No containing file is ever reported; every call returns the shared empty file value.
        Named3 file = Named3.EMPTY;
        Intrinsics.checkNotNullExpressionValue(file, "SourceFile.NO_SOURCE_FILE");
        return file;
    }

    @NotNull
    public final Annotation getAnnotation() {
        return annotation;
    }
}
