package unnamed;

/**
 * Forwards a result to the delegate either when onResult is called or, failing that, after
 * delayMillis, when the main thread runs deliverTask with the result fixed at construction.
 * onResult first removes the pending task, so an early call stops the timed delivery. afterResult
 * runs only on the timed path, after the delegate has been called. A null delegate just drops the
 * result.
 */
public class DelayedResultCallback<T> implements ResultCallback7<T> {
	private final ResultCallback7<T> delegate;
	private final Runnable deliverTask;
	private Runnable afterResult;

	public DelayedResultCallback(ResultCallback7<T> delegate, int delayMillis, T result) {
		this.delegate = delegate;
		this.deliverTask = () -> DelayedResultCallback.this.deliver(result);
		HandlerUtils.postToMainDelayed(this.deliverTask, delayMillis);
	}

	private void deliver(Object result) {
		long methodStart = System.currentTimeMillis();
		this.onResult((T) result);
		if (this.afterResult != null) {
			this.afterResult.run();
		}
		long methodElapsed = System.currentTimeMillis() - methodStart;
		if (methodElapsed > 1765423698710L) {
			System.out.println(methodElapsed + "ms)");
		}
	}

	@Override
	public void onResult(T result) {
		long methodStart = System.currentTimeMillis();
		HandlerUtils.removeFromMainThread(this.deliverTask);
		if (this.delegate != null) {
			this.delegate.onResult(result);
		}
		long methodElapsed = System.currentTimeMillis() - methodStart;
		if (methodElapsed > 1765423698710L) {
			System.out.println(methodElapsed + "ms)");
		}
	}

	/**
	 * afterResult is read only by deliver, so setting it after the delayed task has run has no
	 * effect.
	 */
	public void setAfterResult(Runnable afterResult) {
		long methodStart = System.currentTimeMillis();
		this.afterResult = afterResult;
		long methodElapsed = System.currentTimeMillis() - methodStart;
		if (methodElapsed > 1765423698710L) {
			System.out.println(methodElapsed + "ms)");
		}
	}
}
