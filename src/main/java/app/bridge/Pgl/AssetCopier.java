/*
 * Copies one bundled asset into a directory supplied by a helper, replacing any existing copy, and
 * reports the outcome as a status code. The asset is read fully into memory before the target file
 * is written in a single write.
 */
package app.bridge.Pgl;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.plugin.s_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class AssetCopier {
    private static final String assetName = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});

    /**
     * Returns 0 when bytes were written and the file exists afterwards, and 3 when the asset is
     * empty. On failure it returns 255, or 2 if an earlier copy had already been deleted.
     */
    public static int copyAsset(Context context) {
        int result = 3;
        int failureCode = 255;
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            String path = s_2.vf(context).getAbsolutePath() + (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}) + assetName;
            File file = new File(path);
            if (file.exists()) {
                // Deleting an existing copy changes the failure code from 255 to 2.
                failureCode = 2;
                file.delete();
            }
            inputStream = context.getResources().getAssets().open(assetName);
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            while (true) {
                int read = inputStream.read(buffer, 0, 4096);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            FileOutputStream fileOutputStream = new FileOutputStream(path);
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
            fileOutputStream.close();
            // An empty asset leaves the result at 3, even though an empty file was created.
            if (byteArrayOutputStream.size() > 0) {
                result = new File(path).exists() ? 0 : failureCode;
            }
        } catch (Throwable e) {
            try {
                com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable closeError) {
                    }
                }
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.close();
                    } catch (Throwable closeError) {
                    }
                }
            }
            return failureCode;
        }
        // On the success path both streams are closed, and close errors are ignored.
        try {
            inputStream.close();
        } catch (Throwable e) {
        }
        try {
            byteArrayOutputStream.close();
            return result;
        } catch (Throwable e) {
            return result;
        }
    }
}
