package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Shared parser that reads one numeric JSON value, scales it and rounds it to an Integer.
 */
public class IntegerParser implements ValueParser<Integer> {
  public static final IntegerParser INSTANCE = new IntegerParser();

  private IntegerParser() {
  }

  @Override public Integer parse(JsonReader reader, float scale) throws IOException {
    // Example: 2.4 with scale 2 gives 4.8, which rounds to 5; 1.25 with scale 2 gives 2.5, which
    // rounds to 3.
    return Math.round(JsonUtils2.valueFromObject(reader) * scale);
  }
}
