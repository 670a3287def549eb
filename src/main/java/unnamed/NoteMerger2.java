/*
 * Declares a single JGit notes merge step that combines base, ours and theirs notes into one Note.
 * It reads and writes objects through the given reader and inserter and throws
 * NotesMergeConflictException when they cannot be combined.
 */
package unnamed;

import org.eclipse.jgit.lib.ObjectReader;

import org.eclipse.jgit.lib.ObjectInserter;

import java.io.IOException;

import org.eclipse.jgit.notes.Note;
import org.eclipse.jgit.notes.NotesMergeConflictException;

public interface NoteMerger2 {
    Note mergeNotes(Note baseNote, Note oursNote, Note theirsNote, ObjectReader objectDatabase, ObjectInserter objectInserter) throws NotesMergeConflictException, IOException;
} // interface NoteMerger2
