/*
 * Declares what a notes-map implementation must supply; lookup, counting, iteration and merging
 * each take object ids together with an ObjectReader from the caller, so reads go through the
 * caller's reader. Writing goes through resolveObjectId, which takes an ObjectInserter and returns
 * an ObjectId.
 */
package unnamed;

import org.eclipse.jgit.lib.ObjectInserter;

import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.ObjectReader;
import java.io.IOException;
import java.util.Iterator;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.notes.Note;

/**
 * Abstract access to a notes tree: lookup, counting, iteration, merging and
 * writing of the root tree.
 */
public abstract class NoteMapBase {
	public abstract Note getNote(AnyObjectId curr, ObjectReader reader)
			throws IOException;

	public abstract int countNotes(AnyObjectId curr, ObjectReader reader)
			throws IOException;

	public abstract Iterator<Note> iterateNotes(AnyObjectId curr,
			ObjectReader reader) throws IOException;

	public abstract NoteRewriter mergeNotes(AnyObjectId ours,
			AnyObjectId theirs, ObjectReader reader) throws IOException;

	public abstract ObjectId resolveObjectId(ObjectInserter inserter)
			throws IOException;

	public abstract ObjectId getHeadId();
}
