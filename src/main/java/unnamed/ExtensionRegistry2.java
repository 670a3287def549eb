/*
 * Registry that maps a containing message instance plus a field number to a protobuf-lite
 * GeneratedExtension. add keys each extension by its containing type's default instance, and
 * findExtension looks up the object passed in, so a lookup matches only when that same instance is
 * used. getEmptyRegistry returns one shared registry backed by an immutable empty map, on which
 * add fails with UnsupportedOperationException.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

/**
 * 扩展注册表（类似于ExtensionRegistry）
 */
public class ExtensionRegistry2 {
    private static volatile boolean flag;
    private static final ExtensionRegistry2 EMPTY = new ExtensionRegistry2(true);
    private final Map<ExtensionKey, GeneratedMessageLite.GeneratedExtension<?, ?>> extensions;

    public ExtensionRegistry2() {
        this.extensions = new HashMap<>();
    }

    private ExtensionRegistry2(boolean b) {
        this.extensions = Collections.emptyMap();
    }

    public static ExtensionRegistry2 getEmptyRegistry() {
        return EMPTY;
    }

    public static ExtensionRegistry2 newInstance() {
        return new ExtensionRegistry2();
    }

    /**
     * 添加扩展注册
     */
    public final void add(GeneratedMessageLite.GeneratedExtension<?, ?> extension) {
        // A second extension with the same containing instance and number replaces the first.
        extensions.put(
                new ExtensionKey(extension.getContainingTypeDefaultInstance(), extension.getNumber()),
                extension
        );
    }

    /**
     * 查找扩展
     */
    public <ContainingType extends MessageLite> GeneratedMessageLite.GeneratedExtension<ContainingType, ?> findExtension(
            ContainingType containingType, int fieldNumber) {
        final ExtensionKey key = new ExtensionKey(containingType, fieldNumber);
        return (GeneratedMessageLite.GeneratedExtension<ContainingType, ?>) extensions.get(key);
    }

    /**
     * 扩展键
     */
    public static final class ExtensionKey {
        private final Object target;
        private final int number;

        public ExtensionKey(Object target, int number) {
            this.target = target;
            this.number = number;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ExtensionKey)) {
                return false;
            }
            ExtensionKey other = (ExtensionKey) obj;
            // Targets compare by identity, and hashCode uses identityHashCode to match, so
            // distinct instances with equal content are different keys.
            return target == other.target && number == other.number;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(target) * 65535 + number;
        }
    }
}
