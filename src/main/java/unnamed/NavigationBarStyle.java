package unnamed;

/** How a BarConfig's navigation bar is drawn. */
public class NavigationBarStyle {
}
