/*
 * Parses a JSON value into a PointF scaled by the given factor, delegating to
 * JsonUtils2.jsonToPoint. The private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFParser implements ValueParser<PointF> {
    public static final PointFParser INSTANCE = new PointFParser();

    private PointFParser() {
    }

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        return JsonUtils2.jsonToPoint(reader, scale);
    }
}
