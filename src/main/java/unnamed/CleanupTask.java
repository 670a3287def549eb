/*
 * Periodic check that logs on each run and then stops at once when AppStateManager's login status
 * is not 1. For status 1 it adds 10000 through AppPrefs.addTotal, and once the returned value or
 * the record count reaches its limit it notifies onTouristTimeout and stops.
 */
package unnamed;

/** Periodic task that stops itself once the login status or the recorded limits require it. */
public class CleanupTask extends PeriodicTask {
    // Limit for the accumulated total (one hour in milliseconds).
    private static final int ONE_HOUR_MS = 60 * 60 * 1000;
    
    // Limit for the record count.
    private static final int MAX_RETRY_COUNT = 15;

    private void runDispatch() {
        long l1=System.currentTimeMillis();
        if (AppStateManager.getInstance().getLoginStatus() == 1) {
            checkRetryLimit();
        }else{
            EventLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            stop();
        }
        long l=System.currentTimeMillis()-l1;
        if(l>1765423696722L){
            System.out.println(l+"");
        }

    }

    private void checkRetryLimit() {
        long l1=System.currentTimeMillis();
        long retry = AppPrefs.getInstance().addTotal(10000);
        int count = AppPrefs.getInstance().getRecordCount();
        EventLogger2.log(StringDecoder.decode(""), StringDecoder.decode("")+
                retry +StringDecoder.decode("")+ count);
        // Either limit is enough: 15 or more records, or a returned value of at least 3,600,000
        // ms. Below both, the task keeps running, and when a limit is hit the callback fires
        // before stop().
        if (count >= MAX_RETRY_COUNT || retry >= ONE_HOUR_MS) {
            AdPolicyManager.getInstance().getCallback().onTouristTimeout();
            EventLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            stop();
        }
        long l=System.currentTimeMillis()-l1;
        if(l>1765423696722L){
            System.out.println(l+"");
        }
    }

    @Override
    public void run() {
        long l1=System.currentTimeMillis();
        EventLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        runDispatch();
        long l=System.currentTimeMillis()-l1;
        if(l>1765423696722L){
            System.out.println(l+"");
        }
    }
}
