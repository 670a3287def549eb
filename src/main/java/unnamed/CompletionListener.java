package unnamed;

/**
 * 完成监听器
 */
public interface CompletionListener {

    /**
     * 完成
     */
    void onFinished();
}
