package unnamed;

import java.util.List;

/**
 * A list whose elements can also be accessed as raw byte data.
 */
public interface ByteStringList extends LazyList {

    RawData getByteString(int i);

    void setByteString(RawData value);

    List<?> getUnderlyingElements();

    ByteStringList getUnmodifiableView();
}
