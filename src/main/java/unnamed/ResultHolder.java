/*
 * Holds a throwable and a handled flag, both fixed at construction, plus a mutable value that
 * onResult sets and getResult reads back.
 */
package unnamed;

/**
 * 结果载体，保存异常与回传的值
 */
public class ResultHolder implements ResultCallback6 {

    public final Throwable throwable;
    public final boolean handled;
    /**
     * Null until onResult is called; each later call overwrites it.
     */
    private Object value;

    public ResultHolder(Throwable throwable) {
        this.throwable = throwable;
        this.handled = false;
    }

    public ResultHolder(Throwable throwable, boolean handled) {
        this.throwable = throwable;
        this.handled = handled;
    }

    @Override
    public void onResult(Object result) {
        this.value = result;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public Object getResult() {
        return value;
    }

    public boolean isHandled() {
        return handled;
    }
}
