/*
 * SLF4J Logger that forwards every logging and level-check call to a target chosen afresh on each
 * call by getLogger(). That target is the delegate once setDelegate has given one, otherwise the
 * shared no-op logger when nopIfUnset is true, otherwise a SubstituteLogger built lazily around
 * this instance and the shared event queue. Because the choice is made per call, a delegate set
 * later takes effect on the very next call with no extra step. logEvent and hasLogMethod form a
 * second path that calls a public log(LogEvent) method on the delegate through reflection, looked
 * up once and cached. Identity is by name alone.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.helpers.SubstituteLogger;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Queue;

import org.slf4j.Marker;
import org.slf4j.helpers.NOPLogger;

public class DelegatingLogger
implements Logger {
    private final String name;
    /**
     * Volatile so that a delegate set by one thread is seen by other threads calling getLogger();
     * it stays null until setDelegate is called.
     */
    private volatile Logger delegate;
    /**
     * Three-state cache of the reflective lookup: null means not yet tried, then true or false for
     * good.
     */
    private Boolean logMethodFound;
    /**
     * Assigned only when the lookup succeeds, so it is non-null whenever logMethodFound is true.
     */
    private Method logMethod;
    private SubstituteLogger substituteLogger;
    private Queue<EventRecord> eventQueue;
    /**
     * Fixed at construction; while no delegate is set, it picks the no-op logger over the
     * substitute.
     */
    private final boolean nopIfUnset;

    public DelegatingLogger(String name, Queue<EventRecord> eventQueue, boolean nopIfUnset) {
        this.name = name;
        this.eventQueue = eventQueue;
        this.nopIfUnset = nopIfUnset;
    }

    private Logger getSubstituteLogger() {
        if (this.substituteLogger == null) {
            // Built from this instance and the queue given to the constructor, then reused by
            // every later call that has no delegate.
            this.substituteLogger = new SubstituteLogger(this, this.eventQueue);
        }
        return this.substituteLogger;
    }

    /**
     * Tells whether getLogger() would still fall back to the no-op or the substitute logger.
     */
    public boolean isDelegateNull() {
        return this.delegate == null;
    }

    /**
     * Like each Logger method in this class, this resolves the target through getLogger() at call
     * time and passes the arguments through unchanged; the isXxxEnabled checks return the target's
     * answer as is.
     */
    @Override
    public void debug(String msg) {
        this.getLogger().debug(msg);
    }

    /**
     * Two instances are equal when they have the exact same class and equal names; the delegate,
     * queue and nopIfUnset flag are not compared, which matches hashCode hashing the name only.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        DelegatingLogger other = (DelegatingLogger)obj;
        if (!this.name.equals(other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public void error(String msg) {
        this.getLogger().error(msg);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public void info(String msg) {
        this.getLogger().info(msg);
    }

    /**
     * When no delegate is set and nopIfUnset is true, each level check answers false through the
     * no-op logger.
     */
    @Override
    public boolean isDebugEnabled() {
        return this.getLogger().isDebugEnabled();
    }

    @Override
    public boolean isErrorEnabled() {
        return this.getLogger().isErrorEnabled();
    }

    @Override
    public boolean isInfoEnabled() {
        return this.getLogger().isInfoEnabled();
    }

    @Override
    public boolean isTraceEnabled() {
        return this.getLogger().isTraceEnabled();
    }

    @Override
    public boolean isWarnEnabled() {
        return this.getLogger().isWarnEnabled();
    }

    @Override
    public void trace(String msg) {
        this.getLogger().trace(msg);
    }

    @Override
    public void warn(String msg) {
        this.getLogger().warn(msg);
    }

    /**
     * Order of checks matters: a set delegate always wins, even when nopIfUnset is true, and the
     * substitute is used only when the delegate is missing and nopIfUnset is false.
     */
    public Logger getLogger() {
        if (this.delegate != null) {
            return this.delegate;
        }
        if (this.nopIfUnset) {
            return NOPLogger.NOP_LOGGER;
        }
        return this.getSubstituteLogger();
    }

    /**
     * Does nothing unless the delegate's class has a public log(LogEvent) method; when it has one,
     * the event is handed to that method on the current delegate.
     */
    public void logEvent(LogEvent event) {
        if (this.hasLogMethod()) {
            try {
                this.logMethod.invoke(this.delegate, event);
            }
            // failures of the reflective call are ignored
            catch (IllegalAccessException illegalAccessException) {
            }
            catch (IllegalArgumentException illegalArgumentException) {
            }
            catch (InvocationTargetException invocationTargetException) {
            }
        }
    }

    /**
     * Looks the method up on the delegate's runtime class with Class.getMethod, so only public
     * methods, inherited ones included, are found; the answer is kept in logMethodFound and later
     * calls return it without looking again, even after setDelegate changes the delegate.
     */
    public boolean hasLogMethod() {
        if (this.logMethodFound != null) {
            return this.logMethodFound;
        }
        try {
            // Needs a delegate before the first call, since the lookup goes through
            // delegate.getClass().
            this.logMethod = this.delegate.getClass().getMethod("log", LogEvent.class);
            this.logMethodFound = true;
        }
        catch (NoSuchMethodException e) {
            // A missing method is remembered as false, so logEvent then stays a no-op.
            this.logMethodFound = false;
        }
        return this.logMethodFound;
    }

    /**
     * False while no delegate is set, since instanceof is false for null; it does not report the
     * no-op fallback that getLogger() uses.
     */
    public boolean isDelegateNop() {
        return this.delegate instanceof NOPLogger;
    }

    /**
     * Replaces the target for every later call; it does not reset the cached log-method lookup.
     */
    public void setDelegate(Logger delegate) {
        this.delegate = delegate;
    }

    /**
     * The one- and two-argument overloads hand SLF4J's placeholder formatting to the target;
     * nothing is formatted here.
     */
    @Override
    public void debug(String format, Object arg1) {
        this.getLogger().debug(format, arg1);
    }

    @Override
    public void error(String format, Object arg1) {
        this.getLogger().error(format, arg1);
    }

    @Override
    public void info(String format, Object arg1) {
        this.getLogger().info(format, arg1);
    }

    @Override
    public boolean isDebugEnabled(Marker marker) {
        return this.getLogger().isDebugEnabled(marker);
    }

    @Override
    public boolean isErrorEnabled(Marker marker) {
        return this.getLogger().isErrorEnabled(marker);
    }

    @Override
    public boolean isInfoEnabled(Marker marker) {
        return this.getLogger().isInfoEnabled(marker);
    }

    @Override
    public boolean isTraceEnabled(Marker marker) {
        return this.getLogger().isTraceEnabled(marker);
    }

    @Override
    public boolean isWarnEnabled(Marker marker) {
        return this.getLogger().isWarnEnabled(marker);
    }

    @Override
    public void trace(String format, Object arg1) {
        this.getLogger().trace(format, arg1);
    }

    @Override
    public void warn(String format, Object arg1) {
        this.getLogger().warn(format, arg1);
    }

    @Override
    public void debug(String format, Object arg1, Object arg2) {
        this.getLogger().debug(format, arg1, arg2);
    }

    @Override
    public void error(String format, Object arg1, Object arg2) {
        this.getLogger().error(format, arg1, arg2);
    }

    @Override
    public void info(String format, Object arg1, Object arg2) {
        this.getLogger().info(format, arg1, arg2);
    }

    @Override
    public void trace(String format, Object arg1, Object arg2) {
        this.getLogger().trace(format, arg1, arg2);
    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {
        this.getLogger().warn(format, arg1, arg2);
    }

    /**
     * Varargs overloads pass the array itself through, so the target sees the same argument array.
     */
    @Override
    public void debug(String format, Object ... argArray) {
        this.getLogger().debug(format, argArray);
    }

    @Override
    public void error(String format, Object ... argArray) {
        this.getLogger().error(format, argArray);
    }

    @Override
    public void info(String format, Object ... argArray) {
        this.getLogger().info(format, argArray);
    }

    @Override
    public void trace(String format, Object ... argArray) {
        this.getLogger().trace(format, argArray);
    }

    @Override
    public void warn(String format, Object ... argArray) {
        this.getLogger().warn(format, argArray);
    }

    @Override
    public void debug(String msg, Throwable t) {
        this.getLogger().debug(msg, t);
    }

    @Override
    public void error(String msg, Throwable t) {
        this.getLogger().error(msg, t);
    }

    @Override
    public void info(String msg, Throwable t) {
        this.getLogger().info(msg, t);
    }

    @Override
    public void trace(String msg, Throwable t) {
        this.getLogger().trace(msg, t);
    }

    @Override
    public void warn(String msg, Throwable t) {
        this.getLogger().warn(msg, t);
    }

    /**
     * Marker overloads forward the marker along with the message; what the marker means is left to
     * the target.
     */
    @Override
    public void debug(Marker marker, String msg) {
        this.getLogger().debug(marker, msg);
    }

    @Override
    public void error(Marker marker, String msg) {
        this.getLogger().error(marker, msg);
    }

    @Override
    public void info(Marker marker, String msg) {
        this.getLogger().info(marker, msg);
    }

    @Override
    public void trace(Marker marker, String msg) {
        this.getLogger().trace(marker, msg);
    }

    @Override
    public void warn(Marker marker, String msg) {
        this.getLogger().warn(marker, msg);
    }

    @Override
    public void debug(Marker marker, String format, Object arg1) {
        this.getLogger().debug(marker, format, arg1);
    }

    @Override
    public void error(Marker marker, String format, Object arg1) {
        this.getLogger().error(marker, format, arg1);
    }

    @Override
    public void info(Marker marker, String format, Object arg1) {
        this.getLogger().info(marker, format, arg1);
    }

    @Override
    public void trace(Marker marker, String format, Object arg1) {
        this.getLogger().trace(marker, format, arg1);
    }

    @Override
    public void warn(Marker marker, String format, Object arg1) {
        this.getLogger().warn(marker, format, arg1);
    }

    @Override
    public void debug(Marker marker, String format, Object arg1, Object arg2) {
        this.getLogger().debug(marker, format, arg1, arg2);
    }

    @Override
    public void error(Marker marker, String format, Object arg1, Object arg2) {
        this.getLogger().error(marker, format, arg1, arg2);
    }

    @Override
    public void info(Marker marker, String format, Object arg1, Object arg2) {
        this.getLogger().info(marker, format, arg1, arg2);
    }

    @Override
    public void trace(Marker marker, String format, Object arg1, Object arg2) {
        this.getLogger().trace(marker, format, arg1, arg2);
    }

    @Override
    public void warn(Marker marker, String format, Object arg1, Object arg2) {
        this.getLogger().warn(marker, format, arg1, arg2);
    }

    @Override
    public void debug(Marker marker, String format, Object ... argArray) {
        this.getLogger().debug(marker, format, argArray);
    }

    @Override
    public void error(Marker marker, String format, Object ... argArray) {
        this.getLogger().error(marker, format, argArray);
    }

    @Override
    public void info(Marker marker, String format, Object ... argArray) {
        this.getLogger().info(marker, format, argArray);
    }

    @Override
    public void trace(Marker marker, String format, Object ... argArray) {
        this.getLogger().trace(marker, format, argArray);
    }

    @Override
    public void warn(Marker marker, String format, Object ... argArray) {
        this.getLogger().warn(marker, format, argArray);
    }

    @Override
    public void debug(Marker marker, String msg, Throwable t) {
        this.getLogger().debug(marker, msg, t);
    }

    @Override
    public void error(Marker marker, String msg, Throwable t) {
        this.getLogger().error(marker, msg, t);
    }

    @Override
    public void info(Marker marker, String msg, Throwable t) {
        this.getLogger().info(marker, msg, t);
    }

    @Override
    public void trace(Marker marker, String msg, Throwable t) {
        this.getLogger().trace(marker, msg, t);
    }

    @Override
    public void warn(Marker marker, String msg, Throwable t) {
        this.getLogger().warn(marker, msg, t);
    }
}
