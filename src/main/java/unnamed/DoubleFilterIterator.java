package unnamed;

public class DoubleFilterIterator extends Iterators2.DoubleIteratorBase {
	private final oou300788OOu3007zycz predicate;
	private final OOO8000zycz.O8u3007oO8u300788zycz source;

	public DoubleFilterIterator(OOO8000zycz.O8u3007oO8u300788zycz iterator, oou300788OOu3007zycz doublePredicate) {
		this.source = iterator;
		this.predicate = doublePredicate;
	}

	@Override
	public void advance() {
		if (!this.started) {
			// skip leading values while the predicate holds
			while (this.hasNextValue = this.source.hasNext()) {
				double next = this.nextValue = this.source.next();
				if (!this.predicate.O8〇oO8〇88zycz(next)) {
					return;
				}
			}
		}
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
