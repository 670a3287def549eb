package unnamed;

import org.hamcrest.Factory;

/**
 * 匹配 null 的匹配器。
 *
 */
public class NullMatcher<T> extends DescribedMatcherBase<T> {

    /**
     * 创建测试值是否为 null 的匹配器。
     */
    @Factory
    public static ValueMatcher<Object> nullValue() {
        return new NullMatcher<Object>();
    }

    /**
     * 创建测试值是否为 null 的匹配器。
     *
     * @param target1 目标类型，仅用于类型推断。
     */
    @Factory
    public static <T> ValueMatcher<T> nullValue(Class<T> target1) {
        return new NullMatcher<T>();
    }

    /**
     * 创建测试值是否不为 null 的匹配器。
     */
    @Factory
    public static ValueMatcher<Object> isNull() {
        return NotMatcher.not(nullValue());
    }

    /**
     * 创建测试值是否不为 null 的匹配器。
     *
     * @param target1 目标类型，仅用于类型推断。
     */
    @Factory
    public static <T> ValueMatcher<T> isNull(Class<T> target1) {
        return NotMatcher.not(nullValue(target1));
    }

    @Override
    public void describeTo(ChainableLogger description) {
        description.addString("null");
    }

    @Override
    public boolean matches(Object item) {
        return item == null;
    }
}
