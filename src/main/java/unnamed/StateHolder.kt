/*
 * App-wide shared Boolean event holders for the login, register, pay, error, success and dismiss
 * states, each a SingleLiveData.
 */
package unnamed

import com.page.travel.base.SingleLiveData

object StateHolder {
    val loginState = SingleLiveData<Boolean>()
    val registerState = SingleLiveData<Boolean>()
    val payState = SingleLiveData<Boolean>()
    val errorState = SingleLiveData<Boolean>()
    val successState = SingleLiveData<Boolean>()
    val dismissState = SingleLiveData<Boolean>()
}
