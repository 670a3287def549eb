package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeTrimPathParser {
  private static final JsonReader.O8u3007oO8u300788zycz NAMES =
      JsonReader.O8u3007oO8u300788zycz.O8〇oO8〇88zycz("s", "e", "o", "nm", "m", "hd");

  private ShapeTrimPathParser() {}

  public static ShapeTrimPath parse(JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    ShapeTrimPath.Type type = null;
    FloatKeyframeSet start = null;
    FloatKeyframeSet end = null;
    FloatKeyframeSet offset = null;
    boolean hidden = false;

    while (reader.〇o〇0O〇0Ozycz()) {
      switch (reader.o8o0zycz(NAMES)) {
        case 0:
          start = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 1:
          end = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 2:
          offset = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 3:
          name = reader.O〇o8ooOo〇zycz();
          break;
        case 4:
          type = ShapeTrimPath.Type.forId(reader.OO〇8zycz());
          break;
        case 5:
          hidden = reader.〇〇zycz();
          break;
        default:
          reader.〇o08ozycz();
      }
    }
    return new ShapeTrimPath(name, type, start, end, offset, hidden);
  }
}
