package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads the number, point and color forms of Lottie's JSON values. */
public final class JsonUtils2 {

    private static final JsonReader.Options POINT_NAMES = JsonReader.Options.of("x", "y");

    private JsonUtils2() {
    }

    /**
     * Reads a color given as an array of 3 or 4 channels (red, green, blue, alpha), each in 0..1 or,
     * when any channel is above 1, in 0..255.
     */
    public static int jsonToColor(JsonReader reader) throws IOException {
        reader.beginArray();
        double[] channels = {0, 0, 0, 1};
        int count = 0;
        while (reader.hasNext()) {
            double value = reader.nextDouble();
            if (count < channels.length) {
                channels[count] = value;
            }
            count++;
        }
        reader.endArray();
        boolean byteRange = channels[0] > 1 || channels[1] > 1 || channels[2] > 1 || channels[3] > 1;
        double scale = byteRange ? 1 : 255;
        if (byteRange && count < channels.length) {
            channels[3] = 255;
        }
        return Color.argb((int) (channels[3] * scale), (int) (channels[0] * scale),
                (int) (channels[1] * scale), (int) (channels[2] * scale));
    }

    /** Reads a point given as an array [x, y] or an object {"x": .., "y": ..}, scaled by {@code scale}. */
    public static PointF jsonToPoint(JsonReader reader, float scale) throws IOException {
        float x = 0f;
        float y = 0f;
        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(POINT_NAMES)) {
                    case 0:
                        x = valueFromObject(reader);
                        break;
                    case 1:
                        y = valueFromObject(reader);
                        break;
                    default:
                        reader.skipName();
                        reader.skipValue();
                }
            }
            reader.endObject();
        } else if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        } else {
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
        }
        return new PointF(x * scale, y * scale);
    }

    /** Reads a number, or the first number of an array (the rest of the array is skipped). */
    public static float valueFromObject(JsonReader reader) throws IOException {
        if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
