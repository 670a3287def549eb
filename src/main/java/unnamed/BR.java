package unnamed;

/**
 * Data binding's ids of the bindable variables the layouts declare (0 stands for all).
 */
public class BR {
    public static final int _all = 0;
    public static final int boundView = 1;
    public static final int contentView = 2;
    public static final int viewModel = 3;
}
