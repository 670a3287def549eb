/*
 * Marker interface that adds nothing to the protobuf lite ExtendableMessageOrBuilder contract it
 * extends.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public interface ProtoExtensionMarker2 extends GeneratedMessageLite.ExtendableMessageOrBuilder {
}
