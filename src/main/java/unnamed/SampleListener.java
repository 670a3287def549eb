/*
 * Callback receiving a sample's second, value and millisecond timestamp.
 */
package unnamed;

public interface SampleListener {
  void onSample(int second, double value, long timestampMs);
}
