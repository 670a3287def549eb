/*
 * Runs coroutines in viewModelScope for subclasses and reports their progress as LiveData. launch
 * wraps a block with error and completion callbacks. launchWithId gives the block a LaunchScope
 * whose callbacks write one shared LoadState tagged with the id. launchTracked's scope instead
 * writes into a map keyed by id, so several tasks can be followed at once. In all three, complete
 * runs after the block whether it finished or threw. LoadState is a sealed, Serializable set of
 * Loading, Success and Failure values carrying the id and an optional message.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseViewModel : ViewModel() {

    private val _loadState = MutableLiveData<LoadState?>(null)
    /**
     * Exposed as MutableLiveData, so callers can write it too; it holds only the latest state from
     * any launchWithId call, so one task's state replaces another's.
     */
    val loadState: MutableLiveData<LoadState?> = _loadState

    // 按 id 记录各任务的加载状态
    private val _loadStates = MutableLiveData<ConcurrentMap<Any?, LoadState>>()
    val loadStates: LiveData<ConcurrentMap<Any?, LoadState>> = _loadStates

    // 返回当前的状态表，尚无时返回一个新的空表
    @Synchronized
    private fun snapshotStates(): ConcurrentMap<Any?, LoadState> {
        // The first call gets a fresh map, which becomes the LiveData value once a callback calls
        // setValue; later calls return that same map instance.
        return _loadStates.value ?: ConcurrentHashMap()
    }

    fun launch(
        block: suspend () -> Unit,
        error: suspend (Throwable) -> Unit = {},
        complete: suspend () -> Unit = {},
    ): Job = viewModelScope.launch {
        // Any Throwable from block is printed and passed to error, and complete runs in finally
        // even after error has run.
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
            error(e)
        } finally {
            complete()
        }
    }

    fun launchWithId(
        id: String,
        failed: suspend (Throwable) -> Unit = {},
        complete: suspend () -> Unit = {},
        block: suspend LaunchScope.() -> Unit,
    ) {
        val scope = object : LaunchScope {
            override suspend fun onLoading(message: String?) {
                // onLoading switches to Dispatchers.Main before writing, so it can be called from
                // a background context.
                withContext(Dispatchers.Main) {
                    _loadState.value = LoadState.Loading(id, message)
                }
            }

            override suspend fun onSuccess(message: String?) {
                _loadState.value = LoadState.Success(id, message)
            }

            override suspend fun onFailed(throwable: Throwable?) {
                // A null throwable, or one without a message, yields a Failure whose message is
                // null.
                _loadState.value = LoadState.Failure(id, throwable?.message)
            }
        }

        viewModelScope.launch {
            try {
                scope.block()
            } catch (e: Throwable) {
                e.printStackTrace()
                failed(e)
            } finally {
                complete()
            }
        }
    }

    fun launchTracked(
        id: Any?,
        failed: suspend LaunchScope.(Throwable) -> Unit = {},
        complete: suspend () -> Unit = {},
        block: suspend LaunchScope.() -> Unit,
    ) {
        val scope = object : LaunchScope {
            override suspend fun onLoading(message: String?) {
                val map = snapshotStates()
                // The map key is the raw id while the state's id is its string form; for example,
                // id 42 gives key 42 and state id "42", and a null id gives key null and state id
                // "null".
                map[id] = LoadState.Loading(id.toString(), message)
                _loadStates.setValue(map)
            }

            override suspend fun onSuccess(message: String?) {
                val map = snapshotStates()
                map[id] = LoadState.Success(id.toString(), message)
                _loadStates.setValue(map)
            }

            override suspend fun onFailed(throwable: Throwable?) {
                val map = snapshotStates()
                map[id] = LoadState.Failure(id.toString(), throwable?.message)
                _loadStates.setValue(map)
            }
        }

        viewModelScope.launch {
            try {
                scope.block()
            } catch (e: Exception) {
                // failed runs with the scope as receiver, so the handler can call onFailed to
                // record a Failure under this id.
                failed.invoke(scope, e)
            } finally {
                complete()
            }
        }
    }

    /** Sets a LiveData's value on the main thread, from a coroutine. */
    suspend fun <T> MutableLiveData<T>.setValueSuspend(value: T) {
        // this@setValueSuspend names the receiver LiveData, because inside withContext a bare this
        // is the coroutine scope.
        withContext(Dispatchers.Main) { this@setValueSuspend.value = value }
    }

    /**
     * Without a distinct JVM name, this overload and the extension above would compile to the same
     * method signature and clash.
     */
    @JvmName("setLiveValueSuspend")
    suspend fun <T> setValueSuspend(liveData: MutableLiveData<T>, value: T) = liveData.setValueSuspend(value)

    sealed class LoadState(
        open val id: String,
        open val message: String? = null
    ) : Serializable {

        data class Loading(
            override val id: String,
            override val message: String? = null
        ) : LoadState(id, message)

        data class Success(
            override val id: String,
            override val message: String? = null
        ) : LoadState(id, message)

        data class Failure(
            override val id: String,
            override val message: String? = null
        ) : LoadState(id, message)
    }

    /**
     * The default arguments let a block call onLoading(), onSuccess() or onFailed() with no
     * arguments.
     */
    interface LaunchScope {

        suspend fun onLoading(message: String? = null)

        suspend fun onSuccess(message: String? = null)

        suspend fun onFailed(throwable: Throwable? = null)

    }

}
