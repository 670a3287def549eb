package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads one animation value of type {@code V} from a Lottie JSON reader, scaled by {@code scale}. */
public interface ValueParser<V> {

    V parse(JsonReader reader, float scale) throws IOException;
}
