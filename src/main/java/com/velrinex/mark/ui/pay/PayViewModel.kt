/*
 * Starts payment and product-list requests on viewModelScope and reports their results through
 * LiveData. Both launches share one exception handler, so a thrown error becomes a message event
 * instead of crashing. The second element of a payment's result also becomes a message event, and
 * a fetched list replaces the products value.
 */
package com.velrinex.mark.ui.pay

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.defray.Defray
import com.velrinex.mark.tools.Event
import com.velrinex.defray.PayChannel
import com.velrinex.defray.service.entites.Product
import com.velrinex.mark.R
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PayViewModel : ViewModel() {

    /**
     * Adding Dispatchers.IO means every launch using this context runs off the main thread, which
     * is why all updates use postValue rather than setValue.
     */
    private val handler = CoroutineExceptionHandler { _, throwable ->
        Log.e("CoroutineExceptionHandler", throwable.toString())
        when (throwable) {
            is SocketTimeoutException -> {
                _message.postValue(Event("网络超时"))
            }
            else -> {
                // A throwable with no message posts the text "null", because toString on a null
                // String gives that.
                _message.postValue(Event(throwable.message.toString()))
            }
        }
    } + Dispatchers.IO

    /**
     * Each message is wrapped in Event, so one emission is not shown again when an observer
     * re-subscribes.
     */
    private val _message = MutableLiveData<Event<String>>()
    val message: LiveData<Event<String>> = _message

    private val _products = MutableLiveData<List<Product>>()
    val products: LiveData<List<Product>> = _products

    fun pay(product: Product, fragment: Fragment) = viewModelScope.launch(handler) {
        // App name and product name are joined with no separator.
        val name = fragment.requireContext().getString(R.string.app_name) + product.name
        val amount = product.current_price
        // Only the second element of the pair returned by Defray.pay is used; it becomes the
        // user-facing message.
        val msg = Defray.pay(fragment, name, amount, PayChannel.ALIPAY).second
        _message.postValue(Event(msg))
    }

    fun obtainProducts() = viewModelScope.launch(handler) {
        val list = Defray.obtainProducts()
        _products.postValue(list)
    }
}
