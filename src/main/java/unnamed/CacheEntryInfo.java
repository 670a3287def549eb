/*
 * Holds seven mutable properties for one entry: title, tag, name, an AdListener3 config, a
 * ViewGroup container, a visibility flag and a double weight. They sit behind plain getters and
 * setters with no validation, so any reference field may be null. equals and hashCode read the
 * same seven fields through the getters, so entries that compare equal hash alike, provided the
 * field types keep the equals/hashCode contract. toString joins all seven values into one string.
 * Each method body is wrapped in a wall-clock timing check that does not change its result.
 */
package unnamed;

import android.view.ViewGroup;

public class CacheEntryInfo {

    private String title; // 标题
    private String tag; // 标签
    /**
     * Compared with AdListener3's own equals and hashed with its own hashCode, so entry equality
     * depends on how that class defines them.
     */
    private AdListener3 config; // 配置
    /**
     * Compared through ViewGroup.equals, so whether two entries match on this field is decided by
     * that class's notion of equality.
     */
    private ViewGroup container; // 容器
    private boolean visible; // 是否可见
    /**
     * Compared with Double.compare rather than ==, so NaN matches NaN while 0.0 and -0.0 differ;
     * hashCode uses the same bit pattern.
     */
    private double weight; // 权重
    private String name; // 名称

    /**
     * Returns true for any CacheEntryInfo, subclasses included. equals calls it on the other
     * object, so a subclass that narrows it can refuse equality in both directions, which keeps
     * equals symmetric.
     */
    public boolean canEqual(final Object other) {
        long startTime = System.currentTimeMillis();
        boolean result = other instanceof CacheEntryInfo;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration>1765423698719L)
            System.out.println(duration + "");
        return result;
    }

//设置配置
    public void setConfig(AdListener3 config) {
        long startTime = System.currentTimeMillis();
        // Stores the caller's reference as given, null included; a null config matches only
        // another null config and adds 43 to the hash.
        this.config = config;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration>1765423698719L)
            System.out.println(duration + "");
    }
//获取标题
public String getTitle() {
    long startTime = System.currentTimeMillis();
    String result = this.title;
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1765423698719L) {
        System.out.println(duration + "");
    }
    return result;
}
//设置标题
    public void setTitle(String title) {
        long startTime = System.currentTimeMillis();
        // Title is the last field equals checks, so it only decides the result once every other
        // field has matched.
        this.title = title;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1765423698719L) {
            System.out.println(duration + "");
        }
    }
//设置名称
    public void setName(String name) {
        long startTime = System.currentTimeMillis();
        // Changing the name of an entry already held in a hash-based collection changes its
        // hashCode, and the entry can then no longer be found under its old bucket.
        this.name = name;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1765423698719L) {
            System.out.println(duration + "");
        }
    }
