/*
 * Holds a fixed array of field descriptions and, on each request, turns every entry into a
 * TypeSpec through createFieldInfo; the superclass receives null as its second argument.
 */
package unnamed;

/**
 * 持有字段描述数组，并据此创建字段信息。
 */
public class FieldSpecArrayHolder extends ClassInfoBase {
  private final FieldSpec[] fieldSpecs;
  public FieldSpecArrayHolder(Class clazz, boolean bossClass, FieldSpec[] fieldSpecs){
    super(clazz, null, bossClass);
    this.fieldSpecs = fieldSpecs;
  }

  @Override
  public synchronized TypeSpec[] getFieldInfos() {
    // A new array is built on every call, one slot per spec in the same order.
    TypeSpec[] result = new TypeSpec[fieldSpecs.length];
    for (int i = 0; i < result.length; ++i) {
      FieldSpec langModelFieldInfo = fieldSpecs[i];
      result[i] = createFieldInfo(langModelFieldInfo.name, langModelFieldInfo.type, langModelFieldInfo.modifiers, langModelFieldInfo.initializer, langModelFieldInfo.javadoc);
    }
    return result;
  }
}
