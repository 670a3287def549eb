/*
 * Abstract object reader over JGit ids. Subclasses supply lookup by abbreviated id, the set of all
 * ids, opening with a type hint, close and the wrapped database. Open, existence and size are all
 * built on openWithType, and abbreviate narrows a prefix by repeated resolve calls. The iterate
 * methods return synchronous queues that walk the given ids on demand, and
 * ForwardingObjectDatabase routes these operations to a delegate reader.
 */
package unnamed;

import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectLoader;
import org.eclipse.jgit.lib.AsyncObjectLoaderQueue;
import org.eclipse.jgit.lib.AsyncObjectSizeQueue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.ObjectId;

public abstract class dz1 implements AutoCloseable {
   /**
    * Type hint meaning no expected type, used by open2, hasObject and the iterate queues.
    */
   public static final int ANY_TYPE = -1;
   /**
    * Only stored and returned by the accessors below; nothing else here reads it.
    */
   public int streamFileThreshold;

   public abstract Set<ObjectId> getAllObjectIds() throws IOException;

   public abstract Collection<ObjectId> resolve(AbbreviatedObjectId id) throws IOException;

   public abstract ObjectLoader openWithType(AnyObjectId objectId, int typeHint) throws IOException, MissingObjectException, IncorrectObjectTypeException;

   @Override
   public abstract void close();

   public abstract dz1 getWrappedDatabase();

   public ObjectLoader open2(AnyObjectId objectId) throws IOException, MissingObjectException {
      return this.openWithType(objectId, ANY_TYPE);
   }

   /**
    * Opens a full loader just to ask its size, so the cost follows openWithType.
    */
   public long getObjectSize(AnyObjectId objectId, int typeHint) throws IOException, MissingObjectException, IncorrectObjectTypeException {
      return this.openWithType(objectId, typeHint).getSize();
   }

   /**
    * Only MissingObjectException maps to false; an IncorrectObjectTypeException for a mismatched
    * hint, or any other IOException, propagates. The opened loader is discarded.
    */
   public boolean hasObjectOfType(AnyObjectId objectId, int typeHint) throws IOException {
      try {
         this.openWithType(objectId, typeHint);
         return true;
      } catch (MissingObjectException e) {
         return false;
      }
   }

   public boolean hasObject(AnyObjectId objectId) throws IOException {
      return this.hasObjectOfType(objectId, -1);
   }

   public void setStreamFileThreshold(int threshold) {
      this.streamFileThreshold = threshold;
   }

   public int getStreamFileThreshold() {
      return this.streamFileThreshold;
   }

   /**
    * Forty characters is the full hex id, so it returns without consulting the database.
    */
   public AbbreviatedObjectId abbreviate(AnyObjectId objectId, int length) throws IOException {
      if (length == 40) {
         return AbbreviatedObjectId.fromObjectId(objectId);
      } else {
         // An empty or single-element result skips the loop and this prefix is returned unchanged.
         AbbreviatedObjectId fourless = objectId.abbreviate(length);
         Collection<ObjectId> objects = this.resolve(fourless);
         // lengthen the abbreviation until it matches at most one object
         while (1 < objects.size() && length < 40) {
            ++length;
            fourless = objectId.abbreviate(length);
            Collection<ObjectId> filteredObjects = new ArrayList<>(8);
            Iterator<ObjectId> it = objects.iterator();

            while (it.hasNext()) {
               ObjectId object = it.next();
               if (fourless.prefixCompare(object) == 0) {
                  filteredObjects.add(object);
               }
            }

            // Each longer prefix first filters the previous candidates in memory; only when one or
            // none remain is the database resolved again, which ends the loop unless it still
            // finds several. Example: 7 characters match 3 ids, 8 match 2, 9 match 1, so resolve
            // at 9 runs and the 9-character abbreviation is returned. At 40 the loop stops even if
            // several remain.
            if (1 < filteredObjects.size()) {
               objects = filteredObjects;
            } else {
               objects = this.resolve(fourless);
            }
         }

         return fourless;
      }
   }

   /** Passes every call on to the reader returned by {@link #getDelegate()}. */
   public abstract static class ForwardingObjectDatabase extends dz1 {
      /**
       * Called afresh by each forwarded method. The stream threshold accessors are not overridden,
       * so they act on this wrapper's own field, not the delegate's.
       */
      public abstract dz1 getDelegate();

      @Override
      public ObjectLoader open2(AnyObjectId objectId) throws IOException, MissingObjectException {
         return this.getDelegate().open2(objectId);
      }

      @Override
      public ObjectInserter newInserter() throws IOException {
         return this.getDelegate().newInserter();
      }

      @Override
      public boolean hasObjectOfType(AnyObjectId objectId, int typeHint) throws IOException {
         return this.getDelegate().hasObjectOfType(objectId, typeHint);
      }

      @Override
      @Nullable
      public ObjectInserter getPackCache() {
         return this.getDelegate().getPackCache();
      }

      @Override
      public void setReadOnly(boolean readOnly) {
         this.getDelegate().setReadOnly(readOnly);
      }

