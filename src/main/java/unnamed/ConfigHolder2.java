/*
 * Plain mutable holder pairing a boolean flag, initially false, with a text label.
 */
package unnamed;

public class ConfigHolder2 {
	public boolean enabled = false;
	public String label = "";
}
