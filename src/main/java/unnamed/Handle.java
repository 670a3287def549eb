/*
 * An immutable value holding a tag, owner, name, descriptor and interface flag; equality and
 * hashing use all five fields.
 */
package unnamed;

public final class Handle {

    /**
     * Derives the interface flag from the tag: true only when tag is 9, false for every other tag.
     */
    @Deprecated
    public Handle(int tag, String owner, String name, String desc) {
        this(tag, owner, name, desc, tag == 9);
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Handle)) {
            return false;
        } else {
            Handle other = (Handle)obj;
            // Tag and flag are compared first; the string comparisons then call equals on this
            // handle's owner, name and desc, so those must be non-null.
            return tag == other.tag && interfaceFlag == other.interfaceFlag
                    && (owner.equals(other.owner) && (name.equals(other.name) && desc.equals(other.desc)));
        }
    }

    @Override
    public int hashCode() {
        // The flag adds 64, so handles that differ only in the flag hash apart; e.g. tag 5 with
        // the flag set gives 69 plus the product of the three string hashes.
        return tag + (interfaceFlag ? 64 : 0) + owner.hashCode() * name.hashCode() * desc.hashCode();
    }

    @Override
    public String toString() {
        // E.g. owner a/B, name m, desc ()V, tag 5, flag set gives "a/B.m()V (5 itf)".
        return owner + '.' + name + desc + " (" + tag + (interfaceFlag ? " itf" : "") + ')';
    }

    private final int tag;
    private final String owner;
    private final String name;
    private final String desc;
    private final boolean interfaceFlag;

    public String getOwner() {
        return owner;
    }

    public String getName() {
        return name;
    }

    public int getTag() {
        return tag;
    }

    public boolean isInterface() {
        return interfaceFlag;
    }

    public Handle(int tag, String owner, String name, String desc, boolean interfaceFlag) {
        this.tag = tag;
        this.owner = owner;
        this.name = name;
        this.desc = desc;
        this.interfaceFlag = interfaceFlag;
    }
}
