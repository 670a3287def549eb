/*
 * Reads one level of a git notes tree into a note bucket. Entries are scanned in tree order, and
 * the first one that qualifies fixes the layout. A 40-hex-byte name after the prefix switches to
 * reading a LeafBucket of notes, and a two-hex-byte directory switches to a FanOutTable of subtree
 * ids. Every other entry, before or after that point, joins a linked list of non-note entries that
 * buildNoteMap attaches to the result. A tree with no qualifying entry yields an empty LeafBucket.
 */
package unnamed;

import org.eclipse.jgit.lib.Constants;

import org.eclipse.jgit.lib.MutableObjectId;
import org.eclipse.jgit.lib.ObjectDatabase;
import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.ObjectId;

/** Parser utility to read a notes tree via {@link TreeParser}. */
public final class NoteMapReader extends TreeParser {

  /**
   * Parse a notes tree into a note bucket.
   *
   * @param notesPrefix
   *          path prefix to apply to each entry.
   * @param treeId
   *          tree to parse.
   * @param db
   *          database to load discovered subtrees.
   * @return bucket with all of the note entries.
   * @throws java.io.IOException
   *           trees cannot be accessed.
   */
  public static NoteRewriter parse(final AbbreviatedObjectId notesPrefix,
      final ObjectId treeId, final ObjectDatabase db)
      throws IOException {
    return new NoteMapReader(notesPrefix, db, treeId).buildNoteMap();
  }

  private final int idLength;

  private final int prefixLength;

  // Private constructors as this is like a function, just with more steps.
  private NoteMapReader(AbbreviatedObjectId notesPrefix,
      final ObjectDatabase db, ObjectId treeId)
      throws IncorrectObjectTypeException, IOException {
    super(Constants.encodeASCII(notesPrefix.name()), db, treeId);
    idLength = notesPrefix.length();
    // One extra path byte is reserved only when a non-empty prefix was given; with none this is 0,
    // so a note name must be exactly 40 bytes long.
    prefixLength = idLength > 0 ? 1 : 0;

    if (prefixLength > 0) {
      // Shift the path forward by the prefix length.
      System.arraycopy(path, 0, path, prefixLength, idLength);
    }
  }

  /**
   * Head and tail of the non-note list; the head is set by the first addNonNoteEntry call and
   * never replaced.
   */
  private NonNoteEntry firstEntry, lastEntry;

  private NoteRewriter buildNoteMap() {
    NoteRewriter map = parseEntries();
    map.firstNonNoteEntry = firstEntry;
    return map;
  }

  private NoteRewriter parseEntries() {
    while (!eof()) {
      if (pathLen == prefixLength + 40 && isValidHexBytes())
        return readNoteTree();
      else if (getPathLength() == 2 && isValidHexBytes() && hasValidPrefix())
        return readNoteMap();
      else {
        addNonNoteEntry();
        next(1);
      }
    }
    return new LeafBucket(idLength);
  }

  private boolean hasValidPrefix() {
    return FileMode.DIRECTORY.matches(mode);
  }

  /**
   * Checks every byte from pathOffset to pathLen; a byte fails only when ByteScanner.hexValue
   * throws ArrayIndexOutOfBoundsException for it.
   */
  private boolean isValidHexBytes() {
    try {
      for (int ptr = pathOffset; ptr < pathLen; ptr++)
        ByteScanner.hexValue(path[ptr]);
      return true;
    } catch (ArrayIndexOutOfBoundsException notValid) {
      return false;
    }
  }

  /**
   * Yields the fan-out slot number: the first digit shifted left four bits ORed with the second.
   * It returns -1 when the entry is not a two-byte directory name or a digit is rejected.
   */
  private int readHexByte() {
    if (getPathLength() != 2 || !hasValidPrefix())
      return -1;

    try {
      int out = ByteScanner.hexValue(path[pathOffset + 0]) << 4;
      out |= ByteScanner.hexValue(path[pathOffset + 1]);
      return out;
    } catch (ArrayIndexOutOfBoundsException notHex) {
      return -1;
    }
  }

  /**
   * Succeeds only for names exactly 40 bytes long after the prefix; the id is read from path at
   * offset prefixLength, and a read past the array counts as failure.
   */
  private boolean tryLoadEntry(MutableObjectId idBuf) {
    int nameLen = pathLen - prefixLength;
    if (nameLen != 40)
      return false;
    try {
      idBuf.fromRawBytes(path, prefixLength);
      return true;
    } catch (ArrayIndexOutOfBoundsException err) {
      return false;
    }
  }

  /**
   * Continues from the current entry to the end of the tree, so every later entry becomes either a
   * slot or a non-note entry.
   */
  private FanOutTable readNoteMap() {
    FanOutTable map = new FanOutTable(idLength);
    while (!eof()) {
      int byte1 = readHexByte();
      if (0 <= byte1)
        map.setSlotId(byte1, getObjectId());
      else
        addNonNoteEntry();
      next(1);
    }
    return map;
  }

  private LeafBucket readNoteTree() {
    LeafBucket tree = new LeafBucket(idLength);
    MutableObjectId idBuf = new MutableObjectId();
    while (!eof()) {
      if (tryLoadEntry(idBuf))
        tree.addNote(idBuf, getObjectId());
      else
        addNonNoteEntry();
      next(1);
    }
    return tree;
  }

  private void addNonNoteEntry() {
    final ObjectId id = getObjectId();
    final FileMode fileMode = getEntryFileMode();
    final byte[] fileName = new byte[getPathLength()];
    copyPathTo(fileName, 0);

    NonNoteEntry newNonNote = new NonNoteEntry(fileName, fileMode, id);

    if (firstEntry == null)
      firstEntry = newNonNote;
    if (lastEntry != null)
      lastEntry.next = newNonNote;
    lastEntry = newNonNote;
  }
}
