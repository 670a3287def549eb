package unnamed;

import android.content.Context;

/** Where LogFacade's lines go; the int results are those of android.util.Log. */
public interface LogDelegate {

    void attach(Context context, String tracker);

    void init(Context context, String tracker);

    void setTag(Context context, String tracker);

    int verbose(String tag, String msg);

    int debug(String tag, String msg);

    int info(String tag, String msg);

    int warnWithThrowable(String tag, String msg, Throwable throwable);

    int error(String tag, String msg);

    int errorWithThrowable(String tag, Throwable throwable);

    int wtf(String tag, String msg);

    int fatalWithThrowable(String tag, String msg, Throwable throwable);

    String stackTraceOf(Throwable throwable);
}
