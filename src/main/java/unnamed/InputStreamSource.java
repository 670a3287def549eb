package unnamed;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 输入流获取源接口
 */
public interface InputStreamSource {
    /**
     * 根据给定的名称打开对应的输入流
     *
     * @param fileName 用于标识目标资源的名称
     * @return 对应的 InputStream，可能为 null
     */
    @Nullable
    public InputStream openStream(@NotNull ResourceName fileName);
}
