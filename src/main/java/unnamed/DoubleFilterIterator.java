/*
 * Drops leading source values while the predicate accepts them, then yields the first rejected
 * value and every later value unfiltered; skipping runs only while computed is false.
 */
package unnamed;

import java.util.function.DoublePredicate;

public class DoubleFilterIterator extends Iterators2.DoubleIteratorBase {
	private final DoublePredicate predicate;
	private final DoubleIterators.DoubleIterator source;

	public DoubleFilterIterator(DoubleIterators.DoubleIterator iterator, DoublePredicate doublePredicate) {
		this.source = iterator;
		this.predicate = doublePredicate;
	}

	@Override
	public void computeNext() {
		if (!this.computed) {
			// skip leading values while the predicate holds
			while (this.hasNextValue = this.source.hasNext()) {
				double next = this.nextValue = this.source.next();
				if (!this.predicate.test(next)) {
					return;
				}
			}
		}
		// Ends iteration if the skip loop exhausted the source or an earlier step found none;
		// otherwise advances one element.
		boolean z = true;
		if (!(this.hasNextValue && this.source.hasNext())) {
			z = false;
		}
		this.hasNextValue = z;
		if (z) {
			this.nextValue = this.source.next();
		}
	}
}
