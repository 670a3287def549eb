/*
 * A JGit TreeWalk filter that keeps a path only when the index trees in the walk disagree about
 * it. Tree 0 is the base. Each other tree is compared to it by assume-valid flag when both sides
 * are index entries, then by raw mode and object id. The filter is stateless, so the shared
 * INSTANCE serves as its own clone, and it does not ask the walk to recurse.
 */
package unnamed;

import org.eclipse.jgit.dircache.DirCacheEntry;
import org.eclipse.jgit.dircache.DirCacheIterator;
import org.eclipse.jgit.treewalk.TreeWalk;

public final class InterIndexDiffFilter extends TreeFilter {
   private static final int ZERO = 0;
   public static final TreeFilter INSTANCE = new InterIndexDiffFilter();

   @Override
   public boolean include(TreeWalk walk) {
      int treeCount = walk.getTreeCount();
      // With a single tree there is nothing to compare, so every path is kept.
      if(treeCount == 1) {
         return true;
      }

      int baseMode = walk.getRawMode(0);
      for(int i = 1; i < treeCount; i++) {
         DirCacheIterator baseIterator = walk.getTree(0, DirCacheIterator.class);
         DirCacheIterator otherIterator = walk.getTree(i, DirCacheIterator.class);
         if(baseIterator != null && otherIterator != null) {
            DirCacheEntry baseEntry = baseIterator.getDirCacheEntry();
            DirCacheEntry otherEntry = otherIterator.getDirCacheEntry();
            if(baseEntry != null && otherEntry != null) {
               // Entries flagged on only one side differ; flagged on both are skipped.
               if(baseEntry.isAssumeValid() != otherEntry.isAssumeValid()) {
                  return true;
               }

               // When both sides are assume-valid, the path is excluded at once, without checking
               // mode, id or any later tree.
               if(baseEntry.isAssumeValid()) {
                  return false;
               }
            }
         }

         // For example, if trees 0 and 1 have equal mode and equal object id, the loop moves on to
         // the next tree. If every tree matches, the path is excluded.
         if(walk.getRawMode(i) != baseMode || !walk.idEqual(i, 0)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean shouldBeRecursive() {
      return false;
   }

   @Override
   public TreeFilter clone() {
      return this;
   }

   @Override
   public String toString() {
      return "INTERINDEX_DIFF";
   }
}
