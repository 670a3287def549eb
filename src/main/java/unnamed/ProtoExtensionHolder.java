/*
 * Marker interface adding no members to extendable protobuf message-or-builder types.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public interface ProtoExtensionHolder extends
        GeneratedMessageLite.ExtendableMessageOrBuilder {
}
