/*
 * Abstract base for handlers typed on a ResponseModel subclass, carrying a Repository tag that can
 * be set once and shows in toString.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;

public abstract class TaggedEntity<T extends ResponseModel> {

    private Repository tag;

    @Override
    public String toString() {
        String str = getClass().getSimpleName();
        if (tag == null) {
            return str;
        }
        // A subclass named Foo prints Foo until tagged, then Foo followed by the tag's text in
        // brackets.
        return new StringBuilder(str).append("[").append(tag).append("]").toString();
    }

    public Repository getTag() {
        return tag;
    }

    public void setTag(Repository nz) {
        // The first non-null value wins and later calls are ignored; passing null leaves the tag
        // settable.
        if (tag == null) {
            tag = nz;
        }
    }

    public abstract void deliver(T t);

    /**
     * 获取泛型的真实类型
     *
     * @return 返回泛型的真实类型
     */
    public abstract Class<T> getType();
}
