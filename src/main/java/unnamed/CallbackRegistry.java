/*
 * Keeps one list of NamedValue entries per thread behind a single shared instance. add appends to
 * the calling thread's list, getAll exposes that list read-only, and clear discards it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CallbackRegistry {
    private static final CallbackRegistry instance = new CallbackRegistry();
    private static final ThreadLocal<List<NamedValue>> listeners = ThreadLocal.withInitial(ArrayList::new);

    private CallbackRegistry() {
    }

    public static CallbackRegistry getInstance() {
        return instance;
    }

    /**
     * 添加到当前线程的列表
     */
    public void add(NamedValue canNameValue) {
        listeners.get().add(canNameValue);
    }

    /**
     * 获取当前线程列表的只读视图
     */
    public List<NamedValue> getAll() {
        // The view is live, so later add calls on the same thread show through it.
        return Collections.unmodifiableList(listeners.get());
    }

    /**
     * 清除当前线程的列表
     */
    public void clear() {
        // remove drops the list, so the next call on this thread starts from a fresh empty
        // ArrayList.
        listeners.remove();
    }
}
