package unnamed;

import com.android.volley.toolbox.HttpStack;

/** An HTTP stack that answers with Apache HttpClient responses: volley's HttpStack. */
public interface ApacheHttpClientWrapper extends HttpStack {
}
