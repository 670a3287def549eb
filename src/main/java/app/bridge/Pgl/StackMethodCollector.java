/*
 * Resolves the methods behind stack frames 1 to 3 of the throwable held in ThrowableHolder. For
 * each frame it returns every declared method of the frame's class whose name matches the frame's
 * method. It returns null when no throwable is held or the trace has fewer than four frames.
 */
package app.bridge.Pgl;

import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 栈方法收集器
 */
public final class StackMethodCollector extends Base {
    @Override
    public final Object handle(long counter, String input, Object unused) throws Throwable {
        Throwable ex = ThrowableHolder.getInstance().getThrowable();
        if (ex == null) {
            return null;
        }
        StackTraceElement[] trace = ex.getStackTrace();
        if (trace.length < 4) {
            return null;
        }
        List<Method> methods = new ArrayList<>();
        // Frame 0 is skipped. Overloads can make one frame yield several methods, so the list can
        // hold more than three entries.
        for (int i = 1; i < 4; i++) {
            if (trace[i] != null && !TextUtils.isEmpty(trace[i].getClassName())) {
                // Class.forName throws if the class cannot be loaded, and that exception
                // propagates out of handle.
                Class<?> cls = Class.forName(trace[i].getClassName());
                String methodName = trace[i].getMethodName();
                // declared methods of the frame's class that carry the frame's method name
                List<Method> matches = new ArrayList<>();
                if (!TextUtils.isEmpty(methodName)) {
                    for (Method method : cls.getDeclaredMethods()) {
                        if (method != null && method.getName().equals(methodName)) {
                            matches.add(method);
                        }
                    }
                }
                methods.addAll(matches);
            }
        }
        return methods;
    }
}
