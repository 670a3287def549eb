package wendu.dsbridge;

import android.content.Context;
import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * Stand-in for DSBridge's DWebView (the JS bridge web view, not served by any registry): a plain
 * WebView with the file chooser callback interface that the project's chrome client implements.
 */
public class DWebView extends WebView {

    public DWebView(Context context) {
        super(context);
    }

    /** Receives the file chooser requests of pages in a DWebView on old WebView versions. */
    public interface FileChooser {
        void openFileChooser(ValueCallback valueCallback, String acceptType);
    }
}
