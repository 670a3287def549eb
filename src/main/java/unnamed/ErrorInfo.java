/*
 * Holds an error message, an argument array and a cause, exposed only through getters; the
 * one-argument constructor leaves args and cause null.
 */
package unnamed;

public class ErrorInfo {

	private String message;

	private Throwable cause;

	private Object[] args;

	/**
	 * Shared instance whose message, args and cause are all null.
	 */
	public static ErrorInfo EMPTY = new ErrorInfo(null);

	public ErrorInfo(String message) {
		this(message, null, null);
	}

	public Object[] getArgs() {
		return this.args;
	}

	public Throwable getCause() {
		return cause;
	}

	public String getMessage() {
		return message;
	}

	public ErrorInfo(final String message, final Object[] args, final Throwable cause) {
		super();
		this.message = message;
		this.cause = cause;
		this.args = args;
	}

}
