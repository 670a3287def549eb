package unnamed;

import androidx.fragment.app.Fragment;

/**
 * 提供 Fragment 实例的接口。
 */

public interface FragmentProvider {

    /**
     * 获取一个 Fragment 实例。
     *
     * @return 提供给调用方使用的 Fragment 对象
     */

    Fragment getFragment();
}
