package unnamed;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

/** Builds a plugin-protocol Result: success flag, code, message and values. */
public final class ResultBuilder {
    private boolean success;
    private int code;
    private String message;
    private ValueSet values;

    private ResultBuilder() {
    }

    public static ResultBuilder create() {
        return new ResultBuilder();
    }

    public ResultBuilder success(boolean success) {
        this.success = success;
        return this;
    }

    public ResultBuilder code(int code) {
        this.code = code;
        return this;
    }

    public ResultBuilder message(String message) {
        this.message = message;
        return this;
    }

    public ResultBuilder values(ValueSet values) {
        this.values = values;
        return this;
    }

    public Result build() {
        final boolean s = success;
        final int c = code;
        final String m = message;
        final ValueSet v = values;
        return new Result() {
            @Override
            public boolean isSuccess() {
                return s;
            }

            @Override
            public int code() {
                return c;
            }

            @Override
            public String message() {
                return m;
            }

            @Override
            public ValueSet values() {
                return v;
            }
        };
    }
}
