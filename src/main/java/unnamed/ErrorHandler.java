/*
 * Declares one method receiving a throwable along with an ErrorCallback.
 */
package unnamed;

public interface ErrorHandler {
   void handle(Throwable throwable, ErrorCallback callback);
}
