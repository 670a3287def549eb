package unnamed;

import java.io.File;

public class NoOpCache implements DiskCache {
	@Override
	public void delete(CacheKey2 key) {
	}
	
	@Override
	public void clear() {
	}
	
	@Override
	public File get(CacheKey2 key) {
	return null;
	}
	
	@Override
	public void put(CacheKey2 key, DiskCache.Writer2 writer) {
	}
	
	public static final class Builder implements DiskCache.Factory2 {
		@Override
		public DiskCache build() {
		return new NoOpCache();
	}
	}
}
