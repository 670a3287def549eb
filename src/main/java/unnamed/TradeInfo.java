/*
 * Holds one trade record as a mutable bean with value semantics: equals and hashCode both cover
 * amount, timestamp, label, remark and title. canEqual lets a subclass refuse equality with its
 * parent so the relation stays symmetric. Both methods use the same bit-level view of amount, so
 * equal objects always hash alike.
 */
package unnamed;

public class TradeInfo {
    private String label;
    private double amount;
    private String remark;
    private String title;
    private long timestamp;

    @Override
    public String toString() {
        // Joins decoded fragments with the fields in the order label, remark, amount, title,
        // timestamp; null strings print as the text null.
        return StringDecoder.decode("") + this.getLabel() + StringDecoder.decode("") + this.getRemark() + StringDecoder.decode("") + this.getAmount() + StringDecoder.decode("") + this.getTitle() + StringDecoder.decode("") + this.getTimestamp() + StringDecoder.decode("");
    }

    public TradeInfo() {
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return this.label;
    }

    public double getAmount() {
        return this.amount;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TradeInfo)) {
            return false;
        } else {
            TradeInfo other = (TradeInfo) o;
            // Asking the other object, not this one, whether it accepts this keeps equals
            // symmetric when a subclass overrides canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else if (Double.compare(this.getAmount(), other.getAmount()) != 0) {
                return false;
            } else if (this.getTimestamp() != other.getTimestamp()) {
                return false;
            } else {
                // Each string field is compared null-safely: two nulls are equal, but a null and a
                // non-null are not.
                Object this$label = this.getLabel();
                Object other$label = other.getLabel();
                if (this$label == null) {
                    if (other$label != null) {
                        return false;
                    }
                } else if (!((Object) this$label).equals(other$label)) {
                    return false;
                }

                // The labelled block runs the same null-safe test for remark; breaking out means
                // equal, and falling through to the return means different.
                label50:
                {
                    Object this$remark = this.getRemark();
                    Object other$remark = other.getRemark();
                    if (this$remark == null) {
                        if (other$remark == null) {
                            break label50;
                        }
                    } else if (this$remark.equals(other$remark)) {
                        break label50;
                    }

                    return false;
                }

                Object this$title = this.getTitle();
                Object other$title = other.getTitle();
                if (this$title == null) {
                    if (other$title != null) {
                        return false;
                    }
                } else if (!this$title.equals(other$title)) {
                    return false;
                }

                return true;
            }
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof TradeInfo;
    }

    @Override
    public int hashCode() {
        // Multiplies by 59 per field and adds 43 for a null string; each long is folded to an int
        // by xoring its high and low halves. With amount 0.0, timestamp 0 and all strings null the
        // steps give 59, 3481, 205422, 12119941 and 715076562.
        int result = 1;
        long $amount = Double.doubleToLongBits(this.getAmount());
        result = result * 59 + (int) ($amount >>> 32 ^ $amount);
        long $timestamp = this.getTimestamp();
        result = result * 59 + (int) ($timestamp >>> 32 ^ $timestamp);
        Object $label = this.getLabel();
        result = result * 59 + ($label == null ? 43 : ((Object) $label).hashCode());
        Object $remark = this.getRemark();
        result = result * 59 + ($remark == null ? 43 : ((Object) $remark).hashCode());
        Object $title = this.getTitle();
        result = result * 59 + ($title == null ? 43 : ((Object) $title).hashCode());
        return result;
    }
}
