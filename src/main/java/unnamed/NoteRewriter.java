/*
 * Abstract NoteMapBase with a limit fixed at construction; subclasses implement rewrite to turn a
 * Note into a NoteRewriter.
 */
package unnamed;

import org.eclipse.jgit.notes.Note;

public abstract class NoteRewriter extends NoteMapBase {
   public NoteRewriter(int d) {
      this.limit = d;
   }

   public abstract NoteRewriter rewrite(Note note);

   public NonNoteEntry entry;
   public final int limit;
}
