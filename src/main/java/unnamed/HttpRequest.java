/*
 * Request object that holds the configuration produced by its nested Builder as a delegate.
 * Builder setters forward each value to an inherited method and return the builder so calls can be
 * chained. build passes the accumulated configuration to the constructor, and getDelegate returns
 * it unchanged.
 */
package unnamed;

import java.util.Map;

import ms.bz.bd.c.Pgl.pblu;

/**
 * HTTP请求
 */
public final class HttpRequest extends pblu {

    /**
     * The configuration given at construction, returned as is by getDelegate.
     */
    private final pblu delegate;

    private HttpRequest(pblu.pgla config) {
        this.delegate = config;
    }

    /**
     * dataClzType is accepted here but not stored; only config reaches the delegate.
     */
    public HttpRequest(pblu.pgla config, int dataClzType) {
        this(config);
    }

    public final pblu getDelegate() {
        return delegate;
    }

    public static class Builder extends pblu.pgla<Builder> {

        /**
         * Constructors without a dataClzType pass the fixed value 99999 to the parent instead.
         */
        public Builder(String url, String method) {
            super(url, method, 99999);
        }

        public Builder(String url, String method, int dataClzType) {
            super(url, method, dataClzType);
        }

        public Builder(String url, String method, String body) {
            super(url, method, body, 99999);
        }

        public Builder(String url, String method, String body, int dataClzType) {
            super(url, method, body, dataClzType);
        }

        /**
         * 添加请求参数
         */
        public Builder addParam(String key, String value) {
            〇O8zycz(key, value);
            return this;
        }

        /**
         * 设置请求路径
         */
        public Builder setPath(String path) {
            Oo0zycz(path);
            return this;
        }

        /**
         * 设置请求超时时间
         */
        public Builder setTimeout2(int timeout) {
            〇Ozycz(timeout);
            return this;
        }

        /**
         * 创建Request实例
         */
        public HttpRequest build() {
            // The configuration returned by the inherited call becomes the new request's delegate;
            // the second argument is ignored by the constructor.
            return new HttpRequest(〇Ooozycz(), 0);
        }

        public Builder setMethod(String method) {
            oo0〇OO〇O8zycz(method);
            return this;
        }

        public Builder setHeaders(Map<String, String> headers) {
            〇o〇0O〇0Ozycz(headers);
            return this;
        }

        public Builder setBody(String body) {
            〇〇zycz(body);
            return this;
        }

        public Builder setContentType(String contentType) {
            〇00oOOozycz(contentType);
            return this;
        }
    }
}
