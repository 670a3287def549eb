/*
 * Describes one parameter of a method or constructor by its declared type and its annotations, and
 * answers type-compatibility and annotation queries about it. fromMethod and fromConstructor build
 * one instance per parameter, in declaration order. Compatibility checks treat each primitive and
 * its wrapper as interchangeable, through a shared map built once. Annotation lookup is either
 * direct (getAnnotation) or through meta-annotations up to three levels deep (findMetaAnnotation).
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 管理 Java 方法参数（原始类型/包装类型/注解等）
 * 提供类型匹配（包含原始类型与包装类型自动转换）、注解查找（含递归元注解）等功能。
 */
public class ParameterInfo {
    /**
     * Holds 16 entries: each of the eight primitives maps to its wrapper and each wrapper back to
     * its primitive, for example int to Integer and Integer to int. The map cannot be modified.
     */
    private static final Map<Class<?>, Class<?>> primitiveWrappers = createPrimitiveWrappers();

    private final Class<?> type;
    private final Annotation[] annotations;

    private ParameterInfo(Class<?> type, Annotation[] annotations) {
        this.type = type;
        this.annotations = annotations;
    }

    /** 构建包装类型的映射 */
    private static Map<Class<?>, Class<?>> createPrimitiveWrappers() {
        Map<Class<?>, Class<?>> m = new HashMap<>();
        putBidirectional(m, boolean.class, Boolean.class);
        putBidirectional(m, byte.class, Byte.class);
        putBidirectional(m, short.class, Short.class);
        putBidirectional(m, char.class, Character.class);
        putBidirectional(m, int.class, Integer.class);
        putBidirectional(m, long.class, Long.class);
        putBidirectional(m, float.class, Float.class);
        putBidirectional(m, double.class, Double.class);
        return Collections.unmodifiableMap(m);
    }

    /** 判断 target 与 source 是否属于包装类互相可分配的情况 */
    private boolean isBoxedAssignable(Class<?> target, Class<?> source) {
        // For example, target Number with source int maps to Integer and returns true. Target long
        // with source int returns false, because no widening is applied. Types outside the map,
        // such as String, return false.
        if (!primitiveWrappers.containsKey(source)) return false;
        Class<?> wrapper = primitiveWrappers.get(source);
        return target.isAssignableFrom(wrapper);
    }

    /**
     * 在给定注解数组中递归查找指定类型的注解（包含元注解递归）
     *
     * @param annotations   要搜索的注解数组
     * @param annotation    目标注解类型
     * @param metaDepth     最大递归深度，为 0 时直接返回 null
     * @param <A>           注解类型
     */
    private <A extends Annotation> A findAnnotation(Annotation[] annotations, Class<A> annotation, int metaDepth) {
        // Depth counts levels, starting with the given array: a depth of 3 covers the annotations,
        // their meta-annotations and one level more. The bound also stops endless loops through
        // self-annotated types such as Retention.
        if (metaDepth == 0) return null;
        for (Annotation an : annotations) {
            // The first match in array order wins, and a direct match is checked before descending
            // into that annotation's own meta-annotations.
            if (annotation.isInstance(an)) {
                return annotation.cast(an);
            } else {
                Class<? extends Annotation> anType = an.annotationType();
                Annotation[] metaAnnotations = anType.getAnnotations();
                A a = findAnnotation(metaAnnotations, annotation, metaDepth - 1);
                if (a != null) return annotation.cast(a);
            }
        }
        return null;
    }

    /** 根据参数类型和参数注解数组创建 ParameterInfo 列表 */
    private static ArrayList<ParameterInfo> createParameters(Class<?>[] types, Annotation[][] annotations) {
        ArrayList<ParameterInfo> params = new ArrayList<>();
        for (int i = 0; i < types.length; ++i) {
            params.add(new ParameterInfo(types[i], annotations[i]));
        }
        return params;
    }

    /** 将方法的参数解析为 ParameterInfo 列表 */
    public static ArrayList<ParameterInfo> fromMethod(Method m) {
        Class<?>[] types = m.getParameterTypes();
        Annotation[][] annotations = m.getParameterAnnotations();
        return createParameters(types, annotations);
    }

    /** 将构造器的参数解析为 ParameterInfo 列表 */
    public static List<ParameterInfo> fromConstructor(Constructor<?> constructor) {
        Class<?>[] types = constructor.getParameterTypes();
        Annotation[][] anns = constructor.getParameterAnnotations();
        return createParameters(types, anns);
    }

    /** 辅助方法，向 map 中添加双向条目 */
    private static <T> void putBidirectional(Map<T, T> map, T valueA, T valueB) {
        map.put(valueA, valueB);
        map.put(valueB, valueA);
    }

    /** 该参数是否具有指定注解 */
    public boolean isAnnotationPresent(Class<? extends Annotation> annotation) {
        return getAnnotation(annotation) != null;
    }

    /** 判断给定实际参数值是否可以作为此参数的值（考虑 null 与包装类型） */
    public boolean acceptsValue(Object value) {
        // null fits any reference type but no primitive. A value of 5 arrives boxed as Integer and
        // is accepted for an int parameter through the boxing check.
        return value == null ? !type.isPrimitive() : acceptsType(value.getClass());
    }

    /** 判断给定实际类型是否可以作为此参数的类型（考虑包装类型） */
    public boolean acceptsType(Class<?> type) {
        // For an int parameter and Integer.class, int.isAssignableFrom(Integer) is false, but
        // Integer maps to int, so the result is true.
        return this.type.isAssignableFrom(type) || isBoxedAssignable(this.type, type);
    }

    /** 获取此参数上指定类型的注解或返回 null */
    public <A extends Annotation> A getAnnotation(Class<A> annotation) {
        // Only annotations placed directly on the parameter are checked, with no meta-annotation
        // search.
        for (Annotation an : getAnnotationList()) {
            if (annotation.isInstance(an)) {
                return annotation.cast(an);
            }
        }
        return null;
    }

    /** 此参数类型与目标类型是否可以相互赋值（考虑包装类型） */
    public boolean isAssignableTo(Class<?> type) {
        // Passes in either direction: for an Object parameter and String, the first two checks
        // fail but acceptsType finds Object assignable from String, so the result is true.
        return type.isAssignableFrom(this.type) || isBoxedAssignable(type, this.type) || acceptsType(type);
    }

    /** 递归查找指定注解（包含元注解，最多 3 层） */
    public <A extends Annotation> A findMetaAnnotation(Class<A> annotation) {
        return findAnnotation(annotations, annotation, 3);
    }

    /** 返回该参数上的注解列表 */
    public List<Annotation> getAnnotationList() {
        // A fixed-size list backed by the stored array: it cannot be added to or removed from, and
        // set writes through to this parameter's annotations.
        return Arrays.asList(annotations);
    }

    public Class<?> getType() {
        return type;
    }
}
