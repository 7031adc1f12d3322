/*
 * Passes feature taps from the home screen to the fragment as events.
 */
package com.velrinex.mark.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velrinex.mark.tools.Event

class HomeViewModel : ViewModel() {
    private val _featuresLiveData = MutableLiveData<Event<Features>>()
    val featuresLiveData: LiveData<Event<Features>> get() = _featuresLiveData

    /**
     * postValue hands the value to the main thread, so this can be called from any thread.
     */
    fun navigation(features: Features) = _featuresLiveData.postValue(Event(features))
}
