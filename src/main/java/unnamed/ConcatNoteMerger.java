/*
 * Merges two conflicting git notes by writing one new blob built from both sides' content; a
 * missing side or identical content short-circuits with no object written.
 */
package unnamed;

import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectLoader;
import org.eclipse.jgit.lib.ObjectReader;

import java.io.IOException;

import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.notes.Note;

/**
 * A brute force merging of two notes by concatenating them to a blob.
 */
public class ConcatNoteMerger implements NoteMerger2 {

	@Override
	public Note mergeNotes(Note base, Note ours, Note theirs,
			ObjectReader db, ObjectInserter inserter) throws IOException {
		// When either side is null the other is returned unchanged; base is never consulted.
		if (ours == null)
			return theirs;
		if (theirs == null)
			return ours;
		if (ours.getData().equals(theirs.getData()))
			return ours;

		ObjectLoader bo = db.open(ours.getData());
		ObjectLoader bt = db.open(theirs.getData());
		try (SequentialInputStream in = new SequentialInputStream(
				bo.openStream(), bt.openStream())) {
			// The declared blob length is the sum of both sizes, so the combined stream must
			// deliver exactly that many bytes.
			ObjectId pair = inserter.insert(Constants.OBJ_BLOB,
					bo.getSize() + bt.getSize(), in);
			// The result keeps ours' annotated object id and points it at the new blob.
			return new Note(ours, pair);
		}
	}
}
