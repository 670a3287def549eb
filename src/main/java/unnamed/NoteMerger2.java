package unnamed;

import java.io.IOException;

import org.eclipse.jgit.notes.Note;
import org.eclipse.jgit.notes.NotesMergeConflictException;

public interface NoteMerger2 {
    Note mergeNotes(Note baseNote, Note oursNote, Note theirsNote, dz1 objectDatabase, bz1 objectInserter) throws NotesMergeConflictException, IOException;
} // interface NoteMerger2
