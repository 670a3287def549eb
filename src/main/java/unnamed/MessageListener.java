/*
 * Callback delivering a boolean flag together with a string message.
 */
package unnamed;

public interface MessageListener {
    void onMessage(boolean b, String str);
}
