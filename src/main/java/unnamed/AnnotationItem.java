package unnamed;

/** An annotation on a Java element. */
public interface AnnotationItem {
}
