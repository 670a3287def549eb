/*
 * Maps throwable classes to integer message resource IDs and resolves a thrown error to one of
 * them. Callers fill the map with chained register calls, then use findMessageId, which prefers
 * the exact class and otherwise the nearest registered superclass, or findMessageIdInChain, which
 * applies that lookup to the error and then to its causes.
 */
package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ErrorMessageMap {

    public final Map<Class<? extends Throwable>, Integer> messageIdMap;

    public ErrorMessageMap() {
        messageIdMap = new HashMap<>();
    }

    /**
     * 注册一个异常类型及其对应的消息资源ID。
     *
     * @param exceptionClass    要注册的异常类。
     * @param messageResourceId 与该异常类型关联的消息资源ID。
     * @return 返回当前对象，以便进行链式调用。
     */
    public ErrorMessageMap register(Class<? extends Throwable> exceptionClass, int messageResourceId) {
        // A second registration for the same class replaces the earlier ID.
        messageIdMap.put(exceptionClass, messageResourceId);
        return this;
    }

    /**
     * 根据给定的Throwable查找对应的消息资源ID。
     * <p>
     * 此方法尝试首先精确匹配异常的具体类型。如果没有找到精确匹配的类型，
     * 则寻找最具体的超类类型。这意味着它会选择具有最接近继承层次的异常类型。
     *
     * @param e 要查找消息资源ID的Throwable。
     * @return 返回与异常类型关联的消息资源ID，如果没有找到匹配的类型，则返回null。
     */
    public Integer findMessageId(Throwable e) {
        Class<? extends Throwable> exceptionClass = e.getClass();
        Integer resourceId = messageIdMap.get(exceptionClass);

        if (resourceId == null) {
            // 搜索最接近的超类类型
            Class<? extends Throwable> matchedClass = null;
            for (Map.Entry<Class<? extends Throwable>, Integer> entry : messageIdMap.entrySet()) {
                Class<? extends Throwable> key = entry.getKey();
                // Every key that passes the first test is a superclass of the thrown class, so all
                // candidates lie on one inheritance line and the most specific one wins whatever
                // the map order. For example, with Exception and IOException registered, a
                // FileNotFoundException first takes or keeps the IOException match, because
                // Exception is assignable from IOException but not the other way round.
                if (key.isAssignableFrom(exceptionClass) && (matchedClass == null || matchedClass.isAssignableFrom(key))) {
                    resourceId = entry.getValue();
                    matchedClass = key;
                }
            }
        }

        return resourceId;
    }

    /**
     * 根据给定的Throwable沿原因链依次查找对应的消息资源ID。
     * <p>
     * 该方法不仅检查给定的异常及其超类，还依次检查异常的原因（cause）链（最多20层），
     * 以提供更全面的资源ID查找。它用于处理那些本身不在messageIdMap中但其原因
     * 在映射中存在的异常。
     *
     * @param e 要查找消息资源ID的Throwable。
     * @return 返回与异常或其原因关联的消息资源ID，如果找不到，则返回null。
     */
    public Integer findMessageIdInChain(Throwable e) {
        // The error itself counts as the first of at most 20 throwables checked. Each miss
        // decrements count, and the loop stops once count reaches zero.
        int count = 20;
        for (Throwable current = e; true; ) {
            Integer resourceId = findMessageId(current);
            if (resourceId != null) {
                return resourceId;
            }
            current = current.getCause();
            count--;
            if (count <= 0) {
                break;
            }
            if (current == e || current == null) {
                break;
            }
        }
        Log.d("EventBus", "No specific message resource ID found for " + e);
        return null;
    }

}
