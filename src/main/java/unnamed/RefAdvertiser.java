package unnamed;

import org.eclipse.jgit.lib.RefComparator;

import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.Repository;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;

public abstract class RefAdvertiser {
	private final StringBuilder buffer = new StringBuilder(100);

	private final char[] tmpId = new char[40];

	public final Set<String> capabilities = new LinkedHashSet();

	private Repository detailedRepository;
	private final Set<ObjectId> sent = new HashSet<>();

	private boolean includeReferencesInRevisionString;

	public boolean firstLine = true;

	private final Map<String, String> symrefs = new HashMap();

	public static class Utf8RefAdvertiser extends RefAdvertiser {
		private final CharsetEncoder encoder = StandardCharsets.UTF_8.newEncoder();
		private byte[] data;
		private ByteBuffer byteBuffer = ByteBuffer.wrap(data = new byte[256]);
		private char[] strChars;
		private CharBuffer strBuf = CharBuffer.wrap(strChars = new char[256]);
		private final PacketLineWriter out;

		public Utf8RefAdvertiser(final PacketLineWriter out) {
			this.out = out;
		}

		private void writeByte(final int b) {
			if (!byteBuffer.hasRemaining()) {
				expandBuffer();
			}
			byteBuffer.put((byte) b);
		}

		// Encodes the string as UTF-8 into the byte buffer, growing it as needed.
		private void encodeString(final String str) throws CharacterCodingException {
			int len = str.length();
			if (len > strChars.length) {
				strBuf = CharBuffer.wrap(strChars = new char[len + 256]);
			}
			str.getChars(0, len, strChars, 0);
			((Buffer) strBuf).position(0).limit(len);
			encoder.reset();
			while (true) {
				CoderResult result = encoder.encode(strBuf, byteBuffer, true);
				if (result.isOverflow()) {
					expandBuffer();
					continue;
				}
				if (result.isUnderflow()) {
					return;
				}
				result.throwException();
			}
		}

		// Doubles the byte buffer, keeping the bytes written so far.
		private void expandBuffer() {
			int position = byteBuffer.position();
			byte[] oldData = data;
			byte[] newData = new byte[oldData.length << 1];
			System.arraycopy(oldData, 0, newData, 0, position);
			data = newData;
			((Buffer) (byteBuffer = ByteBuffer.wrap(newData))).position(position);
		}

		@Override
		public void writeRaw(final CharSequence data) throws IOException {
			out.writeString(data.toString());
		}

		@Override
		public void advertiseLine(final AnyObjectId objectId, final String ref) throws IOException {
			objectId.copyTo(data, 0);
			data[40] = ' ';
			((Buffer) byteBuffer).position(41);
			this.encodeString(ref);
			if (firstLine) {
				firstLine = false;
				if (!capabilities.isEmpty()) {
					this.writeByte(0);
					for (final String capability : capabilities) {
						this.writeByte(' ');
						this.encodeString(capability);
					}
				}
			}
			this.writeByte('\n');
			out.writePacket(data, 0, byteBuffer.position());
		}

		@Override
		public void flush() throws IOException {
			out.writeEndPacket();
		}
	}

	private void advertiseOnce(final AnyObjectId objectId, final String refName) throws IOException {
		if (!sent.contains(objectId)) {
			advertiseAndRecord(objectId, refName);
		}
	}

	private void advertiseAndRecord(final AnyObjectId objectId, final String refName) throws IOException {
		sent.add(objectId.toObjectId());
		advertiseLine(objectId, refName);
	}

	public void addSymref(final String from, final String to) {
		if (includeReferencesInRevisionString) {
			symrefs.put(from, to);
		} else {
			this.addCapabilityValue("symref", from + ':' + to);
		}
	}

	public Set<ObjectId> advertiseRefs(final Collection<Ref> refs) throws IOException {
		for (final Ref ref : RefComparator.sort(refs)) {
			final AnyObjectId objectId = ref.getObjectId();
			if (objectId == null) {
				continue;
			}

			if (includeReferencesInRevisionString) {
				final boolean symref = symrefs.containsKey(ref.getName());
				final String referencedObjectId = symref ? " symref-target:" + symrefs.get(ref.getName()) : "";
				String peeledObjectId = "";

				if (peeled) {
					Ref target = ref;
					if (!ref.isPeeled()) {
						if (detailedRepository != null) {
							target = detailedRepository.getRefDatabase().peel(ref);
						}
					}

					final AnyObjectId pid = target.getPeeledObjectId();

					if (pid != null) {
						peeledObjectId = " peeled:" + pid.getName();
					}
				}

				writeRaw(objectId.getName() + " " + ref.getName() + referencedObjectId + peeledObjectId + "\n");
			} else {
				advertiseAndRecord(objectId, ref.getName());

				if (!peeled) {
					continue;
				}

				Ref target = ref;

				if (!ref.isPeeled()) {
					if (detailedRepository == null) {
						continue;
					}

					target = detailedRepository.getRefDatabase().peel(ref);
				}

				if (target.getPeeledObjectId() != null) {
					advertiseAndRecord(target.getPeeledObjectId(), target.getName() + "^{}");
				}
			}
		}

		return sent;
	}

	public void advertiseHave(final AnyObjectId id) throws IOException {
		advertiseOnce(id, ".have");
	}

	public void setSymrefsEnabled(final boolean includeRef) {
		includeReferencesInRevisionString = includeRef;
	}

	private boolean peeled;

	public void setPeeled(final boolean includePeeled) {
		peeled = includePeeled;
	}

	public abstract void writeRaw(CharSequence seq) throws IOException;

	public abstract void flush() throws IOException;

	@Deprecated
	public Set<ObjectId> advertiseRefMap(final Map<String, Ref> refs) throws IOException {
		return advertiseRefs(refs.values());
	}

	public boolean isFirstLine() {
		return firstLine;
	}

	public void advertiseLine(final AnyObjectId objectId, final String refName) throws IOException {
		buffer.setLength(0);
		objectId.copyTo(tmpId, buffer);
		buffer.append(' ');
		buffer.append(refName);

		if (firstLine) {
			firstLine = false;
			if (!(capabilities.isEmpty())) {
				buffer.append('\u0000');
				for (final String capability : capabilities) {
					buffer.append(' ');
					buffer.append(capability);
				}
				buffer.append(' ');
			}
		}
		buffer.append('\n');

		this.writeRaw(buffer);
	}

	public void addCapability(final String name) {
		capabilities.add(name);
	}

	public void addCapabilityValue(final String name, final String value) {
		if (value != null) {
			capabilities.add(name + '=' + value);
		}
	}

	public void setReftable(final Repository repository) {
		detailedRepository = repository;
	}
}
