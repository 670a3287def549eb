package unnamed;

/** The Alipay security SDK's string checks (served in alipaysdk-android), as its local copy names them. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** Null, empty or only white space. */
    public static boolean isEmpty(String s) {
        return com.alipay.sdk.m.d0.a.a(s);
    }

    public static boolean isNotEmpty(String s) {
        return com.alipay.sdk.m.d0.a.b(s);
    }
}
