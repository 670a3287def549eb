package unnamed;

/** Converts a double to another double. */
public interface DoubleConverter {
    double convert(double value);
}
