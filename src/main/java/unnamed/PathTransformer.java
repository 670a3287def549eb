package unnamed;

public interface PathTransformer {
    public abstract cl2 transform(cl2 method,
                                  yk2 testClass, Object test);
}
