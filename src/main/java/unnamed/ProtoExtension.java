package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

/**
 * Adds no members to ExtendableMessageOrBuilder.
 */
public interface ProtoExtension extends GeneratedMessageLite.ExtendableMessageOrBuilder {

}
