/*
 * Drives the forgotten-password screen: it requests a reset code and changes the password through
 * Defray, and reports back only through LiveData. Both actions launch under one combined context,
 * so a thrown failure becomes a one-shot message instead of a crash.
 */
package com.velrinex.mark.ui.forget

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.defray.Defray
import com.velrinex.mark.tools.Event
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ForgetViewModel : ViewModel() {
    /**
     * Adding Dispatchers.IO makes every launch here run off the main thread, which is why each
     * update uses postValue. A timeout gets a fixed text, and any other exception gets its own
     * message.
     */
    private val handler = CoroutineExceptionHandler { _, exception ->
        Log.e("CoroutineExceptionHandler", exception.toString())
        when (exception) {
            is SocketTimeoutException -> _message.postValue(Event("网络超时"))
            else -> _message.postValue(Event(exception.message.toString()))
        }
    } + Dispatchers.IO

    private val _message = MutableLiveData<Event<String>>()
    val message: LiveData<Event<String>> get() = _message
    /**
     * The first value is false while counting down and true once a code may be requested again.
     * The second value is the label to show.
     */
    private val _sendCode = MutableLiveData<Pair<Boolean, String>>()
    val sendCode: LiveData<Pair<Boolean, String>> get() = _sendCode
    private val _change = MutableLiveData<Unit>()
    val change: LiveData<Unit> get() = _change

    private var countdown: Job? = null

    /**
     * The returned message is posted whether or not the request succeeded. The countdown starts
     * only on success; a new request cancels the one before, so one countdown runs.
     */
    fun obtainCode(phone: String) = viewModelScope.launch(handler) {
        val (success, message) = Defray.obtainForgetCode(phone)
        _message.postValue(Event(message))
        if (!success) {
            return@launch
        }
        // Count down from 60s to 0s before the code can be requested again
        (0..60).forEach {
            _sendCode.postValue(Pair(false, "${60 - it}s"))
            delay(1000)
        }
        _sendCode.postValue(Pair(true, "获取验证码"))
    }.also { countdown?.cancel(); countdown = it }

    fun changePassword(phone: String, code: String, password: String) = viewModelScope.launch(handler) {
        val (success, message) = Defray.changePasswordByCode(phone, code, password)
        when (success) {
            // On success only the Unit signal is sent, and the returned text is dropped.
            true -> _change.postValue(Unit)
            else -> _message.postValue(Event(message))
        }
    }
}
