/*
 * Holds process-wide shared state in LiveData fields that observers can watch and in plain mutable
 * fields. Only progressLive starts with a value (0); checkedMap is always an empty read-only map.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.IdiomStudy

object StudyState {
    val resultLive = MutableLiveData<Int>()
    val toastLive = MutableLiveData<Int>()
    val progressLive = MutableLiveData<Int>(0)
    val stateLive = MutableLiveData<Int>()
    var selectedIndex = 0
    var position = 0
    val dataLive = MutableLiveData<Int>()
    val countLive = MutableLiveData<Int>()
    val idiomListLive = MutableLiveData<List<IdiomStudy>>()
    var pendingResult: Any? = null

    val checkedMap: Map<Int, Boolean> = emptyMap()

}
