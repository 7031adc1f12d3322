package com.velrinex.trivial.dialog

/** What LoadDialog shows for a running job. */
sealed class LoadState {
    class Start : LoadState()
    class Loading(val progress: Int, val message: String = "") : LoadState()
    class Complete(val message: String) : LoadState()
    class Fail : LoadState()
    class Cancel : LoadState()
}