//判断是否相等
        @Override
        public boolean equals(final Object o) {
        long startTime = System.currentTimeMillis();
        // A reference to itself is equal at once, before any getter is called.
        if (o == this) {
            long endTime = System.currentTimeMillis();  // 记录结束时间
            long duration = endTime - startTime;  // 计算方法的耗时
            if (duration > 1765423698719L) {
                System.out.println(duration + "");
            }
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        if (!(o instanceof CacheEntryInfo)) {
            long endTime = System.currentTimeMillis();  // 记录结束时间
            long duration = endTime - startTime;  // 计算方法的耗时
            if (duration > 1765423698719L) {
                System.out.println(duration + "");
            }
            return false;
        }
        final CacheEntryInfo other = (CacheEntryInfo)o;
        // Asks the other side whether it accepts this class. With the base canEqual this always
        // passes; it only matters when a subclass narrows canEqual.
        if (!other.canEqual((Object)this)) {
            long endTime = System.currentTimeMillis();  // 记录结束时间
            long duration = endTime - startTime;  // 计算方法的耗时
            if (duration > 1765423698719L) {
                System.out.println(duration + "");
            }
            return false;
        }
        // The primitive fields are compared first. The reference fields follow in the order name,
        // tag, config, container, title, which is the same order hashCode folds them in.
        if (this.isVisible() != other.isVisible()) {
            long endTime = System.currentTimeMillis();  // 记录结束时间
            long duration = endTime - startTime;  // 计算方法的耗时
            if (duration > 1765423698719L) {
                System.out.println(duration + "");
            }
            return false;
        }
        // Double.compare returns 0 exactly when both values have the same doubleToLongBits
        // pattern. For example, 1.5 against 1.5 gives 0, but 0.0 against -0.0 does not, which
        // keeps equals consistent with hashCode.
        if (Double.compare(this.getWeight(), other.getWeight()) != 0) {
            long endTime = System.currentTimeMillis();  // 记录结束时间
            long duration = endTime - startTime;  // 计算方法的耗时
            if (duration > 1765423698719L) {

                System.out.println(duration + "");
            }
            return false;
        }
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        // Each labelled block breaks out to the next field when both values are null or the first
        // equals the second. Falling through to the end of a block is a mismatch and returns
        // false; for example, name null against "a" fails.
        Label_0159: {
            if (this$name == null) {
                if (other$name == null) {
                    break Label_0159;
                }
            }
            else if (this$name.equals(other$name)) {
                break Label_0159;
            }
            long endTime = System.currentTimeMillis();  // 记录结束时间
            long duration = endTime - startTime;  // 计算方法的耗时
            if (duration > 1765423698719L) {
                System.out.println(duration + "");
            }
            return false;
        }
        final Object this$tag = this.getTag();
        final Object other$tag = other.getTag();
        Label_0196: {
            if (this$tag == null) {
                if (other$tag == null) {
                    break Label_0196;
                }
            }
            else if (this$tag.equals(other$tag)) {
                break Label_0196;
            }
            long endTime = System.currentTimeMillis();  // 记录结束时间
            long duration = endTime - startTime;  // 计算方法的耗时
            if (duration > 1765423698719L) {
                System.out.println(duration + "");
            }
            return false;
        }
        // Two distinct listener objects count as equal only if AdListener3's equals says so.
        final Object this$config = this.getConfig();
        final Object other$config = other.getConfig();
        Label_0233: {
            if (this$config == null) {
                if (other$config == null) {
                    break Label_0233;
                }
            }
            else if (this$config.equals(other$config)) {
                break Label_0233;
            }
            long endTime = System.currentTimeMillis();  // 记录结束时间
            long duration = endTime - startTime;  // 计算方法的耗时
            if (duration > 1765423698719L) {
                System.out.println(duration + "");
            }
            return false;
        }
        final Object this$container = this.getContainer();
        final Object other$container = other.getContainer();
        Label_0270: {
            if (this$container == null) {
                if (other$container == null) {
                    break Label_0270;
                }
            }
            else if (this$container.equals(other$container)) {
                break Label_0270;
            }
            long endTime = System.currentTimeMillis();  // 记录结束时间
            long duration = endTime - startTime;  // 计算方法的耗时
            if (duration > 1765423698719L) {
                System.out.println(duration + "");
            }
            return false;
        }
        // Title comes last, so instead of a labelled block a match returns true directly, and any
        // mismatch reaches the final return false.
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null) {
            if (other$title == null) {
                long endTime = System.currentTimeMillis();  // 记录结束时间
                long duration = endTime - startTime;  // 计算方法的耗时
                if (duration > 1765423698719L) {
                    System.out.println(duration + "");
                }
                return true;
            }
        }
        else if (this$title.equals(other$title)) {
            long endTime = System.currentTimeMillis();  // 记录结束时间
            long duration = endTime - startTime;  // 计算方法的耗时
            if (duration > 1765423698719L) {
                System.out.println(duration + "");
            }
            return true;
        }
        long endTime = System.currentTimeMillis();  // 记录结束时间
        long duration = endTime - startTime;  // 计算方法的耗时
        if (duration > 1765423698719L) {
            System.out.println(duration + "");
        }
        return false;
    }
