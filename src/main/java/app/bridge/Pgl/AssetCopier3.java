/*
 * Copies each top-level asset whose name ends with a given suffix into its own temporary file, and
 * returns the paths of the copies that received data as a String array. The suffix is the request
 * id, with a fixed prefix put in front unless the id already begins with it.
 */
package app.bridge.Pgl;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class AssetCopier3 extends Base {
    @Override
    public final Object handle(long methodData, String requestId, Object param1) throws Throwable {
        AssetManager assets = ContextHolder.getInstance().getContext().getAssets();
        String suffix = requestId;
        // The prefix is added only when it is missing, so an id that already carries it is not
        // doubled.
        if (!requestId.startsWith((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}))) {
            suffix = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}) + requestId;
        }

        // Only the asset root is listed, so assets in subfolders are never matched.
        String[] assetList = assets.list("");
        List<String> buf = new ArrayList<>();

        for(int i = 0; i < assetList.length; ++i) {
            if (assetList[i].endsWith(suffix)) {
                String fileName = assetList[i];
                File tmp = File.createTempFile((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}), "");
                InputStream input = null;
                OutputStream output = null;
                String tempFileName = tmp.getAbsolutePath();

                try {
                    input = assets.open(fileName);
                    output = new FileOutputStream(tempFileName);
                    int byteCount = 0;
                    byte[] buffer = new byte[256];

                    long count;
                    int n;
                    // count sums the bytes of each read, because the loop update adds byteCount
                    // after the body has set it to n. A read returning 0 or -1 ends the loop.
                    for(count = 0L; (n = input.read(buffer)) > 0; count += byteCount) {
                        output.write(buffer, 0, n);
                        byteCount = n;
                    }

                    output.flush();
                    // Only copies that received at least one byte are reported back.
                    if (count > 0L) {
                        buf.add(tempFileName);
                    }
                } catch (IOException e) {
                    // A failed copy is logged and skipped, and the loop goes on to the remaining
                    // matching assets.
                    com.bytedance.sdk.component.utils.n.vf(e);
                } finally {
                    IoUtils.closeQuietly(input);
                    IoUtils.closeQuietly(output);
                }
            }
        }

        return buf.toArray(new String[0]);
    }
}
