/*
 * Packs a FileDownloadModel into an app-wide broadcast Intent and unpacks it again on the
 * receiving side. broadcastModel sends through the FileDownloadHelper application context using
 * the action and extra-key constants. extractModel requires that same action before it reads the
 * model from the same extra key.
 */
package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

import android.content.Intent;

import com.liulishuo.filedownloader.model.FileDownloadModel;

public class DownloadModelBroadcast {

    public static final String ACTION_DOWNLOAD_MODEL =StringDecoder.decode("");
    public static final String EXTRA_DOWNLOAD_MODEL =StringDecoder.decode("");

    public static FileDownloadModel extractModel(Intent data) {
        // An Intent with another action throws IllegalArgumentException whose message is built
        // from the received and expected actions, rather than returning null.
        if (!ACTION_DOWNLOAD_MODEL.equals(data.getAction())) {
            throw new IllegalArgumentException(MessageFormatter.format(StringDecoder.decode(""), data.getAction(), ACTION_DOWNLOAD_MODEL));
        }

        return data.getParcelableExtra(EXTRA_DOWNLOAD_MODEL);
    }

    // Only models with status -3 may be broadcast.
    public static void broadcastModel (FileDownloadModel model) {
        // The two invalid inputs fail differently: a null model throws IllegalArgumentException
        // and a wrong status throws IllegalStateException.
        if (model == null) {
            throw new IllegalArgumentException();
        }

        if (model.getStatus() != -3) {
            throw new IllegalStateException();
        }

        Intent intent = new Intent(ACTION_DOWNLOAD_MODEL);
        intent.putExtra(EXTRA_DOWNLOAD_MODEL,model);
        FileDownloadHelper.getAppContext().sendBroadcast(intent);
    }

}
