package unnamed;

import java.io.IOException;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Type;

/**
 * 类型名映射基础类
 * 功能：
 * 1. 映射 Java 类型描述符中的类名
 * 2. 支持类名、方法名、字段名、描述符的映射
 * 3. 支持方法句柄和 InvokeDynamic 项的映射
 * 
 * 核心方法说明：
 * - mapInternalName(): 映射类名
 * - mapDescriptor(): 映射类型描述符
 * - mapMethodDescriptor(): 映射方法描述符（参数和返回值）
 * - mapFieldName(): 映射字段名
 * - simpleNameOf(): 获取映射后的内部类简单名称
 * 
 * 默认实现中各名称映射方法原样返回名称，由子类重写。
 */
public abstract class RemapperBase {

    // ==================== 可重写的名称映射方法 ====================
    public String mapSignature(String signature) {
        return signature;
    }

    public String mapMethodName(String methodName) {
        return methodName;
    }

    public String mapInvokeDynamicName(String methodName, String descriptor) {
        return methodName;
    }

    public String mapOwner(String owner) {
        return owner;
    }

    public String mapFieldName(String owner, String fieldName, String descriptor) {
        return fieldName;
    }

    public String mapInvokeName(String owner, String methodName, String descriptor) {
        return methodName;
    }

    // ==================== 类型映射方法 ====================
    /**
     * 映射 Java 类型描述符
     * 支持映射的类型：
     * 1. 普通对象类型（映射类名）
     * 2. 方法类型（映射参数和返回值）
     * 3. 数组类型（递归映射元素类型）
     * 
     * @param type Java 类型描述符
     * @return 映射后的类型描述符
     */
    private Type remapType(Type type) {
        switch (type.getSort()) {
            case 9:
                // 数组类型：递归映射元素类型
                StringBuilder newDesc = new StringBuilder();
                for (int i = 0; i < type.getDimensions(); i++) {
                    newDesc.append('[');
                }
                newDesc.append(remapType(type.getElementType()).getDescriptor());
                return Type.getType(newDesc.toString());
            case 10:
                // 对象类型：映射类名
                String mappedName = mapOwner(type.getInternalName());
                return mappedName != null ? Type.getObjectType(mappedName) : type;
            case 11:
                // 方法类型：映射参数和返回值
                return Type.getMethodType(mapMethodDescriptor(type.getDescriptor()));
            default:
                // 基本类型无需映射
                return type;
        }
    }

    /**
     * 包装类访问者（已弃用）
     * 实际调用 createRemapVisitor()
     * 
     * @param visitor 要包装的类访问者
     * @return 包装后的类访问者
     */
    @Deprecated
    public ClassVisitor wrapVisitor(ClassVisitor visitor) {
        return createRemapVisitor(visitor);
    }

    /**
     * 获取映射后的内部类简单名称
     * 逻辑：
     * 1. 先映射类名
     * 2. 如果映射后的类名包含 $（内部类），取最后一个 $ 后面的部分
     * 3. 跳过紧随其后的数字字符
     * 4. 返回简单名称
     * 
     * 例如：
     * - 映射后："a/b/C$D$E"
     * - 简单名称："E"
     * 
     * @param internalName 原始内部类名
     * @param originalName 未使用
     * @param originalOwner 映射后的类名不含 $ 时返回的值
     * @return 映射后的简单名称，或 originalOwner
     */
    public String simpleNameOf(String internalName, String originalName, String originalOwner) {
        String mappedName = mapInternalName(internalName);
        if (mappedName.contains("$")) {
            // 内部类：提取最后一个 $ 后面的简单名称
            int dollarIndex = mappedName.lastIndexOf('$');
            int startIndex = dollarIndex + 1;
            // 跳过数字（如 $1, $2 等）
            while (startIndex < mappedName.length() && Character.isDigit(mappedName.charAt(startIndex))) {
                startIndex++;
            }
            return mappedName.substring(startIndex);
        }
        // 非内部类：返回传入的第三个参数
        return originalOwner;
    }

    /**
     * 映射类的内部名称（类名）
     * 使用内部类名格式，如 "java/lang/Object"
     * 
     * @param name 原始类名
     * @return 映射后的类名，name 为 null 时返回 null
     */
    public String mapInternalName(String name) {
        if (name == null) {
            return null;
        }
        Type type = remapType(Type.getObjectType(name));
        return type.getInternalName();
    }

