/*
 * Marker interface that adds no members to protobuf-lite's extendable-message contract.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public interface ExtendableOptions extends GeneratedMessageLite.ExtendableMessageOrBuilder {
}
