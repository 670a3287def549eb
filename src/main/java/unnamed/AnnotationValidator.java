package unnamed;

import java.util.Objects;

import javax.lang.model.element.AnnotationValue;

/** Checks an annotation value before it is mapped. */
public final class AnnotationValidator {
    private AnnotationValidator() {
    }

    public static void validate(AnnotationValue value) {
        Objects.requireNonNull(value.getValue(), "annotation value");
    }
}
