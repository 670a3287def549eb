package unnamed;

public interface ResultCallback3 {

    /**
     * 执行结果
     *
     * @param result 结果
     * @param value  结果值
     */
    void onResult(AdResult result, Object value);

}
