/*
 * Passes each message to a wrapped Handler and prints the stack trace of any Exception it throws
 * instead of propagating it. It times the call and prints the duration above a threshold.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class TimedHandler extends Handler {

	private Handler handler;

	public TimedHandler(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void handleMessage(Message msg) {
		long startTime = System.currentTimeMillis();
		try {
			handler.handleMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
		long l = System.currentTimeMillis() - startTime;
		if (l > 1765423704471L) {
			System.out.println(l + "ms)");
		}
	}

}
