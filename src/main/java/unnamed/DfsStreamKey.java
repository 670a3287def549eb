package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.eclipse.jgit.annotations.Nullable;

public abstract class DfsStreamKey {

	public final int hash;

	public final int extraHash;

	public DfsStreamKey(int h, @Nullable StreamExtension opts) {
		hash = h * 31;
		extraHash = opts == null ? 0 : opts.getIndex();
	}

	public static DfsStreamKey create(RepositoryDescriptor pack, String ext,
			@Nullable StreamExtension opt) {
		return new ByteArrayStreamKey(pack, ext.getBytes(StandardCharsets.UTF_8), opt);
	}

	@Override
	public int hashCode() {
		return hash;
	}

	@Override
	public abstract boolean equals(Object o);

	@Override
	public String toString() {
		return String.format("DfsStreamKey[hash=%08x]", hash);
	}

	public static final class WrappedStreamKey extends DfsStreamKey {
		private final DfsStreamKey parent;

		public WrappedStreamKey(DfsStreamKey k) {
			super(k.hash + 1, null);
			parent = k;
		}

		@Override
		public boolean equals(Object obj) {
			return (obj instanceof DfsStreamKey.WrappedStreamKey)
					&& parent.equals(((WrappedStreamKey) obj).parent);
		}
	}

	public static final class ByteArrayStreamKey extends DfsStreamKey {
		private final RepositoryDescriptor repo;

		private final byte[] key;

		public ByteArrayStreamKey(RepositoryDescriptor pack, byte[] k,
				@Nullable StreamExtension opts) {
			super(pack.hashCode() * 31 + Arrays.hashCode(k), opts);
			repo = pack;
			key = k;
		}

		@Override
		public boolean equals(Object obj) {
			if (obj instanceof DfsStreamKey.ByteArrayStreamKey) {
				DfsStreamKey.ByteArrayStreamKey other = (DfsStreamKey.ByteArrayStreamKey) obj;
				return hash == other.hash && repo.equals(other.repo)
						&& Arrays.equals(key, other.key);
			}
			return false;
		}
	}
}
