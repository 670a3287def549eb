package unnamed;

import android.content.Context;
import android.util.Log;

/** Writes LogFacade's lines to the Android log, while LogFacade allows logging. */
public class DefaultLogDelegate implements LogDelegate {

    @Override
    public void attach(Context context, String tracker) {
    }

    @Override
    public void init(Context context, String tracker) {
    }

    @Override
    public void setTag(Context context, String tracker) {
    }

    @Override
    public int verbose(String tag, String msg) {
        return LogFacade.isLoggable() ? Log.v(tag, msg) : 0;
    }

    @Override
    public int debug(String tag, String msg) {
        return LogFacade.isLoggable() ? Log.d(tag, msg) : 0;
    }

    @Override
    public int info(String tag, String msg) {
        return LogFacade.isLoggable() ? Log.i(tag, msg) : 0;
    }

    @Override
    public int warnWithThrowable(String tag, String msg, Throwable throwable) {
        return LogFacade.isLoggable() ? Log.w(tag, msg, throwable) : 0;
    }

    @Override
    public int error(String tag, String msg) {
        return LogFacade.isLoggable() ? Log.e(tag, msg) : 0;
    }

    @Override
    public int errorWithThrowable(String tag, Throwable throwable) {
        return LogFacade.isLoggable() ? Log.e(tag, "", throwable) : 0;
    }

    @Override
    public int wtf(String tag, String msg) {
        return LogFacade.isLoggable() ? Log.wtf(tag, msg) : 0;
    }

    @Override
    public int fatalWithThrowable(String tag, String msg, Throwable throwable) {
        return LogFacade.isLoggable() ? Log.wtf(tag, msg, throwable) : 0;
    }

    @Override
    public String stackTraceOf(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
