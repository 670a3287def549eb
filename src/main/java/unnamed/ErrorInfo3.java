/*
 * Holds an integer error code and a message, built either directly or from a Volley error.
 * fromVolleyError copies the code and message of a YGServerError. Every accessor and factory call
 * measures its own elapsed milliseconds and prints them only when they exceed a fixed threshold.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

public class ErrorInfo3 {

	private int code;
	private String message;

	public ErrorInfo3(int code, String msg) {
		this.code = code;
		this.message = msg;
	}

	public static ErrorInfo3 fromVolleyError(VolleyError error) {
		long startTime = System.currentTimeMillis();
		if (error instanceof YGServerError) {
			YGServerError serverError = ((YGServerError) error);
			ErrorInfo3 info = new ErrorInfo3(serverError.getErrorCode(), error.getMessage());
			long l = System.currentTimeMillis() - startTime;
			if (l > 1765423704452L) {
				System.out.println(l + "ms)");
			}
			return info;
		}
		// Any other error, including null because instanceof is false for null, becomes code -1
		// with an empty message, so the error's own text is discarded.
		ErrorInfo3 info = new ErrorInfo3(-1, "");
		long l = System.currentTimeMillis() - startTime;
		if (l > 1765423704452L) {
			System.out.println(l + "ms)");
		}
		return info;
	}

	public String getMessage() {
		long startTime = System.currentTimeMillis();
		String result = message;
		long l = System.currentTimeMillis() - startTime;
		if (l > 1765423704452L) {
			System.out.println(l + "ms)");
		}
		return result;
	}

	public int getCode() {
		long startTime = System.currentTimeMillis();
		int result = code;
		long l = System.currentTimeMillis() - startTime;
		if (l > 1765423704452L) {
			System.out.println(l + "ms)");
		}
		return result;
	}

	public void setCode(int code) {
		long startTime = System.currentTimeMillis();
		this.code = code;
		long l = System.currentTimeMillis() - startTime;
		if (l > 1765423704452L) {
			System.out.println(l + "ms)");
		}
	}

	public void setMessage(String message) {
		long startTime = System.currentTimeMillis();
		this.message = message;
		long l = System.currentTimeMillis() - startTime;
		if (l > 1765423704452L) {
			System.out.println(l + "ms)");
		}
	}

}
