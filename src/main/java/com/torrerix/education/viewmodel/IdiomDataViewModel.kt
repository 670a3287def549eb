/*
 * Wraps DayLearnDao for daily idiom and poem records: it offers a suspend lookup of one day's
 * entry and a LiveData subscription for recent days. It also runs three writes as Jobs through the
 * base class's launch, each paired with an error lambda.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.torrerix.education.data.DayLearnIdiomPoemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import unnamed.DayLearnDao

class IdiomDataViewModel(private val idiomDao: DayLearnDao) : BaseViewModel() {

    val dayPoemData: LiveData<DayLearnIdiomPoemEntity> = MutableLiveData()

    var dayIdiomListData: LiveData<List<DayLearnIdiomPoemEntity>> = MutableLiveData()
        private set

    /**
     * The result passes straight through from the DAO, so callers handle the nullable case
     * themselves.
     */
    suspend fun loadDayPoem(date: Long): DayLearnIdiomPoemEntity? {
        return idiomDao.getDayLearn(date)
    }

    fun observeDayIdioms(date: Long, owner: LifecycleOwner, observer: Observer<List<DayLearnIdiomPoemEntity>>) {
        // Each call swaps in a fresh DAO LiveData for the given date, so observers attached
        // through earlier calls stay on the previous instance.
        dayIdiomListData = idiomDao.observeRecentDays(date)
        dayIdiomListData.removeObservers(owner)
        dayIdiomListData.observe(owner, observer)
    }

    // Failures are rethrown on the main thread.
    fun insertNewData(data: DayLearnIdiomPoemEntity): Job = launch({
        idiomDao.insertDayLearn(data)
    }, {
        withContext(Dispatchers.Main) {
            // Only it.toString() is carried over, so the new exception holds the original's text
            // but not the original as its cause.
            throw IllegalStateException(it.toString())
        }
    })

    fun updateDateOfLearnTime(date: Long, duration: Long): Job = launch({
        // The DAO takes duration first and date second, the reverse of this method's parameters.
        idiomDao.updateLearnTime(duration, date)
    }, {
        withContext(Dispatchers.Main) {
            throw IllegalStateException(it.toString())
        }
    })

    fun updatePoemAndIdiom(date: Long, idiomCount: Long, poemCount: Long): Job = launch({
        // The counts come before the date here, unlike this method's own parameter order.
        idiomDao.updateDayStats(idiomCount, poemCount, date)
    }, {
        withContext(Dispatchers.Main) {
            throw IllegalStateException(it.toString())
        }
    })
}
