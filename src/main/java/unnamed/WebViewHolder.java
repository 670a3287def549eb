/*
 * Holds a context plus weak references to a WebView and a PageHost, so the holder does not keep
 * those two reachable. release() clears both references, nulls the fields and the context, and
 * sets released. After that, both getters return null. Each method times itself and prints the
 * elapsed milliseconds only when a fixed threshold is exceeded.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewHolder {

    private static final String TAG = StringDecoder.decode("");

    /**
     * Unlike the WebView and the callback, the context is held strongly until release() nulls it.
     */
    public Context context;
    public WeakReference<WebView> webViewRef;
    public WeakReference<PageHost> callbackRef;
    /**
     * Only release() sets this flag. The getters rely on the nulled references instead.
     */
    public boolean released = false;

    /**
     * 构造函数
     * @param context 上下文
     * @param webView WebView对象
     * @param callback 回调接口
     */
    public WebViewHolder(Context context, WebView webView, PageHost callback){
        this.context = context;
        webViewRef = new WeakReference<WebView>(webView);
        callbackRef = new WeakReference<PageHost>(callback);
    }


    /**
     * 销毁释放
     */
    public void release() {

        long st = System.currentTimeMillis();

        released = true;

        if(webViewRef != null){
            webViewRef.clear();
            webViewRef = null;
        }

        if(callbackRef != null){
            callbackRef.clear();
            callbackRef = null;
        }

        context = null;

        long time = System.currentTimeMillis() - st;
        if(time > 1765423704403L){
            System.out.println(time + "");
        }
    }

    /**
     * 获取WebView对象
     * @return WebView对象
     */
    public WebView getWebView() {

        long st = System.currentTimeMillis();

        WebView webView = null;
        // The reference is null after release(), and get() also returns null once the WebView has
        // been collected.
        if(webViewRef != null) {
            webView = webViewRef.get();
        }

        long time = System.currentTimeMillis() - st;
        if(time > 1765423704403L){
            System.out.println(time + "");
        }

        return webView;
    }


    /**
     * 获取回调接口
     * @return PageHost接口
     */
    public PageHost getCallback() {

        long st = System.currentTimeMillis();

        PageHost pageHost = null;
        if(callbackRef != null) {
            pageHost = callbackRef.get();
        }

        long time = System.currentTimeMillis() - st;
        if(time > 1765423704403L){
            System.out.println(time + "");
        }

        return pageHost;
    }

}
