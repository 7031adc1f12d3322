/*
 * ViewModel with no state or behaviour of its own.
 */
package com.velrinex.mark.ui.preview

import androidx.lifecycle.ViewModel

class PreviewViewModel : ViewModel() {
}
