package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

import java.util.List;

/**
 * A list whose elements can also be accessed as raw byte data.
 */
public interface ByteStringList extends LazyList {

    ByteString getByteString(int i);

    void setByteString(ByteString value);

    List<?> getUnderlyingElements();

    ByteStringList getUnmodifiableView();
}
