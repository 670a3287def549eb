package unnamed;

/** An ad controller's settings, as AdController.setConfig takes them. */
public class AdConfig5 {
}