    /**
     * 映射常量值
     * 支持映射的常量类型：
     * 1. Type（类型描述符）
     * 2. Handle（方法句柄）
     * 3. InvokeDynamicItem（动态调用项）
     * 4. 其他类型保持不变
     * 
     * @param value 常量值
     * @return 映射后的常量值
     */
    public Object remapValue(Object value) {
        if (value instanceof Type) {
            // 映射类型描述符
            return remapType((Type) value);
        } else if (value instanceof Handle) {
            // 映射方法句柄
            Handle handle = (Handle) value;
            // 根据句柄类型选择不同的描述符映射方式：tag <= 4 为字段引用，其余为方法引用
            value = new Handle(
                handle.getTag(),
                mapInternalName(handle.getOwner()),
                mapInvokeName(handle.getOwner(), handle.getName(), handle.getDesc()),
                handle.getTag() <= 4 ?
                    mapDescriptor(handle.getDesc()) :
                    mapMethodDescriptor(handle.getDesc()),
                handle.isInterface());
            return value;
        } else if (value instanceof InvokeDynamicItem) {
            // 映射动态调用项
            InvokeDynamicItem invokeDynamic = (InvokeDynamicItem) value;
            int argCount = invokeDynamic.getArgumentCount();
            Object[] arguments = new Object[argCount];
            // 递归映射所有参数
            for (int i = 0; i < argCount; ++i) {
                arguments[i] = remapValue(invokeDynamic.getArgument(i));
            }
            // 映射描述符和方法名
            String descriptor = invokeDynamic.getDescriptor();
            String name = mapInvokeDynamicName(invokeDynamic.getName(), descriptor);
            return new InvokeDynamicItem(
                name,
                mapDescriptor(descriptor),
                (Handle) remapValue(invokeDynamic.getHandle()),
                arguments);
        }
        // 其他常量类型保持不变
        return value;
    }

    /**
     * 映射多个类的内部名称
     * 仅在有映射结果时创建新数组，否则返回原数组
     * 
     * @param src 原始类名数组
     * @return 映射后的类名数组
     */
    public String[] mapInternalNames(String[] src) {
        String[] dst = null;
        // 遍历数组中的所有类名
        for (int i = 0; i < src.length; ++i) {
            String remappedName = mapInternalName(src[i]);
            if (remappedName != null) {
                // 延迟创建新数组（只有需要时才创建）
                if (dst == null) {
                    dst = new String[src.length];
                    System.arraycopy(src, 0, dst, 0, src.length);
                }
                dst[i] = remappedName;
            }
        }
        // 如果有映射项，返回新数组，否则返回原数组
        return dst != null ? dst : src;
    }

    /**
     * 用重映射访问者处理给定内容，返回输出结果的文本
     * 
     * @param className 要处理的内容
     * @param reverse true 时调用 accept，false 时调用 acceptRaw
     * @return 输出结果文本，className 为 null 时返回 null
     */
    public String transformClass(String className, boolean reverse) throws IOException {
        if (className == null)
            return null;

        ClassReader cr = new ClassReader(className);
        ClassWriter cw = new ClassWriter(0);
        ClassVisitor cv = createRemapVisitor(cw);
        
        if (reverse) {
            cr.accept(cv, ClassReader.EXPAND_FRAMES);
        } else {
            cr.accept(cv, 0);
        }
        return cw.toString();
    }

    /**
     * 创建重映射访问者
     * @param cv 底层类访问者
     * @return 重映射访问者
     */
    public ClassVisitor createRemapVisitor(ClassVisitor cv) {
        return new RemappingClassVisitor2(cv, this);
    }

    /**
     * 映射类型描述符
     * 例：
     * - 输入："Ljava/lang/Object;" → 输出：映射后的对象类型描述符
     * - 输入："[I" → 输出："[I"
     * 
     * @param descriptor 类型描述符
     * @return 映射后的类型描述符
     */
    public String mapDescriptor(String descriptor) {
        return remapType(Type.getType(descriptor)).getDescriptor();
    }

    /**
     * 映射方法描述符
     * 流程：
     * 1. 无参无返回值方法 ()V 直接返回
     * 2. 解析参数类型，逐个映射
     * 3. 处理返回值类型
     * 4. 重新构造完整的方法描述符
     * 
     * @param descriptor 方法描述符，如 "(II)V"
     * @return 映射后的方法描述符
     */
    public String mapMethodDescriptor(String descriptor) {
        // 无参无返回值方法提前返回
        if ("()V".equals(descriptor)) {
            return descriptor;
        }

        // 构建新的方法描述符
        StringBuilder sb = new StringBuilder("(");
        // 映射所有参数类型
        for (Type type : Type.getArgumentTypes(descriptor)) {
            sb.append(remapType(type).getDescriptor());
        }
        // 处理返回值
        Type returnType = Type.getReturnType(descriptor);
        if (returnType == Type.VOID_TYPE) {
            sb.append(")V");
        } else {
            sb.append(')');
            sb.append(remapType(returnType).getDescriptor());
        }
        return sb.toString();
    }
}