      @Override
      public long getObjectSize(AnyObjectId objectId, int typeHint) throws IOException, MissingObjectException, IncorrectObjectTypeException {
         return this.getDelegate().getObjectSize(objectId, typeHint);
      }

      /**
       * Closing the wrapper closes the delegate, so the wrapper governs its lifetime.
       */
      @Override
      public void close() {
         this.getDelegate().close();
      }

      @Override
      public boolean hasObject(AnyObjectId objectId) throws IOException {
         return this.getDelegate().hasObject(objectId);
      }

      @Override
      public AbbreviatedObjectId abbreviate(AnyObjectId objectId, int length) throws IOException {
         return this.getDelegate().abbreviate(objectId, length);
      }

      @Override
      public Collection<ObjectId> resolve(AbbreviatedObjectId id) throws IOException {
         return this.getDelegate().resolve(id);
      }

      @Override
      public <T extends ObjectId> AsyncObjectLoaderQueue<T> iterateObjects(Iterable<T> iterable, boolean b) {
         return this.getDelegate().iterateObjects(iterable,b);
      }

      @Override
      public <T extends ObjectId> AsyncObjectSizeQueue<T> iterateObjectsWithSize(Iterable<T> iterable, boolean b) {
         return this.getDelegate().iterateObjectsWithSize(iterable,b);
      }

      @Override
      public ObjectLoader openWithType(AnyObjectId objectId, int typeHint) throws IOException, MissingObjectException, IncorrectObjectTypeException {
         return this.getDelegate().openWithType(objectId, typeHint);
      }

      @Override
      public Set<ObjectId> getAllObjectIds() throws IOException {
         return this.getDelegate().getAllObjectIds();
      }

      /**
       * Yields the delegate's wrapped database, not the delegate itself.
       */
      @Override
      public dz1 getWrappedDatabase() {
         return this.getDelegate().getWrappedDatabase();
      }

      @Override
      public AbbreviatedObjectId abbreviateObject(AnyObjectId id) throws IOException {
         return this.getDelegate().abbreviateObject(id);
      }
   }

   /**
    * Starts at 7 hex characters; abbreviate lengthens it when the prefix is ambiguous.
    */
   public AbbreviatedObjectId abbreviateObject(AnyObjectId id) throws IOException {
      return this.abbreviate(id, 7);
   }

   /**
    * next only advances; the object is loaded when open is called, with ANY_TYPE against this
    * reader, so a missing id surfaces from open. Before the first next, getObjectId and getCurrent
    * return null. cancel reports true and release does nothing, as no work runs in the background.
    */
   public <T extends ObjectId> AsyncObjectLoaderQueue<T> iterateObjects(Iterable<T> iterable, final boolean b) {
      return new AsyncObjectLoaderQueue<T>() {
         private T currentId;
         private final Iterator<T> iterator = iterable.iterator();

         @Override
         public ObjectId getObjectId() {
            return this.currentId;
         }

         @Override
         public T getCurrent() {
            return this.currentId;
         }

         @Override
         public boolean next() throws MissingObjectException, IOException {
            if (iterator.hasNext()) {
               this.currentId = iterator.next();
               return true;
            } else {
               return false;
            }
         }

         @Override
         public ObjectLoader open() throws IOException {
            return dz1.this.openWithType(this.currentId, dz1.ANY_TYPE);
         }

         @Override
         public boolean cancel(boolean b) {
            return true;
         }

         @Override
         public void release() {
         }
      };
   }

   /**
    * Unlike iterateObjects, next computes the size at once through getObjectSize, so a missing id
    * throws from next, and getSize is 0 until the first successful next.
    */
   public <T extends ObjectId> AsyncObjectSizeQueue<T> iterateObjectsWithSize(Iterable<T> iterable, final boolean b) {
      return new AsyncObjectSizeQueue<T>() {
         private T currentId;
         private long size;
         private final Iterator<T> iterator = iterable.iterator();

         @Override
         public ObjectId getObjectId() {
            return this.currentId;
         }

         @Override
         public T getCurrent() {
            return this.currentId;
         }

         @Override
         public long getSize() {
            return this.size;
         }

         @Override
         public boolean next() throws MissingObjectException, IOException {
            if (this.iterator.hasNext()) {
               this.currentId = this.iterator.next();
               this.size = dz1.this.getObjectSize(this.currentId, dz1.ANY_TYPE);
               return true;
            } else {
               return false;
            }
         }

         @Override
         public boolean cancel(boolean b) {
            return true;
         }

         @Override
         public void release() {
         }
      };
   }

   /**
    * The base reader offers no pack cache, so callers must handle null.
    */
   @Nullable
   public ObjectInserter getPackCache() {
      return null;
   }

   /**
    * The base reader returns null; the forwarding subclass returns whatever its delegate gives.
    */
   public ObjectInserter newInserter() throws IOException {
      return null;
   }

   /**
    * No-op here; the forwarding subclass passes the flag to its delegate.
    */
   public void setReadOnly(boolean readOnly) {
   }
}
