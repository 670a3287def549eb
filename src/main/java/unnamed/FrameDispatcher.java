/*
 * Turns LogFacade logging on or off according to whether a FrameBuffer created from frameData is
 * valid, ignoring the command argument.
 */
package unnamed;

public final class FrameDispatcher extends DispatcherBase {

    public FrameDispatcher(BaseCommand2 command) {
        super(command);
    }

    @Override
    public final void dispatch(final BaseCommand2 command) {
        LogFacade.setEnabled(FrameBuffer.create(frameData).isValid());
    }
}
