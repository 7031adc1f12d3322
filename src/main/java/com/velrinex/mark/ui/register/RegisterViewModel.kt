/*
 * Holds the register screen's state and runs its two Defray calls off the main thread. Both calls
 * share one exception handler on the IO dispatcher, so results and errors are published with
 * postValue. obtainCode also drives a countdown that locks the send-code button, and the countdown
 * field keeps at most one such job.
 */
package com.velrinex.mark.ui.register

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.defray.Defray
import com.velrinex.mark.tools.Event
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import kotlin.coroutines.CoroutineContext

class RegisterViewModel : ViewModel() {

    /**
     * Wrapped in Event so each message is consumed once by the observer.
     */
    private val _message: MutableLiveData<Event<String>> = MutableLiveData()
    val message: LiveData<Event<String>> = _message

    private val _sendCode: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()
    val sendCode: LiveData<Pair<Boolean, String>> = _sendCode

    private val _register: MutableLiveData<Unit> = MutableLiveData()
    val register: LiveData<Unit> = _register

    /**
     * Any exception from either launch lands here instead of crashing; a SocketTimeoutException
     * gets a fixed text.
     */
    private val handler: CoroutineContext = CoroutineExceptionHandler { _, throwable ->
        Log.e("CoroutineExceptionHandler", throwable.toString())
        if (throwable is SocketTimeoutException) {
            _message.postValue(Event("网络超时"))
        } else {
            // A null message posts the text "null", since toString on a null String gives that.
            _message.postValue(Event(throwable.message.toString()))
        }
    } + Dispatchers.IO

    private var countdown: Job? = null

    // A new request cancels the one before, so one countdown runs.
    fun obtainCode(phone: String): Job = viewModelScope.launch(handler) {
        val pair = Defray.obtainRegisterCode(phone)
        _message.postValue(Event(pair.second))
        if (!pair.first) return@launch
        // Count down before the code can be requested again
        for (index in 0..60) {
            _sendCode.postValue(Pair(false, "${60 - index}s"))
            delay(1000)
        }
        _sendCode.postValue(Pair(true, "获取验证码"))
    }.also { countdown?.cancel(); countdown = it }

    fun register(phone: String, code: String, password: String): Job = viewModelScope.launch(handler) {
        val pair = Defray.registerAndLogin(phone, code, password)
        if (!pair.first) {
            _message.postValue(Event(pair.second))
            return@launch
        }
        _register.postValue(Unit)
    }

}
