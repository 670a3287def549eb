/*
 * Checks a JUnit framework method's annotations and reports one error for each lifecycle
 * annotation (@BeforeClass, @AfterClass, @Before, @After) found alongside @Category. The forbidden
 * set is built once in a static block, and each validateAnnotatedMethod call scans every
 * annotation against every entry in that set.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runners.model.FrameworkMethod;
import org.junit.validator.AnnotationValidator;

public final class CategoryAnnotationValidator extends AnnotationValidator {
    /**
     * Fixed at class load and wrapped unmodifiable, so no validation call can change which
     * annotations are rejected.
     */
    private static final Set<Class<? extends Annotation>> forbiddenAnnotations;

    static {
        Set<Class<? extends Annotation>> result = new HashSet<Class<? extends Annotation>>(
                Arrays.asList(BeforeClass.class, AfterClass.class, Before.class,
                        After.class));
        forbiddenAnnotations = Collections.unmodifiableSet(result);
    }

    private void addCombinationError(List<Exception> errors,
                                     Class<?> annotationClass) {
        String combinationName = "@Category";
        String annotationName = "@" + annotationClass.getSimpleName();
        String errorMessage = String.format("%s can not be combined with %s",
                annotationName, combinationName);
        Exception error = new Exception(errorMessage);
        errors.add(error);
    }

    @Override
    public List<Exception> validateAnnotatedMethod(FrameworkMethod method) {
        List<Exception> errors = new ArrayList<Exception>();
        Annotation[] annotations = method.getAnnotations();
        for (Annotation annotation : annotations) {
            for (Class<? extends Annotation> forbiddenAnnotation : forbiddenAnnotations) {
                Class<? extends Annotation> ann = annotation.annotationType();
                // Annotation types cannot extend other interfaces, so this test holds only when
                // the annotation is exactly the forbidden type.
                if (ann.isAssignableFrom(forbiddenAnnotation)) {
                    addCombinationError(errors, forbiddenAnnotation);
                }
            }
        }
        // An empty list means the method passed; the caller cannot add to or change the returned
        // list.
        return Collections.unmodifiableList(errors);
    }
}
