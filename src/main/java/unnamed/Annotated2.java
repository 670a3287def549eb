/*
 * Gives any type that exposes a Java reflection AnnotatedElement the annotation lookups used by
 * Kotlin reflection. The shared implementations live as static methods in AnnotationSupport and
 * take the owner as an argument. Both lookups read only the element's declared annotations and
 * convert them through ReflectJavaAnnotationOwnerKt.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotationOwnerKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("UnnecessaryInterfaceModifier")
public interface Annotated2 extends AnnotationHolder2 {

    // 定义基础属性
    @Nullable
    public abstract AnnotatedElement getElement();

    /**
     * 默认实现
     */
    static final class AnnotationSupport {
        /**
         * 实现 findAnnotation
         * 其核心依赖 AnnotatedElement 接口
         */
        @Nullable
        public static ReflectJavaAnnotation findAnnotation(final Annotated2 owner, @NotNull final FqName fqName) {
            // A null element means there is nothing to search, so the lookup answers null rather
            // than throwing.
            final AnnotatedElement el = owner.getElement();
            if (el != null) {
                // getDeclaredAnnotations excludes inherited annotations, so an annotation present
                // only on a superclass is not found.
                final Annotation[] declared = el.getDeclaredAnnotations();
                if (declared != null) return ReflectJavaAnnotationOwnerKt.findAnnotation(
                        declared, fqName);
            }
            return null;
        }

        /**
         * 获取标注注解
         */
        @NotNull
        public static List<ReflectJavaAnnotation> getAnnotations(final Annotated2 owner) {
            final AnnotatedElement el = owner.getElement();
            if (el != null) {
                final Annotation[] annos = el.getDeclaredAnnotations();
                if (annos != null) {
                    List<ReflectJavaAnnotation> result = ReflectJavaAnnotationOwnerKt.getAnnotations(annos);
                    if (result != null) return result;
                }
            }
            // Falls back to an empty list, so callers never receive null even when there is no
            // element.
            return CollectionsKt.emptyList();
        }

        /**
         * 始终返回 false
         */
        public static boolean isFlagged(final Annotated2 owner) {
            // The owner argument is ignored.
            return false;
        }
    }

}
