package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public interface ProtoExtensionHolder extends
        GeneratedMessageLite.u3007o0u3007o0zycz {
}
