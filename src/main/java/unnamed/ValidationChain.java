/*
 * Builds one fixed chain of validation links when the class loads and runs every validate call
 * through it.
 */
package unnamed;

import android.content.Context;

/**
 * 验证链管理类
 * 职责：
 * 1. 构建验证处理链
 * 2. 提供链式验证入口
 * 注意：客户端无需了解内部链式实现细节
 */
public class ValidationChain {

    // 链头节点（私有静态引用）
    private static ChainLink chain;

    // 静态初始化块：构建固定的验证链
    static {
        // Order is RootLink, then JsonStatusMatcher, SecondLink and ThirdLink. The chain is built
        // once and shared by all callers.
        chain = new RootLink();
        ChainLink jsonMatcher = new JsonStatusMatcher();
        chain.setNext(jsonMatcher);
        ChainLink secondLink = new SecondLink();
        jsonMatcher.setNext(secondLink);
        secondLink.setNext(new ThirdLink());
    }

    /**
     * 执行完整验证链
     * @param context 上下文
     * @param data 待验证数据
     * @return 验证链的结果
     */
    public static boolean validate(Context context, String data) {
        long startTime = System.currentTimeMillis();
        // Only the head link is called here; any later links run through the links' own setNext
        // wiring.
        boolean result = chain.validate(context, data);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698705L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }
}
