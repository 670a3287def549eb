/*
 * Combines two Kotlin reflection descriptor interfaces into one type and adds a helper that
 * exposes its value parameters.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ParameterDescriptor;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberDescriptor;

import org.jetbrains.annotations.NotNull;

/**
 * 可调用成员的反序列化描述符接口
 */
public interface DeserializedMemberCompat extends CallableMemberDescriptor, DeserializedMemberDescriptor {
    // 静态工具类
    final class Helpers {
        /**
         * 返回 container 的值参数
         */
        @NotNull
        public static List<ParameterDescriptor> getValueParameters(DeserializedMemberCompat container) {
            // Wraps the result in a read-only view, so callers cannot add or remove parameters
            // through the returned list.
            return java.util.Collections.unmodifiableList(container.getValueParameters());
        }
    }
}
