package unnamed;

import java.io.IOException;

/**
 * Holds a message either as raw bytes or as a parsed message; the raw bytes are parsed on first access.
 */
public class LazyMessage {

  public volatile MessageType message;
  private ByteString2 rawData;
  private volatile boolean parsed = false;
  private ExtensionRegistry2 extensionRegistry;

  public void parseMessage(MessageType message) {
    if (this.message != null) {
      return;
    }

    synchronized (this) {
      if (this.message != null) {
        return;
      }
      try {
        if (rawData != null) {
          this.message = (MessageType) message
              .getParserForType()
              .parsePartialFrom(rawData, extensionRegistry);
        } else {
          this.message = message;
        }
      } catch (IOException e) {
        // do nothing
      }
    }
  }

  public MessageType getValue2(MessageType message) {
    parseMessage(message);
    return this.message;
  }

  public int getSerializedSize() {
    return parsed ? message.getSerializedSize() : rawData.size();
  }

  public MessageType setValue2(MessageType message) {
    MessageType originalMessage = this.message;
    this.message = message;
    this.rawData = null;
    this.parsed = true;
    return originalMessage;
  }
}
