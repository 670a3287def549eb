package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeGroupParser {

  private static JsonReader.Options NAMES = JsonReader.Options.of("nm", "hd", "it");

  private ShapeGroupParser() {
  }

  public static ShapeGroup parseShapeGroup(
      JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    boolean hidden = false;

    List<ContentProvider2> items = new ArrayList<>();

    while (reader.〇o〇0O〇0Ozycz()) {
      int nameIndex = reader.selectName(NAMES);
      switch (nameIndex) {
        case 0:
          name = reader.O〇o8ooOo〇zycz();
          break;
        case 1:
          hidden = reader.〇〇zycz();
          break;
        case 2:
          reader.〇Ooozycz();
          while (reader.〇o〇0O〇0Ozycz()) {
            ContentProvider2 item = ContentItemParser.parse(reader, composition);
            if (item != null) {
              items.add(item);
            }
          }
          reader.〇oOzycz();
          break;
        default:
          reader.〇o08ozycz();
      }
    }

    return new ShapeGroup(name, items, hidden);
  }
}
