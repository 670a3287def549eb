/*
 * Keeps a process-wide, weight-bounded cache of values keyed by a stream key and a position. The
 * table is made of immutable bucket chains that readers scan without locking, while writers hold a
 * striped lock and install a new chain head by compare-and-set. Every stored entry is also linked
 * into one circular list with a sentinel node, and evictToFit sweeps that ring clock-style under
 * evictionLock until the summed weight fits maxWeight. Writers reserve weight first, recheck the
 * bucket under the lock, swap in the new head, and then link the entry into the ring through
 * insertEntry. Weight, hit, miss and eviction totals are kept in per-stripe counter arrays that
 * grow when needed.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.stream.LongStream;

public final class StripedCache {
   /**
    * The static initializer sets this from a default config, and initialize replaces it; being
    * volatile, getInstance sees the latest replacement.
    */
   private static volatile StripedCache instance;
   private final int tableSize;
   /**
    * Each slot holds the head of an immutable Bucket chain, and inserts push a new head that
    * points at the older chain.
    */
   private final AtomicReferenceArray<Bucket> buckets;
   /**
    * The lock is picked from the key hash mixed with the position, so writers for one block
    * serialize; fair locks grant access roughly in arrival order.
    */
   private final ReentrantLock[] bucketLocks;
   /**
    * The lock is picked from the key hash alone, so loadEntry calls for every position of one key
    * share a lock.
    */
   private final ReentrantLock[] loadLocks;
   private final long maxWeight;
   private final long evictionThreshold;
   /**
    * This is the concurrency setting, and it does two jobs: it is the weight reserved before each
    * loadIfAbsent load, and it sets segmentShift.
    */
   private final int unitWeight;
   private final int segmentShift;
   private final ReentrantLock evictionLock;
   /**
    * Only read or written under evictionLock (or in the constructor), so it needs no volatile; it
    * points at the newest inserted entry or where the last sweep stopped.
    */
   private CacheEntry clockHand;
   /**
    * Each array sits in an AtomicReference so counterFor can swap in a longer copy without a lock.
    */
   private final AtomicReference<AtomicLong[]> hitCounters;
   private final AtomicReference<AtomicLong[]> missCounters;
   private final AtomicReference<AtomicLong[]> evictionCounters;
   private final AtomicReference<AtomicLong[]> weightCounters;
   private final Consumer<Long> lockWaitListener;

   private StripedCache(CacheConfig config) {
      this.tableSize = computeTableSize(config);
      if (this.tableSize < 1) {
         throw new IllegalArgumentException(MessageBundle.getInstance().invalidTableSize);
      } else {
         this.buckets = new AtomicReferenceArray(this.tableSize);
         this.bucketLocks = new ReentrantLock[config.lockCount()];

         for (int i = 0; i < this.bucketLocks.length; ++i) {
            this.bucketLocks[i] = new ReentrantLock(true);
         }

         this.loadLocks = new ReentrantLock[config.lockCount()];

         for (int i = 0; i < this.loadLocks.length; ++i) {
            this.loadLocks[i] = new ReentrantLock(true);
         }

         this.maxWeight = config.maxWeight();
         // For example, maxWeight 1000 with ratio 0.5 gives a threshold of 500, which fitsInCache
         // compares against.
         this.evictionThreshold = (long)((double)this.maxWeight * config.evictionRatio());
         this.unitWeight = config.concurrency();
         // For a unitWeight of 8 the shift is 3, so mixHash adds pos/8 to the key hash.
         this.segmentShift = Integer.numberOfTrailingZeros(this.unitWeight);
         this.evictionLock = new ReentrantLock(true);
         // Sentinel entry of the circular clock list
         CacheEntry head = new CacheEntry(StreamKey.create(new StreamId(""), "", null), -1L, 0L, (Object)null);
         // A ring of one node, so the first insertEntry splices its entry between the sentinel and
         // itself.
         head.next = head;
         this.clockHand = head;
         this.hitCounters = new AtomicReference(newCounterArray());
         this.missCounters = new AtomicReference(newCounterArray());
         this.evictionCounters = new AtomicReference(newCounterArray());
         this.weightCounters = new AtomicReference(newCounterArray());
         this.lockWaitListener = config.waitListener();
      }
   }

   /**
    * Links a newly published entry into the clock ring and settles the weight reserved for it
    * beforehand.
    */
   private void insertEntry(CacheEntry entry, long inlineWeight) {
      this.evictionLock.lock();

      try {
         // A non-zero inlineWeight undoes the part of a reservation the entry does not use;
         // putEntry and loadEntry pass 0 because they reserved the exact weight.
         if (inlineWeight != 0L) {
            counterFor(this.weightCounters, entry.key).addAndGet(-inlineWeight);
         }

         CacheEntry head = this.clockHand;
         // The entry is spliced in right after the hand and then becomes the hand, so the sweep,
         // which starts at the hand's successor, reaches it last.
         entry.next = head.next;
         head.next = entry;
         this.clockHand = entry;
      } finally {
         this.evictionLock.unlock();
      }

   }

   private static AtomicLong[] newCounterArray() {
      // One counter per stripe is created up front; counterFor adds more if a key's extraHash is
      // past the end.
      int size = StripeSpec.stripes().length;
      AtomicLong[] result = new AtomicLong[size];

      for(int i = 0; i < size; ++i) {
         result[i] = new AtomicLong();
      }

      return result;
   }

   /**
    * Returns the counter for the key's stripe, growing the array by compare-and-set when extraHash
    * is beyond its length.
    */
   private static AtomicLong counterFor(AtomicReference<AtomicLong[]> ref, StreamKey streamKey) {
      int index = streamKey.extraHash;

      while(true) {
         AtomicLong[] array = (AtomicLong[])ref.get();
         if (index < array.length) {
            return array[index];
         }

         int newLen = Math.max(index + 1, StripeSpec.stripes().length);
         AtomicLong[] newArray = new AtomicLong[newLen];
         // The existing AtomicLong objects are shared with the new array, so counts added through
         // the old array are not lost.
         System.arraycopy(array, 0, newArray, 0, array.length);

         for(int i = array.length; i < newLen; ++i) {
            newArray[i] = new AtomicLong();
         }

         // If another thread swapped the array first, the loop rereads it and either finds the
         // index now present or grows again.
         if (ref.compareAndSet(array, newArray)) {
            return newArray[index];
         }
      }
   }

   /**
    * Rejects a non-positive concurrency or a maxWeight below it, then sizes the table at 2.5
    * buckets per unit of concurrency.
    */
   private static int computeTableSize(CacheConfig config) {
      int concurrency = config.concurrency();
      long maxWeight = config.maxWeight();
      if (concurrency <= 0) {
         throw new IllegalArgumentException(MessageBundle.getInstance().invalidConcurrencyLevel);
      } else if (maxWeight < (long)concurrency) {
         throw new IllegalArgumentException(MessageBundle.getInstance().invalidMaxWeight);
      } else {
         // For example, maxWeight 1000 and concurrency 8 give 1000/8 = 125, then 125*5/2 = 312
         // buckets.
         long estSize = maxWeight / (long)concurrency * 5L / 2L;
         return (int)Math.min(estSize, 2147483647L);
      }
   }

   /**
    * Walks a chain for an entry whose stored hash field equals the position and whose key is
    * equal; calling getValue on a match also sets its referenced bit.
    */
   private <T> CacheEntry<T> findEntry(Bucket b, StreamKey key, long pos) {
      while(true) {
         if (b != null) {
            CacheEntry entry = b.entry;
            if (entry.hash != pos || !entry.key.equals(key)) {
               b = b.next;
               continue;
            }

            // A matching entry with a null value was evicted, so the search stops and reports
            // absent rather than looking further.
            if (entry.getValue() == null) {
               break;
            }

            return entry;
         }

         return null;
      }

      return null;
   }

   /**
    * Reads each stripe separately, so the copy is not an atomic view across stripes while updates
    * are in flight.
    */
   private static long[] snapshotCounters(AtomicReference<AtomicLong[]> ref) {
      AtomicLong[] array = (AtomicLong[])ref.get();
      long[] result = new long[array.length];

      for(int i = 0; i < array.length; ++i) {
         result[i] = array[i].get();
      }

      return result;
   }

   private ReentrantLock bucketLockFor(StreamKey key, long pos) {
      int hash = mixHash(key.hash, pos);
      // The unsigned shift clears the sign bit, so the index is never negative; a hash of -1
      // becomes 0x7FFFFFFF before the modulo.
      int index = (hash >>> 1) % this.bucketLocks.length;
      return this.bucketLocks[index];
   }

   public static StripedCache getInstance() {
      return instance;
   }

   private ReentrantLock loadLockFor(StreamKey key) {
      int hash = key.hash;
      int index = (hash >>> 1) % this.loadLocks.length;
      return this.loadLocks[index];
   }

   /**
    * Returns the found entry's value (marking it referenced) or null when nothing live matches.
    */
   private <T> T getValue(Bucket b, StreamKey key, long pos) {
      CacheEntry entry = this.findEntry(b, key, pos);
      return entry != null ? (T)entry.getValue() : null;
   }

   private int bucketIndex(StreamKey key, long pos) {
      int hash = mixHash(key.hash, pos);
      return (hash >>> 1) % this.tableSize;
   }

   // Drops buckets whose entries were unlinked from the clock list by eviction
   private static Bucket removeCollected(Bucket root) {
      // Eviction sets an entry's next to null, so leading buckets holding such entries are skipped
      // here.
      while(root != null && root.entry.next == null) {
         root = root.next;
      }

      if (root == null) {
         return null;
      } else {
         Bucket newNext = removeCollected(root.next);
         // A new node is made only when something below was dropped; otherwise the existing suffix
         // is reused as is.
         return newNext != root.next ? new Bucket(newNext, root.entry) : root;
      }
   }

   /**
    * Building a new cache does not affect callers that already hold the previous instance.
    */
   public static void initialize(CacheConfig config) {
      instance = new StripedCache(config);
   }

   /**
    * Gives back a weight reservation that evictToFit charged when no entry ends up stored.
    */
   private void releaseWeight(long weight, StreamKey streamKey) {
      this.evictionLock.lock();

      try {
         counterFor(this.weightCounters, streamKey).addAndGet(-weight);
      } finally {
         this.evictionLock.unlock();
      }

   }

   // Clock eviction: referenced entries get a second chance, others are unlinked
   private void evictToFit(long incomingWeight, StreamKey inserteeKey) {
      this.evictionLock.lock();

      try {
         // The sum reads each stripe without stopping writers, so it is the weight at roughly this
         // moment plus the incoming weight.
         long w = LongStream.of(this.getWeights()).sum() + incomingWeight;
         if (this.maxWeight < w) {
            CacheEntry hand = this.clockHand;
            CacheEntry curr = hand.next;

            do {
               if (curr.referenced) {
                  curr.referenced = false;
                  CacheEntry next = curr.next;
                  hand = curr;
                  curr = next;
               } else {
                  // Reaching the hand again with an unreferenced node means the ring has just one
                  // node left, so the sweep stops even if still over budget.
                  if (hand == curr) {
                     break;
                  }

                  CacheEntry next = curr.next;
                  hand.next = next;
                  // Null next lets removeCollected drop the bucket later, and a null value makes
                  // findEntry treat the key as absent right away.
                  curr.next = null;
                  curr.value = null;
                  w -= curr.weight;
                  counterFor(this.weightCounters, curr.key).addAndGet(-curr.weight);
                  counterFor(this.evictionCounters, curr.key).incrementAndGet();
                  curr = next;
               }
            } while(this.maxWeight < w);

            this.clockHand = hand;
         }

         // The incoming weight is charged to the new key's stripe whether or not anything was
         // evicted.
         counterFor(this.weightCounters, inserteeKey).addAndGet(incomingWeight);
      } finally {
         this.evictionLock.unlock();
      }

   }

   private int mixHash(int hash, long pos) {
      // Positions in the same unitWeight-sized segment add the same offset; with shift 3,
      // positions 64 to 71 all add 8.
      return hash + (int)(pos >>> this.segmentShift);
   }

   public boolean fitsInCache(long weight) {
      return weight <= this.evictionThreshold;
   }

   /**
    * Returns an integer percentage per stripe; 3 hits and 1 miss give 300/4 = 75.
    */
   public long[] hitRatePercent() {
      AtomicLong[] hc = (AtomicLong[])this.hitCounters.get();
      AtomicLong[] mc = (AtomicLong[])this.missCounters.get();
      int size = Math.max(hc.length, mc.length);
      long[] result = new long[size];

      for(int i = 0; i < size; ++i) {
         if (i >= hc.length) {
            result[i] = 0L;
         } else if (i >= mc.length) {
            // A stripe with hits but no miss counter reports 100, one without requests reports 0.
            result[i] = hc[i].get() != 0L ? 100L : 0L;
         } else {
            long h = hc[i].get();
            long m = mc[i].get();
            long rate = h + m != 0L ? h * 100L / (h + m) : 0L;
            result[i] = rate;
         }
      }

      return result;
   }

   public int getUnitWeight() {
      return this.unitWeight;
   }

   /**
    * Returns the cached value for the block containing pos, loading it through entrySource on a
    * miss; the result must pass matches for the requested pos.
    */
   public CacheValue loadIfAbsent(EntrySource entrySource, long pos, LoadContext ctx, ResourceSupplier acquireResource) throws IOException {
      long blockPos = entrySource.normalizeKey(pos);
      StreamKey key = entrySource.key;
      int bucketIndex = this.bucketIndex(key, blockPos);
      Bucket currLast = (Bucket)this.buckets.get(bucketIndex);
      CacheValue v = this.getValue(currLast, key, blockPos);
      if (v != null && v.matches(key, pos)) {
         ++ctx.stats.hitCount;
         counterFor(this.hitCounters, key).incrementAndGet();
         return v;
      }

      // Reserve a unit of weight before loading; released again if nothing is stored
      this.evictToFit((long)this.unitWeight, key);
      ReentrantLock lock = this.bucketLockFor(key, blockPos);
      lock.lock();

      CacheValue loaded;
      try {
         Bucket b = (Bucket)this.buckets.get(bucketIndex);
         // A changed head means another writer inserted meanwhile, so the new chain is checked
         // before loading.
         if (b != currLast) {
            v = this.getValue(b, key, blockPos);
            if (v != null && v.matches(key, pos)) {
               ++ctx.stats.hitCount;
               counterFor(this.hitCounters, key).incrementAndGet();
               this.releaseWeight((long)this.unitWeight, key);
               return v;
            }
         }

         counterFor(this.missCounters, key).incrementAndGet();

         try {
            // If the load throws, the unit reservation is returned before rethrowing so the weight
            // totals stay balanced.
            loaded = entrySource.load(blockPos, ctx, acquireResource.get());
         } catch (Throwable e) {
            this.releaseWeight((long)this.unitWeight, key);
            throw e;
         }

         long loadedPos = loaded.position;
         // The loader may return a block at another position, so the bucket is chosen from where
         // the value really starts.
         if (blockPos != loadedPos) {
            bucketIndex = this.bucketIndex(key, loadedPos);
            b = (Bucket)this.buckets.get(bucketIndex);
         }

         CacheEntry<CacheValue> entry = new CacheEntry(key, loadedPos, loaded.weight(), loaded);
         entry.referenced = true;

         while(true) {
            Bucket newLast = new Bucket(removeCollected(b), entry);
            if (this.buckets.compareAndSet(bucketIndex, b, newLast)) {
               // This settles the reservation to the real weight: unitWeight 16 and loaded weight
               // 10 reserve 16 and then subtract 6, leaving 10 charged.
               this.insertEntry(entry, (long)this.unitWeight - loaded.weight());
               break;
            }

            b = (Bucket)this.buckets.get(bucketIndex);
         }
      } finally {
         lock.unlock();
      }

      if (loaded.matches(entrySource.key, pos)) {
         return loaded;
      }

      // A loaded block that does not cover pos is still cached, and the lookup runs again for the
      // requested position.
      return this.loadIfAbsent(entrySource, pos, ctx, acquireResource);
   }

   /**
    * Returns any live entry already stored for key and pos, otherwise inserts a new one with the
    * given weight and returns it.
    */
   public <T> CacheEntry<T> putEntry(StreamKey key, long pos, long weight, T value) {
      int bucketIndex = this.bucketIndex(key, pos);
      Bucket currLast = (Bucket)this.buckets.get(bucketIndex);
      CacheEntry v = this.findEntry(currLast, key, pos);
      if (v != null) {
         return v;
      } else {
         this.evictToFit(weight, key);
         ReentrantLock lock = this.bucketLockFor(key, pos);
         lock.lock();

         try {
            Bucket b = (Bucket)this.buckets.get(bucketIndex);
            if (b != currLast) {
               v = this.findEntry(b, key, pos);
               if (v != null) {
                  this.releaseWeight(weight, key);
                  return v;
               }
            }

            CacheEntry<T> entry = new CacheEntry(key, pos, weight, value);
            entry.referenced = true;

            Bucket newLast;
            // Writers holding a different lock can still target the same bucket, so a failed swap
            // rereads the head and retries.
            do {
               newLast = new Bucket(removeCollected(b), entry);
               if (this.buckets.compareAndSet(bucketIndex, b, newLast)) {
                  this.insertEntry(entry, 0L);
                  return entry;
               }

               b = (Bucket)this.buckets.get(bucketIndex);
            } while(true);
         } finally {
            lock.unlock();
         }
      }
   }

   public long[] getMisses() {
      return snapshotCounters(this.missCounters);
   }

   public void putValue(CacheValue value) {
      this.putEntry(value.key, value.position, value.weight(), value);
   }

   /**
    * Loads an entry through the loader on a miss, while the per-key load lock keeps loads of the
    * same key from running at once.
    */
   public <T> CacheEntry<T> loadEntry(StreamKey key, long pos, EntryLoader<T> loader) throws IOException {
      int bucketIndex = this.bucketIndex(key, pos);
      Bucket currLast = (Bucket)this.buckets.get(bucketIndex);
      CacheEntry v = this.findEntry(currLast, key, pos);
      if (v != null) {
         counterFor(this.hitCounters, key).incrementAndGet();
         return v;
      } else {
         ReentrantLock lock = this.loadLockFor(key);
         // The time spent waiting for the lock is measured so the listener can be told how long
         // the miss path blocked.
         long waitStart = System.currentTimeMillis();
         lock.lock();

         try {
            Bucket b = (Bucket)this.buckets.get(bucketIndex);
            if (b != currLast) {
               v = this.findEntry(b, key, pos);
               if (v != null) {
                  counterFor(this.hitCounters, key).incrementAndGet();
                  return v;
               }
            }

            if (this.lockWaitListener != null) {
               this.lockWaitListener.accept(System.currentTimeMillis() - waitStart);
            }

            counterFor(this.missCounters, key).incrementAndGet();
            CacheEntry<T> entry = loader.load();
            entry.referenced = true;
            // Eviction runs only after loading because the entry's weight is known only then.
            this.evictToFit(entry.weight, key);

            Bucket newLast;
            do {
               newLast = new Bucket(removeCollected(b), entry);
               if (this.buckets.compareAndSet(bucketIndex, b, newLast)) {
                  this.insertEntry(entry, 0L);
                  return entry;
               }

               b = (Bucket)this.buckets.get(bucketIndex);
            } while(true);
         } finally {
            lock.unlock();
         }
      }
   }

   public long[] getHits() {
      return snapshotCounters(this.hitCounters);
   }

   /**
    * Per-stripe sum of hits and misses; stripes present in only one array count just that array's
    * value.
    */
   public long[] getRequests() {
      AtomicLong[] hc = (AtomicLong[])this.hitCounters.get();
      AtomicLong[] mc = (AtomicLong[])this.missCounters.get();
      long[] result = new long[Math.max(hc.length, mc.length)];

      for(int i = 0; i < hc.length; ++i) {
         result[i] += hc[i].get();
      }

      for(int i = 0; i < mc.length; ++i) {
         result[i] += mc[i].get();
      }

      return result;
   }

   /**
    * Only checks position 0, so this reports whether the key's first block is cached and covers
    * position 0.
    */
   public boolean isCached(StreamKey key) {
      int bucketIndex = this.bucketIndex(key, 0L);
      Bucket currBucket = (Bucket)this.buckets.get(bucketIndex);
      CacheValue v = this.getValue(currBucket, key, 0L);
      return v != null && v.matches(key, 0L);
   }

   /**
    * Unlike getIfPresent it updates no hit or miss counters, though a found entry is still marked
    * referenced.
    */
   public boolean contains(StreamKey key, long pos) {
      int bucketIndex = this.bucketIndex(key, pos);
      Bucket currBucket = (Bucket)this.buckets.get(bucketIndex);
      Object v = this.getValue(currBucket, key, pos);
      return v != null;
   }

   public long[] getWeights() {
      return snapshotCounters(this.weightCounters);
   }

   public <T> CacheEntry<T> put(StreamKey key, long weight, T value) {
      return this.putEntry(key, 0L, weight, value);
   }

   /**
    * Counts a hit or a miss for the key's stripe and returns the live value or null.
    */
   public <T> T getIfPresent(StreamKey key, long pos) {
      int bucketIndex = this.bucketIndex(key, pos);
      Bucket currBucket = (Bucket)this.buckets.get(bucketIndex);
      Object v = this.getValue(currBucket, key, pos);
      if (v == null) {
         counterFor(this.missCounters, key).incrementAndGet();
      } else {
         counterFor(this.hitCounters, key).incrementAndGet();
      }

      return (T)v;
   }

   public long[] getEvictions() {
      return snapshotCounters(this.evictionCounters);
   }

   public long getUsagePercent() {
      // For example, 250 units stored of a maxWeight of 1000 gives 25.
      return LongStream.of(this.getWeights()).sum() * 100L / this.maxWeight;
   }

   static {
      // Runs when the class loads, so getInstance returns a default cache before any call to
      // initialize.
      initialize(new CacheConfig());
   }

   @FunctionalInterface
   public interface ResourceSupplier {
      LoadedValue get() throws IOException;
   }

   @FunctionalInterface
   public interface EntryLoader<T> {
      CacheEntry<T> load() throws IOException;
   }

   /**
    * Nodes are never changed after creation, so a reader holding an old head sees a consistent
    * chain.
    */
   public static final class Bucket {
      public final Bucket next;
      public final CacheEntry entry;

      public Bucket(Bucket next, CacheEntry entry) {
         this.next = next;
         this.entry = entry;
      }
   }

   /**
    * The hash field holds the entry's position, which findEntry compares against the requested
    * position.
    */
   public static final class CacheEntry<T> {
      public final StreamKey key;
      public final long hash;
      public final long weight;
      public volatile T value;
      public volatile boolean referenced;
      /**
       * Written only under evictionLock; null means eviction has taken the entry off the ring.
       */
      public CacheEntry next;

      public CacheEntry(StreamKey key, long hash, long weight, T value) {
         this.key = key;
         this.hash = hash;
         this.weight = weight;
         this.value = value;
         // Self-linked until insertEntry places it in the clock ring, so it is not taken as unlinked.
         this.next = this;
      }

      /**
       * Reading a live value sets referenced, so the next clock sweep will spare the entry once.
       */
      public T getValue() {
         T v = this.value;
         if (v != null) {
            this.referenced = true;
         }

         return v;
      }

      public boolean hasValue() {
         return this.value != null;
      }
   }
}