//获取哈希值
    @Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();
        // Starts at 1 and folds in each field as result*59 + fieldHash, in equals' field order;
        // int overflow simply wraps around.
        int result = 1;
        // true and false contribute the distinct constants 79 and 97; for example, visible true
        // gives 1*59+79 = 138.
        result = result * 59 + (this.isVisible() ? 79 : 97);
        final long $weight = Double.doubleToLongBits(this.getWeight());
        // XORs the high 32 bits of the weight's bit pattern into the low 32 and keeps the low int,
        // the same mix Double.hashCode uses. Weight 0.0 has all-zero bits, so 138 becomes 138*59 +
        // 0 = 8142.
        result = result * 59 + (int)($weight >>> 32 ^ $weight);
        final Object $name = this.getName();
        // A null reference field adds the constant 43 instead of calling hashCode, so null fields
        // never throw here.
        result = result * 59 + (($name == null) ? 43 : $name.hashCode());
        final Object $tag = this.getTag();
        result = result * 59 + (($tag == null) ? 43 : $tag.hashCode());
        final Object $config = this.getConfig();
        result = result * 59 + (($config == null) ? 43 : $config.hashCode());
        final Object $container = this.getContainer();
        result = result * 59 + (($container == null) ? 43 : $container.hashCode());
        final Object $title = this.getTitle();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration>1765423698719L)
            System.out.println(duration + "");
        // Title is folded in on the return line itself, after the timing check, so the last step
        // is result*59 plus the title's hash or 43.
        return result * 59 + (($title == null) ? 43 : $title.hashCode());
    }

    //设置权重
    public void setWeight(double weight) {
        long startTime = System.currentTimeMillis();
        // Any double is accepted, including NaN and negatives; no range is enforced.
        this.weight = weight;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration>1765423698719L)
            System.out.println(duration + "");
    }
//设置是否可见
    public void setVisible(boolean visible) {
        long startTime = System.currentTimeMillis();
        // Flipping visibility swaps 79 for 97 in the hash, so change it only while the entry is
        // outside hash-based collections.
        this.visible = visible;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration>1765423698719L)
            System.out.println(duration + "");
    }
//转为字符串
    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // Concatenates name, tag, config, container, visible, title and weight in that order,
        // between decoded separator strings. Null fields print as "null", and config and container
        // use their own toString.
        String result = StringDecoder.decode("") + this.getName() + StringDecoder.decode("") + this.getTag() + StringDecoder.decode("") + this.getConfig() + StringDecoder.decode("") + this.getContainer() + StringDecoder.decode("") + this.isVisible() + StringDecoder.decode("") + this.getTitle() + StringDecoder.decode("") + this.getWeight() + StringDecoder.decode("");
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration>1765423698719L)
            System.out.println(duration + "");
        return result;
    }

    //设置标签
    public void setTag(String tag) {
        long startTime = System.currentTimeMillis();
        this.tag = tag;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration>1765423698719L)
            System.out.println(duration + "");
    }
//获取标签
    public String getTag() {
        long startTime = System.currentTimeMillis();
        final String result = this.tag;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration>1765423698719L)
            System.out.println(duration + "");
        return result;
    }
//获取容器
    public ViewGroup getContainer() {
        long startTime = System.currentTimeMillis();
        // Returns the stored ViewGroup itself, so callers act on the same view the entry holds.
        final ViewGroup result = this.container;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration>1765423698719L)
            System.out.println(duration + "");
        return result;
    }
//获取权重
    public double getWeight() {
        long startTime = System.currentTimeMillis();
        final double result = this.weight;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration>1765423698719L)
            System.out.println(duration + "");
        return result;
    }
//获取配置
    public AdListener3 getConfig() {
        long startTime = System.currentTimeMillis();
        final AdListener3 result = this.config;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration>1765423698719L)
            System.out.println(duration + "");
        return result;
    }
//获取名称
    public String getName() {
        long startTime = System.currentTimeMillis();
        final String result = this.name;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration>1765423698719L)
            System.out.println(duration + "");
        return result;
    }
//判断是否可见
    public boolean isVisible() {
        long startTime = System.currentTimeMillis();
        final boolean result = this.visible;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration>1765423698719L)
            System.out.println(duration + "");
        return result;
    }
//设置容器
    public void setContainer(ViewGroup container) {
        long startTime = System.currentTimeMillis();
        this.container = container;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration>1765423698719L)
            System.out.println(duration + "");
    }
}
