package unnamed;

/** How a BarConfig's status bar is drawn. */
public class StatusBarStyle {
}
