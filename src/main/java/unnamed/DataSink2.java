/*
 * Declares a chainable sink for primitives, strings and bytes: each put returns a DataSink2, and
 * the annotation lets callers ignore that return value. Strings are written either with a given
 * Charset or unencoded, and putBytesRange takes an offset and a length.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

@CanIgnoreReturnValue
@Beta
public interface DataSink2 {
  DataSink2 putLong(long b);

  DataSink2 putUnencodedString(CharSequence b);

  DataSink2 putByte(byte b);

  DataSink2 putFloat(float b);

  DataSink2 putBoolean(boolean b);

  DataSink2 putInt(int b);

  DataSink2 putByteBuffer(ByteBuffer bytes);

  DataSink2 putShort(short b);

  DataSink2 putDouble(double b);

  DataSink2 putChar(char b);

  DataSink2 putString(CharSequence b,Charset x);

  DataSink2 putBytesRange(byte[] b,int off,int len);

  DataSink2 putBytes(byte[] b);
}
