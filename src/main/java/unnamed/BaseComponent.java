package unnamed;

public abstract class BaseComponent implements EventSink {
    /**
     * 获取服务实例
     *
     * @return 服务实例
     */
    public AdRiskPolicy getService() {
        final long st = System.currentTimeMillis();
        AdRiskPolicy result = ServiceLocator2.get(AdRiskPolicy.class);
        final long cost = System.currentTimeMillis() - st;
        if (cost > 1765423704529L) {
            System.out.println(cost + "ms)");
        }

        return result;
    }
}
