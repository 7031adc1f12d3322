/*
 * A ViewModel subclass that declares no state or methods of its own.
 */
package com.velrinex.mark.ui.main

import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {

}
