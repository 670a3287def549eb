package unnamed;

import android.text.TextUtils;

/**
 * 选项持有者类
 * 用于存储"是否启用"选项和关联的名字
 */
public class OptionHolder {
    /** 选项名称 */
    public String name;
    
    /** 是否启用（true=启用，false=禁用，null=未设置） */
    public Boolean enabled;

    /**
     * 设置是否启用
     * @param enabled true=启用，false=禁用
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 判断传入的名字是否与此选项的名字相同
     * @param key 要比较的名字（key）
     * @return true=相同，false=不同或名字为空
     */
    public boolean matchesName(String key) {
        // 如果传入的名字为空，返回 false
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        // 比较名字是否相同（支持 null 安全）
        return TextUtils.equals(this.name, key);
    }

    /**
     * 判断是否已设置启用/禁用状态
     * 用于区分"未设置"和"设置为 false"
     * @return true=已设置，false=未设置
     */
    public boolean hasEnabled() {
        return this.enabled != null;
    }

    /**
     * 设置选项名称
     * @param name 选项名称
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 获取是否启用
     * 如果未设置，返回 false（默认禁用）
     * @return true=启用，false=禁用或未设置
     */
    public boolean isEnabled() {
        // 如果未设置（null），返回 false
        return this.enabled != null ? this.enabled : false;
    }
}
