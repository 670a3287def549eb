package unnamed;

/**
 * 对两个 double 值进行运算并返回一个 double 值的运算符。
 */
public interface BinaryDoubleOperator {
    /**
     * 将此操作符应用于参数。
     *
     * @param value1 第一个输入参数
     * @param value2 第二个输入参数
     * @return 操作结果
     */
    double combine(double value1, double value2);
}
