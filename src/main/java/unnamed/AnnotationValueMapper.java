/*
 * A shared instance of this function casts its argument to AnnotationValue, runs
 * AnnotationValidator.validate on it, and returns the same reference.
 */
package unnamed;

import java.util.function.Function;

import javax.lang.model.element.AnnotationValue;

public final class AnnotationValueMapper implements Function {

    public static final AnnotationValueMapper INSTANCE = new AnnotationValueMapper();

    @Override
    public final Object apply(final Object o) {
        AnnotationValue from = (AnnotationValue) o;
        AnnotationValidator.validate(from);
        return from;
    }
}
