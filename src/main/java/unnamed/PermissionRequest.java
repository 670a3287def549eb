package unnamed;

/** A permission request that RequestCallbacks hands to its hooks (onRequest, shouldIntercept). */
public class PermissionRequest {
}
