package unnamed;

/**
 * 广告供给接口
 */
public interface SourceProvider2 {

    /**
     * 供给id
     * @return id
     */
    int getSourceId();

    /**
     *  设置回调
     * @param adCallback 回调接口
     */
    void setCallback(AdSourceCallback2 adCallback);
}
