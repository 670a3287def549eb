/*
 * Exposes a mutable LiveData list of ZhengDaMainItemData that holds no value until some caller
 * sets it.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.MutableLiveData

import com.torrerix.education.data.ZhengDaMainItemData

class ZhengDaMainViewModel : BaseViewModel() {

    val mainItems = MutableLiveData<List<ZhengDaMainItemData>>()
}
