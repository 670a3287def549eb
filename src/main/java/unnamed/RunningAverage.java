package unnamed;

/**
 * Class that maintains a cumulative average without storing the data needed
 * for a full calculation each time.  This class also periodically shrinks
 * the data points to prevent overflow.
 */
public class RunningAverage
{
   private float total;
   private int count;

   public RunningAverage()
   {
   }

   public void add(float dataPoint)
   {
      // Update our statistics
      total += dataPoint;
      ++count;

      // Shrink results every MAX_VALUE counts to prevent overflowing.
      // This will introduce a small bit of inaccuracy.
      if (count == Integer.MAX_VALUE)
      {
         // Halving both keeps the ratio; MAX_VALUE is odd, so count drops to 1073741823 while
         // total halves exactly.
         total /= 2.0f;
         count /= 2;
      }
   }

   public float getAverage()
   {
      // Returns 0 before any data is added instead of dividing by zero.
      if (count == 0)
         return 0.0f;
      return total / count;
   }
}
