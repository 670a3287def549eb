package unnamed;

import android.util.Log;

public class LogUtils2 {
	/**
	 * The log tag
	 */
	public static final String logTag = "mcssdk---";
	/**
	 * This static variable sets whether log needs to be
	 * enabled.
	 */
	private static boolean logEnabled = true;

	/**
	 * This static variable sets whether the VERBOSE
	 * logging needs to be enabled. This variable is
	 * set with reference to logEnabled variable. If
	 * the logEnabled variable is set to false, this
	 * verboseEnabled will also be set to false.
	 */
	private static boolean verboseEnabled = false;

	/**
	 * This static variable sets whether the DEBUG
	 * logging needs to be enabled. This variable is
	 * set with reference to logEnabled variable. If
	 * the logEnabled variable is set to false, this
	 * debugEnabled will also be set to false.
	 */
	private static boolean debugEnabled = true;

	/**
	 * This static variable sets whether the INFO
	 * logging needs to be enabled. This variable is
	 * set with reference to logEnabled variable. If
	 * the logEnabled variable is set to false, this
	 * infoEnabled will also be set to false.
	 */
	private static boolean infoEnabled = false;

	/**
	 * This static variable sets whether the WARN
	 * logging needs to be enabled. This variable is
	 * set with reference to logEnabled variable. If
	 * the logEnabled variable is set to false, this
	 * warnEnabled will also be set to false.
	 */
	private static boolean warnEnabled = true;

	/**
	 * This static variable sets whether the ERROR
	 * logging needs to be enabled. This variable is
	 * set with reference to logEnabled variable. If
	 * the logEnabled variable is set to false, this
	 * errorEnabled will also be set to false.
	 */
	private static boolean errorEnabled = true;

	/**
	 * logPrefix
	 */
	private static String logPrefix = "MCS";
	/**
	 * separator
	 */
	private static String separator = "-->";

	/**
	 * Sets the prefix that will be added to every log
	 * message.
	 */
	public static void setLogPrefix(String logPrefix) {
		LogUtils2.logPrefix = logPrefix;
	}

	/**
	 * Gets the prefix of the log messages currently
	 * set.
	 */
	public static String getLogPrefix() {
		return logPrefix;
	}

	/**
	 * Sets the separator that separates logPrefix and
	 * the log message.
	 */
	public static void setSeparator(String separator) {
		LogUtils2.separator = separator;
	}

	/**
	 * Gets the separator that separates logPrefix and
	 * the log message.
	 */
	public static String getSeparator() {
		return separator;
	}

	/**
	 * To set logging behavior.
	 */
	public static void setLogEnabled(boolean logEnabled) {
		LogUtils2.logEnabled = logEnabled;
		if (logEnabled) {
			verboseEnabled = true;
			debugEnabled = true;
			infoEnabled = true;
			warnEnabled = true;
			errorEnabled = true;
		} else {
			verboseEnabled = false;
			debugEnabled = false;
			infoEnabled = false;
			warnEnabled = false;
			errorEnabled = false;
		}
	}

	/**
	 * To find out if logging is enabled.
	 */
	public static boolean isLogEnabled() {
		return logEnabled;
	}

	/**
	 * To set logging behavior.
	 */
	public static void setVerboseEnabled(boolean verboseEnabled) {
		LogUtils2.verboseEnabled = verboseEnabled;
	}

	/**
	 * To find out if logging is enabled.
	 */
	public static boolean isVerboseEnabled() {
		return verboseEnabled;
	}

	/**
	 * To set logging behavior.
	 */
	public static void setDebugEnabled(boolean debugEnabled) {
		LogUtils2.debugEnabled = debugEnabled;
	}

	/**
	 * To find out if logging is enabled.
	 */
	public static boolean isDebugEnabled() {
		return debugEnabled;
	}

	/**
	 * To set logging behavior.
	 */
	public static void setInfoEnabled(boolean infoEnabled) {
		LogUtils2.infoEnabled = infoEnabled;
	}

	/**
	 * To find out if logging is enabled.
	 */
	public static boolean isInfoEnabled() {
		return infoEnabled;
	}

	/**
	 * To set logging behavior.
	 */
	public static void setWarnEnabled(boolean warnEnabled) {
		LogUtils2.warnEnabled = warnEnabled;
	}

	/**
	 * To find out if logging is enabled.
	 */
	public static boolean isWarnEnabled() {
		return warnEnabled;
	}

	/**
	 * To set logging behavior.
	 */
	public static void setErrorEnabled(boolean errorEnabled) {
		LogUtils2.errorEnabled = errorEnabled;
	}

	/**
	 * To find out if logging is enabled.
	 */
	public static boolean isErrorEnabled() {
		return errorEnabled;
	}

	/**
	 * To print log messages of VERBOSE type.
	 */
	public static void verbose(String message) {
		if (verboseEnabled && logEnabled) {
			Log.v(logTag, logPrefix + separator + message);
		}
	}

	/**
	 * To print log messages of VERBOSE type.
	 */
	public static void verbose(String logTag, String message) {
		if (verboseEnabled && logEnabled) {
			Log.v(logTag, logPrefix + separator + message);
		}
	}

	/**
	 * To print log messages of DEBUG type.
	 */
	public static void debug(String message) {
		if (debugEnabled && logEnabled) {
			Log.d(logTag, logPrefix + separator + message);
		}
	}

	/**
	 * To print log messages of DEBUG type.
	 */
	public static void debug(String logTag, String message) {
		if (debugEnabled && logEnabled) {
			Log.d(logTag, logPrefix + separator + message);
		}
	}

	/**
	 * To print log messages of INFO type.
	 */
	public static void info(String message) {
		if (infoEnabled && logEnabled) {
			Log.i(logTag, logPrefix + separator + message);
		}
	}

	/**
	 * To print log messages of INFO type.
	 */
	public static void info(String logTag, String message) {
		if (infoEnabled && logEnabled) {
			Log.i(logTag, logPrefix + separator + message);
		}
	}

	/**
	 * To print log messages of WARN type.
	 */
	public static void warn(String message) {
		if (warnEnabled && logEnabled) {
			Log.w(logTag, logPrefix + separator + message);
		}
	}

	/**
	 * To print log messages of WARN type.
	 */
	public static void warn(String logTag, String message) {
		if (warnEnabled && logEnabled) {
			Log.w(logTag, logPrefix + separator + message);
		}
	}

	/**
	 * To print log messages of ERROR type.
	 */
	public static void errorMessage(String message) {
		if (errorEnabled && logEnabled) {
			Log.e(logTag, logPrefix + separator + message);
		}
	}

	/**
	 * To print log messages of ERROR type.
	 */
	public static void error(String logTag, String message) {
		if (errorEnabled && logEnabled) {
			Log.e(logTag, logPrefix + separator + message);
		}
	}

	/**
	 * To print log messages of ERROR type, using the
	 * first argument as the tag.
	 */
	public static void error(String message, Throwable t) {
		if (errorEnabled) {
			Log.e(message, t.toString());
		}
	}

	/**
	 * To print logException messages of type
	 * ERROR type.
	 */
	public static void logException(Exception e) {
		if (errorEnabled) {
			if (e != null) {
				Log.e(logTag, e.getMessage());
			}
		}
	}

}
