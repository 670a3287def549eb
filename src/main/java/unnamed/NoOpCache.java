/*
 * A DiskCache that keeps nothing: put, delete and clear do nothing, and get always returns null,
 * so every lookup misses. Each build call on its Builder returns a new instance.
 */
package unnamed;

import java.io.File;
import com.bumptech.glide.load.Key;

public class NoOpCache implements DiskCache {
	@Override
	public void delete(Key key) {
	}
	
	@Override
	public void clear() {
	}
	
	@Override
	public File get(Key key) {
	return null;
	}
	
	@Override
	public void put(Key key, DiskCache.Writer2 writer) {
	}
	
	public static final class Builder implements DiskCache.Factory2 {
		@Override
		public DiskCache build() {
		return new NoOpCache();
	}
	}
}
