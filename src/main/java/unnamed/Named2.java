package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * 命名接口
 */
public interface Named2 {

    /**
     * 获取名称
     *
     * @return 名称
     */
    @Nullable
    public DeclarationName getName();
}
