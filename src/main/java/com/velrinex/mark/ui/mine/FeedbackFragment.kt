/*
 * Feedback screen: the toolbar's back arrow navigates up, and the commit button shows a progress
 * dialog for two seconds, then a confirmation alert.
 */
package com.velrinex.mark.ui.mine

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velrinex.mark.R
import com.velrinex.mark.base.viewBinding
import com.velrinex.mark.databinding.FragmentFeedbackBinding
import com.velrinex.mark.tools.offsetState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedbackFragment : Fragment(R.layout.fragment_feedback) {

    private val binding by viewBinding(FragmentFeedbackBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            offsetState()
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
        // Each click launches a separate coroutine, with its own progress dialog and alert.
        binding.commitBtn.setOnClickListener {
            commitFeedback()
        }
    }


    /**
     * Runs in lifecycleScope, so destroying the fragment cancels the pending delay and no dialog
     * follows; the progress dialog is dismissed either way.
     */
    private fun commitFeedback() = lifecycleScope.launch {
        val progressDialog = ProgressDialog.show(context, "", "提交中...")
        try {
            // Waits 2000 ms, two seconds, while the progress dialog stays up.
            delay(2000)
        } finally {
            progressDialog.dismiss()
        }

        // Reached only when the delay finished without being cancelled, so the fragment has not
        // been destroyed and requireContext still finds a context.
        AlertDialog.Builder(requireContext())
            .setMessage("提交成功")
            .setPositiveButton("确认", null)
            .show()
    }
}
