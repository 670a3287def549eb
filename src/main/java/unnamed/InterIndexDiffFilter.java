package unnamed;

import org.eclipse.jgit.treewalk.TreeWalk;

public final class InterIndexDiffFilter extends TreeFilter {
   private static final int ZERO = 0;
   public static final TreeFilter INSTANCE = new InterIndexDiffFilter();

   @Override
   public boolean include(TreeWalk walk) {
      int treeCount = walk.〇o0zycz();
      if(treeCount == 1) {
         return true;
      }

      int baseMode = walk.Oo8zycz(0);
      for(int i = 1; i < treeCount; i++) {
         IndexIterator baseIterator = walk.O8〇zycz(0, IndexIterator.class);
         IndexIterator otherIterator = walk.O8〇zycz(i, IndexIterator.class);
         if(baseIterator != null && otherIterator != null) {
            IndexEntry baseEntry = baseIterator.currentEntry();
            IndexEntry otherEntry = otherIterator.currentEntry();
            if(baseEntry != null && otherEntry != null) {
               // Entries flagged on only one side differ; flagged on both are skipped.
               if(baseEntry.isMarked() != otherEntry.isMarked()) {
                  return true;
               }

               if(baseEntry.isMarked()) {
                  return false;
               }
            }
         }

         if(walk.Oo8zycz(i) != baseMode || !walk.〇〇O8〇0〇zycz(i, 0)) {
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
