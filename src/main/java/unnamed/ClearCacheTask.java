/*
 * Deletes stored push info: execute logs the package name, then clears the PushInfoStore for the
 * context held since construction, not for its argument.
 */
package unnamed;

public final class ClearCacheTask extends TagAliasBaseTask {
    public ClearCacheTask(ActionContext context) {
        super(context);
    }

    @Override
    public final void execute(ActionContext context) {
        LogFacade.debug("OnClearCacheTask", "delete push info " + this.context.getPackageName());
        PushInfoStore.getInstance(this.context).clear();
    }
}
