/*
 * Callback pair for permission results; onDenied defaults to nothing.
 */
package unnamed;

public interface PermissionListener {
    void onGranted();

    default void onDenied(){
        
    }
}
