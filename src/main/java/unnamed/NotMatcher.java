package unnamed;

import org.hamcrest.Factory;

/**
 * 非条件匹配器类
 * <br> 用于实现逻辑非操作，返回被包装匹配器的否定结果
 * <br> 继承自{@link DescribedMatcherBase}
 * <br> 使用泛型T来指定匹配器处理的数据类型
 *
 * @param <T> 要匹配的数据类型
 */
public class NotMatcher<T> extends DescribedMatcherBase<T> {

    /**
     * 被包装的匹配器
     * <br> 用于执行实际的匹配逻辑
     */
    private final ValueMatcher<T> matcher;

    /**
     * 构造非条件匹配器
     * <br> 创建一个NotMatcher实例，包装指定的匹配器
     *
     * @param matcher 要包装的匹配器
     */
    public NotMatcher(ValueMatcher<T> matcher) {
        this.matcher = matcher;
    }

    /**
     * 创建否定相等匹配器的静态工厂方法
     * <br> 创建一个匹配不等于指定值的匹配器
     *
     * @param value 要比较的值
     * @param <T>   要匹配的数据类型
     * @return 一个ValueMatcher<T>实例，用于匹配不等于指定值的数据
     */
    @Factory
    public static <T> ValueMatcher<T> notEqualTo(T value) {
        return NotMatcher.not(IsEqual.equalTo(value));
    }

    /**
     * 创建非条件匹配器的静态工厂方法
     * <br> 创建一个NotMatcher实例，包装指定的匹配器
     *
     * @param matcher 要包装的匹配器
     * @param <T>     要匹配的数据类型
     * @return 一个NotMatcher<T>实例
     */
    @Factory
    public static <T> ValueMatcher<T> not(ValueMatcher<T> matcher) {
        return new NotMatcher<T>(matcher);
    }

    /**
     * 描述匹配器的方法
     * <br> 将匹配器的描述信息输出到ChainableLogger中
     *
     * @param description 用于输出描述信息的对象
     */
    @Override
    public void describeTo(ChainableLogger description) {
        description.addString("not ")
                .add(matcher);
    }

    /**
     * 执行匹配检查的方法
     * <br> 检查对象是否不匹配被包装的匹配器
     *
     * @param actual 要检查的实际对象
     * @return 如果对象不匹配被包装的匹配器，返回true；否则返回false
     */
    @Override
    public boolean matches(Object actual) {
        return !matcher.matches(actual);
    }
}
