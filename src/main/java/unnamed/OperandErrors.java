package unnamed;

/** Reports two operands that may not be combined (a merge function that refuses duplicates). */
public final class OperandErrors {
    private OperandErrors() {
    }

    public static void rejectOperands(Object left, Object right) {
        throw new IllegalStateException("Duplicate values " + left + " and " + right);
    }
}
