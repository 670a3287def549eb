/*
 * Gives access to an element's annotations, either one looked up by its annotation type or all of
 * them.
 */
package unnamed;

import java.lang.annotation.Annotation;

public interface AnnotationHolder {
   <T extends Annotation> T getAnnotation(Class<T> type);

   Annotation[] getAnnotations();
}
