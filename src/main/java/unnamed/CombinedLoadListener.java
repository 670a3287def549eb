/*
 * Combines the AnnotationHolder2 and Named contracts into one type without adding members of its
 * own.
 */
package unnamed;

public interface CombinedLoadListener extends AnnotationHolder2, Named {
}
