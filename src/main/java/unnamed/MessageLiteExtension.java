/*
 * Marker interface that adds no members to Kotlin's bundled protobuf ExtendableMessageOrBuilder.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public interface MessageLiteExtension extends GeneratedMessageLite.ExtendableMessageOrBuilder {
}
