/*
 * Holds the outcome of a request: an immutable status code, of which only 0 counts as success,
 * plus an optional message or JSON payload depending on the constructor used. Each constructor
 * sets at most one of message and data.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 请求结果的Response
 */
public class ResponseResult {

    private final int code;
    private String message;
    private JSONObject data;

    public boolean isSuccess() {
        return code == 0;
    }

    public ResponseResult(int code) {
        this.code = code;
    }

    /**
     * A null throwable leaves message null instead of failing.
     */
    public ResponseResult(int code, Throwable throwable) {
        this.code = code;
        if (throwable != null) {
            this.message = throwable.getMessage();
        }
    }

    public ResponseResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ResponseResult(int code, JSONObject jsonData) {
        this.code = code;
        this.data = jsonData;
    }
}
