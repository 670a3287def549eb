/*
 * Reads all git notes stored under one notes ref and returns them as a list. The ref defaults to
 * the standard commit notes ref and can be changed through setRefName before call. A ref that does
 * not exist yields an empty list rather than an error.
 */
package unnamed;

import org.eclipse.jgit.notes.NoteMap;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevWalk;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.notes.Note;
import org.eclipse.jgit.revwalk.RevCommit;

public class GitNotesLoader extends AbstractTask<List<Note>> {

    private String refName = "refs/notes/commits";

    public GitNotesLoader(Repository repository) {
        super(repository);
    }

    @Override
    public List<Note> call() throws GitAPIException {
        checkInitialized();

        List<Note> notes = new ArrayList<Note>();

        try (RevWalk walk = new RevWalk(repository)) {
            NoteMap oldCommits = NoteMap.newEmptyMap();

            // When the ref is absent, oldCommits stays the empty map, so the loop below adds
            // nothing and call returns an empty list.
            Ref notesRef = repository.findRef(refName);
            if (notesRef != null) {
                RevCommit notesCommit = walk.parseCommit(notesRef.getObjectId());
                oldCommits = NoteMap.read(walk.getObjectReader(), notesCommit);
            }

            for (Note note : oldCommits) {
                notes.add(note);
            }
        } catch (IOException e) {
            throw new JGitInternalException(e.getMessage(), e);
        }

        return notes;
    }

    public GitNotesLoader setRefName(String name) {
        checkInitialized();
        this.refName = name;
        return this;
    }
}
