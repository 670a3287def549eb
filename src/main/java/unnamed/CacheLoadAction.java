/*
 * Serves a command from the cached entry under the inherited cacheKey. A missing entry reports
 * error 1005 and dispatches nothing. An empty entry reports 1004 and then dispatches an
 * EmptyResult. A non-empty entry is dispatched only when CacheValidator returns 0; otherwise that
 * code is reported instead.
 */
package unnamed;

public final class CacheLoadAction extends DispatcherBase {

    public CacheLoadAction(BaseCommand2 command) {
        super(command);
    }

    @Override
    public final void execute(BaseCommand2 cmd) {
        BaseCommand command = (BaseCommand) cmd;

        CacheEntry entry = CacheStore.get(cacheKey);
        if (entry == null) {

            ContextHolder.getInstance().reportError(command.getRequestId(), 1005);
            return;
        }

        String jsonData = entry.getData();

        if (entry.isEmpty()) {
            ContextHolder.getInstance().reportError(command.getRequestId(), 1004);
            // The reassigned cmd is the one passed to ResultDispatcher, so the empty case reports
            // an error and still delivers a result.
            cmd = new EmptyResult();
        } else {
            int checkErr = CacheValidator.validate(command);

            if (checkErr != 0) {
                ContextHolder.getInstance().reportError(command.getRequestId(), checkErr);
                return;
            }
        }

        ResultDispatcher.dispatch(cacheKey, jsonData, cmd);
    }
}
