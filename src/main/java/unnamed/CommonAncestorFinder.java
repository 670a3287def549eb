/*
 * Takes the starting objects one at a time and merges the object set that PackObjectCollector
 * collects from each one into a single running set. It then removes from the target list any
 * target found in that set. The method returns empty as soon as every target has been found. If
 * the starters run out first, it returns the first target still not found.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevObject;

public class CommonAncestorFinder implements RevObjectFinder {
   private final RevisionWalk revWalk;

   public CommonAncestorFinder(RevisionWalk walk) {
      this.revWalk = walk;
   }

   /**
    * Starters are pulled from the stream lazily, so once every target is found, the remaining
    * starters are never consumed.
    */
   @Override
   public Optional<RevObject> findCommon(Collection<RevObject> targets, Stream<RevObject> starters) throws IOException {
      try {
         List<RevObject> remaining = new ArrayList<>(targets);
         ObjectInserter2.PackObjectSet seen = null;
         RevisionWalk walk;
         PackObjectCollector collector = new PackObjectCollector(walk = this.revWalk, walk.getReader().getIndex(), null);
         Iterator<RevObject> starterIterator = starters.iterator();
         do {
            if (!starterIterator.hasNext()) {
               // Starters are exhausted, so the first unfound target is returned, in the original
               // iteration order of targets. With empty targets and no starters, get(0) throws
               // IndexOutOfBoundsException.
               return Optional.of(remaining.get(0));
            }
            ObjectInserter2.PackObjectSet visited = collector.collect(Arrays.asList(new RevObject[]{starterIterator.next()}), seen, true);
            if (seen != null) {
               visited = seen.union(visited);
            }
            seen = visited;
            remaining.removeIf((Predicate<RevObject>) seen::contains);
         } while (!remaining.isEmpty());
         return Optional.empty();
      } catch (MissingObjectException | IncorrectObjectTypeException e) {
         // Only these two lookup failures are wrapped; any other IOException propagates unchanged.
         throw new IllegalStateException(e);
      }
   }
}
