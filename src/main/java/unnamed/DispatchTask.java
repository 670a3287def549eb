/*
 * Runnable that, when run, forwards one response's body and headers to its dispatcher's sink under
 * that dispatcher's key.
 */
package unnamed;

public final class DispatchTask implements Runnable {

  public final Dispatcher owner;
  public final ServerResponse request;

  public DispatchTask(final Dispatcher owner, final ServerResponse response) {
    this.owner = owner;
    this.request = response;
  }

  @Override
  public final void run() {
    owner.sink.submit(Dispatcher.keyOf(owner), request.getBody(), request.getHeaders());
  }
}
