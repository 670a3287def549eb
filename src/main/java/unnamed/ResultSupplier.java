package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * 返回结果提供者接口，用于定义一个无参数无形参返回类型为 T 的函数
 *
 * @param <T> 函数返回值的类型
 */
public interface ResultSupplier<T> extends Function0<T> {
}
