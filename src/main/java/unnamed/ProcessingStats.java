/*
 * Accumulates counters in public int fields, plus a running offset total. merge folds another
 * instance in by summing every counter except maxLatency, which takes the larger value.
 */
package unnamed;

public final class ProcessingStats {
   public int hits;
   public int misses;
   public int drops;
   public int timeouts;
   public int errors;
   public int retries;
   public int total;
   public int processedCount;
   public int maxLatency;
   public int skips;
   public long totalOffsetUs;

   /**
    * Adds offset and count together, so record(300) then record(100) leaves totalOffsetUs 400 and
    * processedCount 2.
    */
   private void addOffset(long totalProcessingOffsetUs, int count) {
      this.totalOffsetUs += totalProcessingOffsetUs;
      this.processedCount += count;
   }

   public void record(long processingOffsetUs) {
      this.addOffset(processingOffsetUs, 1);
   }

   public synchronized void sync() {
   }

   public void merge(ProcessingStats other) {
      this.hits += other.hits;
      this.skips += other.skips;
      this.errors += other.errors;
      this.drops += other.drops;
      this.timeouts += other.timeouts;
      this.misses += other.misses;
      this.retries += other.retries;
      this.maxLatency = Math.max(this.maxLatency, other.maxLatency);
      this.total += other.total;
      this.addOffset(other.totalOffsetUs, other.processedCount);
   }
}
