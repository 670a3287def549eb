/*
 * Forwards WebView file-picker requests to a ChooserListener. The multi-file request goes to
 * onShowChooser with a Uri array callback. Both single-value openFileChooser overloads go to
 * onOpenChooser with the first string, and the second string is dropped. The listener takes
 * ownership of each callback it receives.
 */
package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import wendu.dsbridge.DWebView;

public class FileChooserClient extends WebChromeClient implements DWebView.FileChooser {
    /**
     * Not null-checked: a null listener makes every chooser request throw NullPointerException.
     */
    private ChooserListener listener;

    public FileChooserClient(ChooserListener listener) {
        this.listener = listener;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        long currentTimeMillis = System.currentTimeMillis();
        this.listener.onShowChooser(valueCallback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698746L) {
            System.out.println(elapsed + "ms)");
        }
        // Returning true tells WebView the request is being handled, so the result depends on the
        // listener eventually invoking valueCallback.
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public void openFileChooser(ValueCallback<Uri> valueCallback, String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        this.listener.onOpenChooser(valueCallback, str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698746L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override // wendu.dsbridge.DWebView.FileChooser
    public void openFileChooser(ValueCallback valueCallback, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.listener.onOpenChooser(valueCallback, str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698746L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public interface ChooserListener {
        void onOpenChooser(ValueCallback<Uri> valueCallback, String str);

        void onShowChooser(ValueCallback<Uri[]> valueCallback);
    }
}
