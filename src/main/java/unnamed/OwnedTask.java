package unnamed;

/**
 * Ties a {@link Task} to its {@link OwnedBuffer.ReleaseCallback}.
 */
public final class OwnedTask extends Task {
  private final OwnedBuffer.ReleaseCallback<Task> owner;

  public OwnedTask(OwnedBuffer.ReleaseCallback<Task> owner) {
    this.owner = owner;
  }

  @Override
  public final void execute() {
    // Execution only hands this task back to its owner and does no other work.
    owner.release(this);
  }
}
