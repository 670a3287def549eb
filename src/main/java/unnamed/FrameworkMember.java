package unnamed;

import java.lang.annotation.Annotation;

/** A member of a test class: a field or a method, with its annotations (see {@link FrameworkFieldDescriptor}). */
public abstract class FrameworkMember<T extends FrameworkMember<T>> {
    public abstract Class<?> getDeclaringClass();

    /** Whether the other member hides this one. */
    public abstract boolean isShadowedBy(T otherMember);

    public abstract <A extends Annotation> A getAnnotation(Class<A> annotationType);

    public abstract Annotation[] getAnnotations();

    public abstract String getName3();

    public abstract int getModifiers();

    public abstract Class<?> getType();
}
