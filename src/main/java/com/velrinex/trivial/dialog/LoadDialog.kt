/*
 * Shows a job's LoadState in a dialog fragment found by tag in the FragmentManager: the first
 * state that is not Cancel creates and shows the fragment, and later states update it. The
 * fragment stores each state and applies it to its binding only while a view exists, and
 * onViewCreated replays the stored one. Complete and Fail hide the loading group, show the message
 * and let the user dismiss, while Cancel closes the dialog.
 */
package com.velrinex.trivial.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velrinex.trivial.R
import com.velrinex.trivial.databinding.DialogLoadFragmentBinding

/** Shows the states of one job in a dialog fragment added to [manager] under [tag]. */
class LoadDialog(private val manager: FragmentManager, private val tag: String) {

    fun updateState(state: LoadState) {
        val fragment = manager.findFragmentByTag(tag) as? LoadDialogFragment
        when {
            fragment != null -> fragment.update(state)
            // A Cancel with no dialog showing does nothing. Otherwise the new fragment carries the
            // state, which is applied once its view is created.
            state !is LoadState.Cancel -> LoadDialogFragment().apply { this.state = state }.show(manager, tag)
        }
    }
}

class LoadDialogFragment : DialogFragment() {

    /**
     * Holds the last state so onViewCreated can show one set before the view existed; starts as
     * Start.
     */
    internal var state: LoadState = LoadState.Start()
    private var binding: DialogLoadFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogLoadFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = update(state)

    override fun onDestroyView() {
        // Cleared so updates that arrive while no view exists only record the state.
        binding = null
        super.onDestroyView()
    }

    internal fun update(state: LoadState) {
        this.state = state
        // Allowing state loss lets the dismiss run even after the host has saved its state.
        if (state is LoadState.Cancel) return dismissAllowingStateLoss()
        // Only a finished job may be dismissed by the user.
        isCancelable = state is LoadState.Complete || state is LoadState.Fail
        // Before onCreateView or after onDestroyView, the state is kept for the next view.
        val binding = binding ?: return
        binding.loadingGroup.visibility = if (isCancelable) View.GONE else View.VISIBLE
        binding.completeImage.visibility = if (state is LoadState.Complete) View.VISIBLE else View.GONE
        binding.messageText.visibility = if (isCancelable) View.VISIBLE else View.GONE
        // The else branch covers only Fail, since Cancel returned above.
        when (state) {
            is LoadState.Start -> showProgress(0, "")
            is LoadState.Loading -> showProgress(state.progress, state.message)
            is LoadState.Complete -> binding.messageText.text = state.message
            else -> binding.messageText.setText(R.string.processing_failed)
        }
    }

    private fun showProgress(progress: Int, message: String) = binding?.run {
        progressBar.progress = progress
        // For example, progress 42 shows "42%".
        progressHitText.text = "$progress%"
        progressMessageText.text = message
    }
}
