/*
 * Receives named metrics, either as counts or as values, each given as a double.
 */
package unnamed;

public interface MetricSink {
    void recordCount(String metricName, double value);

    void recordValue(String metricName, double value);
}
