/*
 * Handles a Payload; EMPTY is a handler that ignores every payload.
 */
package unnamed;

public interface PayloadHandler {

    PayloadHandler EMPTY = payload -> {};

    void handle(Payload payload);
}
