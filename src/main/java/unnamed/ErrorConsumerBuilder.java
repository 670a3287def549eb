/*
 * Gathers value matchers in insertion order and builds them into one matcher over Throwable, which
 * is then passed to ConsumerHooks.wrap. With exactly one matcher it is cast directly; otherwise a
 * raw-cast copy of the list goes to Consumers.combine.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ErrorConsumerBuilder {

	private final List<ValueMatcher<?>> consumers;

	public ErrorConsumerBuilder() {
		consumers = new ArrayList<ValueMatcher<?>>();
	}

	private ValueMatcher<Throwable> asThrowableConsumer(
			ValueMatcher<?> consumer) {
		@SuppressWarnings("unchecked")
		ValueMatcher<Throwable> throwableConsumer =
				(ValueMatcher<Throwable>) consumer;
		return throwableConsumer;
	}

	private ValueMatcher<Throwable> buildConsumer() {
		if (consumers.size() == 1) {
			// The cast is unchecked, so a matcher declared for another value type passes through
			// here unchanged.
			return asThrowableConsumer(consumers.get(0));
		}
		return Consumers.combine(copyConsumers());
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private List<ValueMatcher<? super Throwable>> copyConsumers() {
		return new ArrayList<ValueMatcher<? super Throwable>>((List) consumers);
	}

	public void addConsumer(ValueMatcher<?> consumer){
		consumers.add(consumer);
	}

	public boolean hasConsumers() {
		return !consumers.isEmpty();
	}

	public ValueMatcher<Throwable> build() {
		return ConsumerHooks.wrap(buildConsumer());
	}
}
