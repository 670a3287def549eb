/*
 * Interface of setters and getters for the options that control how descriptors are rendered. Only
 * some settings have a matching getter, for example excluded annotation classes,
 * receiver-after-type and the annotation-arguments policy. The nested AnnotationOptions derives
 * two booleans from whichever annotation-arguments policy the options currently hold.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.renderer.ClassifierNamePolicy;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.renderer.AnnotationArgumentsRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat;

import org.jetbrains.annotations.NotNull;

public interface RendererOptions {

    void setParameterNameRenderingPolicy(@NotNull ParameterNameRenderingPolicy parameterNameRenderingPolicy);

    void setVerboseTypes(boolean value);

    /**
     * Pairs with getExcludedAnnotationClasses; the interface does not say whether the set is
     * copied or kept.
     */
    void setExcludedAnnotationClasses(@NotNull Set<FqName> set);

    void setWithDefaultValues(boolean value);

    void setDebugMode(boolean value);

    void setAnnotationArgumentsRenderingPolicy(@NotNull AnnotationArgumentsRenderingPolicy annotationArgumentsRenderingPolicy);

    void setClassifierNamePolicy(@NotNull ClassifierNamePolicy classifierNamePolicy);

    void setRenderingFormat(@NotNull RenderingFormat renderingFormat);

    void setEnhancedTypes(boolean value);

    void setWithoutSuperTypes(boolean value);

    void setReceiverAfterType(boolean value);

    @NotNull
    Set<FqName> getExcludedAnnotationClasses();

    boolean isModifiersRendered();

    /**
     * A modifier set can be supplied here, but it is read back only as the isModifiersRendered
     * flag.
     */
    void setModifiers(@NotNull Set<? extends DescriptorRendererModifier> set);

    boolean isReceiverAfterType();

    @NotNull
    AnnotationArgumentsRenderingPolicy getAnnotationArgumentsRenderingPolicy();

    void setUnitReturnType(boolean value);

    void setTrimmingEnabled(boolean value);

    /**
     * The static helpers take the options as an argument and ask for the policy on every call, so
     * they reflect the most recent setAnnotationArgumentsRenderingPolicy.
     */
    public final class AnnotationOptions {
        public static boolean includeAnnotationArguments(RendererOptions rendererOptions) {
            return rendererOptions.getAnnotationArgumentsRenderingPolicy().getIncludeAnnotationArguments();
        }

        /**
         * Reads a separate flag on the same policy, so the two helpers can return different
         * values.
         */
        public static boolean includeEmptyAnnotationArguments(RendererOptions rendererOptions) {
            return rendererOptions.getAnnotationArgumentsRenderingPolicy().getIncludeEmptyAnnotationArguments();
        }
    }
}
