package unnamed;

import java.util.List;

/**
 * Problems are returned as exceptions in a list, not thrown.
 */
public interface ErrorChecker {
    /**
     * 校验给定的数据
     *
     * @param data 要校验的数据
     * @return 校验得到的异常列表
     */
    List<Exception> validate(CheckTarget data);
}
