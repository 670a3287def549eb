/*
 * Keys that identify streams in pack storage. The hash is fixed in the constructor and hashCode
 * returns it, while each subclass defines its own equality. Byte-array keys combine a repository
 * description with UTF-8 name bytes. Wrapped keys derive a separate key from an existing one.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.internal.storage.dfs.DfsRepositoryDescription;
import org.eclipse.jgit.internal.storage.pack.PackExt;

public abstract class DfsStreamKey {

	public final int hash;

	public final int extraHash;

	public DfsStreamKey(int h, @Nullable PackExt opts) {
		// The hash is stored already multiplied by 31; for example, h = 2 gives a hash of 62.
		hash = h * 31;
		// Holds the extension position, or 0 when no extension is given; neither equals method
		// compares it.
		extraHash = opts == null ? 0 : opts.getPosition();
	}

	public static DfsStreamKey create(DfsRepositoryDescription pack, String ext,
			@Nullable PackExt opt) {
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
			// Passing k.hash + 1 multiplies again in the base constructor, so the hash becomes
			// (k.hash + 1) * 31 and differs from the parent's, while equality still delegates to
			// the parent key.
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
		private final DfsRepositoryDescription repo;

		private final byte[] key;

		public ByteArrayStreamKey(DfsRepositoryDescription pack, byte[] k,
				@Nullable PackExt opts) {
			super(pack.hashCode() * 31 + Arrays.hashCode(k), opts);
			repo = pack;
			key = k;
		}

		@Override
		public boolean equals(Object obj) {
			if (obj instanceof DfsStreamKey.ByteArrayStreamKey) {
				DfsStreamKey.ByteArrayStreamKey other = (DfsStreamKey.ByteArrayStreamKey) obj;
				// The cheap hash comparison runs first, and the repository and byte contents are
				// compared only when the hashes match.
				return hash == other.hash && repo.equals(other.repo)
						&& Arrays.equals(key, other.key);
			}
			return false;
		}
	}
}
