/*
 * Runs the login request off the main thread and reports the outcome through LiveData. Success
 * posts Unit to login, while a failure result or a thrown exception posts a one-shot message
 * Event. postValue is used because the work runs on Dispatchers.IO.
 */
package com.velrinex.mark.ui.login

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
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {
  /**
   * Combines the exception handler with Dispatchers.IO into one context. The lambda reads _message
   * only when it runs, so declaring _message later is fine.
   */
  private val handler =
    CoroutineExceptionHandler { _, exception ->
      Log.e("CoroutineExceptionHandler", exception.toString())
      when (exception) {
        is SocketTimeoutException -> _message.postValue(Event("网络超时"))
        else -> {
          // A null exception message becomes the text "null" through toString.
          _message.postValue(Event(exception.message.toString()))
        }
      }
    } + Dispatchers.IO

  private val _message = MutableLiveData<Event<String>>()
  val message: LiveData<Event<String>> = _message

  private val _login = MutableLiveData<Unit>()
  val login: LiveData<Unit> = _login

  /**
   * Each call launches a separate coroutine and returns its Job. Repeated taps are not merged.
   */
  fun login(phone: String, password: String) = viewModelScope.launch(handler) {
    val (isSuccess, error) = Defray.login(phone, password)
    if (isSuccess) {
      _login.postValue(Unit)
    } else _message.postValue(Event(error))

  }
}
