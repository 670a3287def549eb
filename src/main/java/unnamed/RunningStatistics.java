/*
 * Keeps count, minimum, maximum, mean and a running sum of squared deviations, updated per value
 * in one pass without storing the values. Getters return NaN until one value (mean, min, max) or
 * two values (variance, standard deviation) have been added.
 */
package unnamed;

public class RunningStatistics {
    private int count = 0;
    private double mean = 0.0;
    private double min = 0.0;
    private double max = 0.0;
    private double m2 = 0.0;

    public RunningStatistics() {
    }

    public void addValue(double value) {
        ++this.count;
        // Seeding with the first value keeps the 0.0 initial fields out of min and max.
        this.min = this.count == 1 ? value : Math.min(this.min, value);
        this.max = this.count == 1 ? value : Math.max(this.max, value);
        double delta = value - this.mean;
        this.mean += delta / (double)this.count;
        // delta uses the mean from before this update; adding 2 then 4 gives mean 2 then 3 and m2
        // 0 then 2*2*1/2 = 2, so the variance is 2/1 = 2.
        this.m2 += delta * delta * (this.count - 1) / this.count;
    }

    public double getStandardDeviation() {
        return Math.sqrt(this.getVariance());
    }

    public int getCount() {
        return this.count;
    }

    public double getMean() {
        return this.count < 1 ? Double.NaN : this.mean;
    }

    public double getVariance() {
        // Divides by count - 1, giving the sample variance.
        return this.count < 2 ? Double.NaN : this.m2 / (double)(this.count - 1);
    }

    public double getMax() {
        return this.count < 1 ? Double.NaN : this.max;
    }

    public double getMin() {
        return this.count < 1 ? Double.NaN : this.min;
    }
}
