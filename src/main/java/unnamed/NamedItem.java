package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import org.jetbrains.annotations.NotNull;

/**
 * 已命名的条目接口
 */
public interface NamedItem {
    /**
     * 获取条目的名称
     *
     * @return 条目的名称对象
     */
    @NotNull
    Name getName();
}
