/*
 * Reflection helpers that call methods and read fields by name, including private ones, by
 * searching a class's declared members and then each superclass in turn. When the receiver is
 * itself a Class, the member is used statically with a null target; otherwise the receiver's
 * runtime class is searched and the receiver is the target.
 */
package unnamed

import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * 调用方法
 *
 * @param name 要调用方法的名称
 * @param types 指定的参数类型
 * @param args 传入的参数值
 */
fun <T> Any.invokeMethod(
    name: String,
    types: Array<Class<*>> = arrayOf(),
    args: Array<Any?> = arrayOf()
): T? {
    // Failures other than NoSuchMethodException, such as an exception thrown by the invoked
    // method, propagate to the caller. The result is cast to T unchecked.
    return try {
        if (this is Class<*>) {
            findMethod(this, name, *types)?.apply {
                isAccessible = true
            }?.invoke(null, *args)

        } else {
            findMethod(this.javaClass, name, *types)?.apply {
                isAccessible = true
            }?.invoke(this, *args)
        }

    } catch (e: NoSuchMethodException) {
        null
    } as T?
}

/**
 * Parameter types must match the declared ones exactly. Returns null once the walk runs past
 * Object without a match.
 */
private fun findMethod(clazz: Class<*>, name: String, vararg args: Class<*>): Method? {
    return try {
        clazz.getDeclaredMethod(name, *args)
    } catch (e: NoSuchMethodException) {
        val parent = clazz.superclass
        parent?.let {
            findMethod(parent, name, *args)
        }
    }
}

/**
 * 调用方法
 */
fun <T> Any.invokeMethodByPairs(
    name: String,
    vararg args: Pair<Class<*>, Any?>
): T? {
    // Splits each pair into a type and an argument in order, so a single pair of Int::class.java
    // and 1 gives types [int] and args [1].
    return invokeMethod(name, args.map { it.first }.toTypedArray(), args.map { it.second }.toTypedArray())
}

/**
 * 获取字段值
 *
 * @param name 要获取字段的名称
 */
fun Any.getFieldValue(name: String): Any? {
    return try {
        if (this is Class<*>) {
            findField(this, name)?.apply {
                isAccessible = true
            }?.get(null)
        } else {
            findField(this::class.java, name)?.apply {
                isAccessible = true
            }?.get(this)
        }
    } catch (e: NoSuchFieldException) {
        null
    }
}

/**
 * Does the same superclass walk as findMethod, but for fields.
 */
private fun findField(clazz: Class<*>, name: String): Field? {
    return try {
        clazz.getDeclaredField(name)
    } catch (e: NoSuchFieldException) {
        val parent = clazz.superclass
        parent?.let {
            findField(parent, name)
        }
    }
}
