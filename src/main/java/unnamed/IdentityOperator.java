package unnamed;

/**
 * 输入与结果类型相同的运算符。
 *
 * @param <T> 运算符的操作数和结果的类型。
 */
public interface IdentityOperator<T> extends Function5<T, T>
{
    /**
     * 用于创建 {@link IdentityOperator} 的静态工厂类
     */
    class Identities
    {
        private Identities()
        {
            // 无操作
        }

        /**
         * 返回原样返回输入的恒等运算符：{@code x -> x}。
         *
         * @param <T> 恒等运算符的操作数和结果类型
         * @return 恒等运算符
         */
        public static <T> IdentityOperator<T> identity()
        {
            return new IdentityOperator<T>()
            {
                @Override
                public T apply(T input)
                {
                    return input;
                }
            };
        }
    }
}
