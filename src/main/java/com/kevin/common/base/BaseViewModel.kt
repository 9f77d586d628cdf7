/*
 * ViewModel base exposing a pull-refresh flag as read-only LiveData, plus two coroutine helpers
 * tied to viewModelScope. launch runs a block and passes any Exception to the optional error
 * callback. emit wraps a block in a liveData builder and emits its result.
 */
package com.kevin.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 基本的ViewModel，传递给View展示状态
 */
open class BaseViewModel : ViewModel() {

    /**
     * 感知接口类，定在基类中
     */
    val pullRefresh: LiveData<Boolean>
        get() = _pullRefresh
    private val _pullRefresh = MutableLiveData<Boolean>()

    fun setPullRefresh(b: Boolean) {
        // Setting value requires the main thread.
        _pullRefresh.value = b
    }

    /**
     * 异步请求,与ViewModel同生命周期
     */
    fun launch(
        error: ((Exception) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch {
            // Catching Exception also catches CancellationException, so cancellation when the
            // ViewModel is cleared reaches error too.
            try {
                block()
            } catch (e: Exception) {
                error?.invoke(e)
            }
        }
    }

    /**
     * 异步请求,结果以LiveData发出
     */
    fun <T> emit(
        error: ((Exception) -> T)? = null,
        block: suspend LiveDataScope<T>.() -> T
    ) : LiveData<T> = liveData {
        // On failure the value returned by error is emitted; with no handler nothing is.
        try {
            emit(block())
        } catch (e: Exception) {
            error?.let { emit(it(e)) }
        }
    }
}
