package unnamed;

/** The bar settings a BarConfig's parent screen keeps. */
public class ImmersionMode {
}
