/*
 * Holds a user's profile as separate observable LiveData fields, so each field can be watched and
 * updated on its own. The defaults start with no value until something sets one.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

data class UserProfileState(
    // 名字
    val name: MutableLiveData<String> = MutableLiveData(),
    val outDay: MutableLiveData<String> = MutableLiveData(),
    val isSheng: MutableLiveData<Boolean> = MutableLiveData(),
    // 出生年月
    val birthDay: MutableLiveData<String> = MutableLiveData(),
    // 性别
    val gender: MutableLiveData<String> = MutableLiveData(),
    // 血型
    val blood: MutableLiveData<String> = MutableLiveData(),
    // 星座
    val xingzuo: MutableLiveData<String> = MutableLiveData()
)
