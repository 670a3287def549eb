/*
 * Combines AppHolder and PermissionGateway and adds one shared, decoded TAG constant.
 */
package unnamed;

public interface DataHandler extends AppHolder, PermissionGateway {
    String TAG = StringDecoder.decode("");
}
