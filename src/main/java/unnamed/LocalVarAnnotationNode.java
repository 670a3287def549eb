package unnamed;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.TypePath;
import org.objectweb.asm.tree.TypeAnnotationNode;

import java.util.List;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Label;

/**
 * 局部变量注解节点类
 * 
 * 这个类继承自 TypeAnnotationNode，用于表示对局部变量的注解。
 * 主要功能：
 * 1. 存储各作用范围的起始标签列表
 * 2. 存储各作用范围的结束标签列表
 * 3. 存储对应局部变量的索引列表
 * 4. 通过 visitLocalVariableAnnotation 将这些信息交给方法访问者
 */
public class LocalVarAnnotationNode extends TypeAnnotationNode {
    /** 各作用范围的起始标签列表 */
    public List<LabelNode> visibleAnnotations;
    
    /** 各作用范围的结束标签列表，与 visibleAnnotations 一一对应 */
    public List<LabelNode> invisibleAnnotations;
    
    /** 对应每个作用范围的局部变量索引，与 visibleAnnotations 一一对应 */
    public List<Integer> indices;

    /**
     * 构造函数 - 简化版本
     * 默认使用 API 版本 458752
     */
    public LocalVarAnnotationNode(int typeRef, TypePath typePath, LabelNode[] visible, 
                                  LabelNode[] invisible, int[] indices, String descriptor) {
        this(458752, typeRef, typePath, visible, invisible, indices, descriptor);
    }

    /**
     * 将此节点交给方法访问者
     * 
     * 工作流程：
     * 1. 从标签节点列表中提取标签对象
     * 2. 将所有标签和索引值转换为数组格式
     * 3. 调用方法访问者的 visitLocalVariableAnnotation 方法
     * 4. 将返回的注解访问者交给 accept 处理
     * 
     * @param methodVisitor 方法访问者
     * @param isRuntimeVisible 注解是否在运行时可见
     */
    public void accept(MethodVisitor methodVisitor, boolean isRuntimeVisible) {
        // 将标签节点列表转换为标签数组
        int size = this.visibleAnnotations.size();
        Label[] start = new Label[size];
        Label[] end = new Label[this.invisibleAnnotations.size()];
        
        // 创建索引数组
        int[] index = new int[this.indices.size()];
        
        // 逐个提取和转换标签和索引
        for (int i = 0; i < size; ++i) {
            // 从标签节点提取标签对象
            start[i] = this.visibleAnnotations.get(i).getLabel();
            end[i] = this.invisibleAnnotations.get(i).getLabel();
            // 将容器索引转换为原始 int 值
            index[i] = this.indices.get(i);
        }
        
        // 调用方法访问者的 visitLocalVariableAnnotation 方法
        AnnotationVisitor anns = methodVisitor.visitLocalVariableAnnotation(
            this.typeRef, this.typePath, start, end, index, this.desc, isRuntimeVisible);
        
        // 将返回的注解访问者交给 accept 进一步处理
        accept(anns);
    }

    /**
     * 完整的构造函数
     * 
     * 工作流程：
     * 1. 调用父类 TypeAnnotationNode 的构造函数，初始化基本注解信息
     * 2. 将标签和索引数组转换为列表对象
     * 
     * @param api API 版本号
     * @param typeRef 注解的类型引用
     * @param typePath 注解的类型路径
     * @param visible 各作用范围的起始标签数组
     * @param invisible 各作用范围的结束标签数组
     * @param indices 对应每个范围的局部变量索引数组
     * @param descriptor 注解的类描述符
     */
    public LocalVarAnnotationNode(int api, int typeRef, TypePath typePath, LabelNode[] visible, 
                                  LabelNode[] invisible, int[] indices, String descriptor) {
        // 调用父类初始化基本信息
        super(api, typeRef, typePath, descriptor);
        
        // 将标签和索引数组转换为列表对象
        this.visibleAnnotations = AsmUtils.toList(visible);
        this.invisibleAnnotations = AsmUtils.toList(invisible);
        this.indices = AsmUtils.toIntList(indices);
    }
}
