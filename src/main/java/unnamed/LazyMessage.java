/*
 * Keeps one protobuf-lite message either as raw ByteString data or as a message object.
 * parseMessage fills the volatile message field once, using double-checked locking, and setValue2
 * replaces the message and drops the raw bytes.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

import java.io.IOException;

/**
 * Holds a message either as raw bytes or as a parsed message; the raw bytes are parsed on first access.
 */
public class LazyMessage {

  public volatile MessageLite message;
  private ByteString rawData;
  private volatile boolean parsed = false;
  private ExtensionRegistryLite extensionRegistry;

  public void parseMessage(MessageLite message) {
    if (this.message != null) {
      return;
    }

    synchronized (this) {
      if (this.message != null) {
        return;
      }
      try {
        if (rawData != null) {
          // The argument serves only as a parser prototype here; without raw bytes it is stored
          // itself.
          this.message = (MessageLite) message
              .getParserForType()
              .parsePartialFrom(rawData.newCodedInput(), extensionRegistry);
        } else {
          this.message = message;
        }
      } catch (IOException e) {
        // do nothing
      }
    }
  }

  public MessageLite getValue2(MessageLite message) {
    parseMessage(message);
    return this.message;
  }

  public int getSerializedSize() {
    // parsed is set only by setValue2, so until then the size comes from the raw bytes.
    return parsed ? message.getSerializedSize() : rawData.size();
  }

  public MessageLite setValue2(MessageLite message) {
    MessageLite originalMessage = this.message;
    this.message = message;
    this.rawData = null;
    this.parsed = true;
    return originalMessage;
  }
}
