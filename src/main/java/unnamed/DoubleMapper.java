package unnamed;

/** Maps an int to a double. */
public interface DoubleMapper {
    double map(int value);

    default double apply(int value) {
        return map(value);
    }
}
