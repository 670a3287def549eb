/*
 * Stores values in a caller-supplied map keyed by E. Each key may be added once, and getting or
 * removing an absent key fails fast. The read-only variants skip the change, and the key views
 * cannot be modified.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import com.google.common.base.Preconditions;

/**
 * Skeletal implementation of {@link ValueMap} backed by a map from
 * E keys to N values.
 */
public abstract class AbstractBiMap<N, E> implements ValueMap<N, E> {
	public final Map<E, N> map;

	public AbstractBiMap(Map<E, N> map) {
		this.map = Preconditions.checkNotNull(map);
	}

	@Override
	public void putValue(E key, N value) {
		// A key may only be added once.
		Preconditions.checkState(map.put(key, value) == null);
	}

	@Override
	public void putIfAllowed(E key, N value, boolean readOnly) {
		if (!readOnly) {
			putValue(key, value);
		}
	}

	@Override
	public N getValue(E key) {
		// An absent key, or one mapped to null, throws NullPointerException; removeByKey below
		// does the same.
		return Preconditions.checkNotNull(map.get(key));
	}

	@Override
	public N removeByKey(E key) {
		return Preconditions.checkNotNull(map.remove(key));
	}

	@Override
	public N removeIfAllowed(E key, boolean readOnly) {
		return readOnly ? null : removeByKey(key);
	}

	@Override
	public Set<E> keys() {
		return Collections.unmodifiableSet(map.keySet());
	}

	@Override
	public Set<N> valueSet() {
		return values();
	}

	@Override
	public Set<N> valueSetView() {
		return values();
	}

	@Override
	public Set<E> keySetView() {
		return keys();
	}

	@Override
	public Set<E> keyCollection() {
		return keys();
	}
}
