/*
 * A shared BinaryOperator whose apply never returns. It passes both operands to
 * OperandErrors.rejectOperands, and if that call returns, throw null raises a
 * NullPointerException.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class ThrowingBinaryOperator implements BinaryOperator<Object> {
    public static final ThrowingBinaryOperator INSTANCE = new ThrowingBinaryOperator();

    @Override
    public final Object apply(Object left, Object right) {
        OperandErrors.rejectOperands(left, right);
        throw null;
    }
}
