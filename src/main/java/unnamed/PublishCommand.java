/*
 * A final command that passes 6 to the BaseCommand constructor, forwards onPublish and
 * onCommandDone unchanged to BaseCommand, and reports a fixed name from toString.
 */
package unnamed;

public final class PublishCommand
        extends BaseCommand
{
    public PublishCommand()
    {
        super(6);
    }

    @Override
    public final void onPublish(CommandMessage m)
    {
        super.onPublish(m);
    }

    @Override
    public final void onCommandDone(CommandMessage m)
    {
        super.onCommandDone(m);
    }

    @Override
    public final String toString()
    {
        return "OnPublishCommand";
    }

}
