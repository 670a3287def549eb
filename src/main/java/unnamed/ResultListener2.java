package unnamed;

/**
 * 结果监听器接口
 *
 * <p>用于接收操作成功或失败的回调通知</p>
 */
public interface ResultListener2 {
    /**
     * 处理操作结果的回调方法
     *
     * @param success 表示操作是成功还是失败
     * @param message 附带的消息
     */
    void onResult(boolean success, String message);
}
