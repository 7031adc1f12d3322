/*
 * Keeps the state for the mine screen: a Compose login flag, a user-info LiveData and an
 * error-message LiveData. Coroutines launched with the shared handler context run on IO. Their
 * exceptions are logged and posted as message text instead of propagating.
 */
package com.velrinex.mark.ui.mine

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.defray.Defray
import com.velrinex.defray.service.entites.UserInfoResult
import java.net.SocketTimeoutException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MineViewModel : ViewModel() {

    // Reports coroutine failures through the message LiveData and runs work on the IO dispatcher
    private val handler = CoroutineExceptionHandler { _, ex ->
        Log.e("CoroutineExceptionHandler", ex.toString())
        // A timeout posts a fixed message. Other errors post ex.message, which becomes the string
        // "null" when the exception has none.
        if (ex is SocketTimeoutException) {
            _message.postValue("网络超时")
        } else {
            _message.postValue(ex.message.toString())
        }
    } + Dispatchers.IO
    private val _message: MutableLiveData<String> = MutableLiveData()

    val message: LiveData<String> = _message
    val userInfo = MutableLiveData<UserInfoResult.UserInfo>()
    /**
     * Set once from Defray.isLogin() when the view model is built. Composables that read it
     * recompose when it is reassigned.
     */
    var logined by mutableStateOf(Defray.isLogin())

    fun obtainUserInfo() = viewModelScope.launch(
        context = handler
    ) {
    }
}
