/*
 * Shows a password-reset screen that checks phone, code and password fields locally and forwards
 * them to ForgetViewModel. Results return through three LiveData bound to the view lifecycle.
 * Messages appear as toasts, a flag and label pair drives the send-code button, and a change
 * signal pops the screen. Listeners and observers are wired in onCreateView before the view is
 * returned.
 */
package com.velrinex.mark.ui.forget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velrinex.mark.R
import com.velrinex.mark.databinding.ForgetFragmentBinding
import com.velrinex.mark.tools.offsetState
import com.velrinex.mark.tools.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgetFragment : Hilt_ForgetFragment() {

    /**
     * viewModels() scopes the model to this fragment, so its state outlives a recreated view.
     */
    private val viewModel: ForgetViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ForgetFragmentBinding.inflate(inflater, container, false)

        initialView(binding)
        return binding.root
    }

    private fun initialView(binding: ForgetFragmentBinding) {
        binding.toolbar.apply {
            offsetState()
            setNavigationOnClickListener { findNavController().navigateUp() }
        }
        binding.sendCodeTextView.setOnClickListener {
            val phone = binding.phoneInputText.text.toString()
            // Only emptiness is checked, so a phone of spaces is still sent.
            if (phone.isNotEmpty()) {
                viewModel.obtainCode(phone)
            } else {
                toast("手机号为空...")
            }
        }
        binding.changeButton.setOnClickListener {
            val phone = binding.phoneInputText.text.toString()
            val code = binding.codeInputText.text.toString()
            val password = binding.passwordInputText.text.toString()
            // If any of the three is empty, a toast is shown and no request is made.
            if (phone.isNotEmpty() && code.isNotEmpty() && password.isNotEmpty()) {
                viewModel.changePassword(phone, code, password)
            } else {
                toast("缺少必须参数")
            }
        }
        // Observers use viewLifecycleOwner so they detach with the view and are added again on the
        // next onCreateView.
        viewModel.apply {
            message.observe(viewLifecycleOwner) {
                // A message is shown once, not again to a recreated view.
                it.getContentIfNotHandled()?.let { message -> toast(message) }
            }
            // first enables the view and picks accent or gray text; second becomes the label.
            sendCode.observe(viewLifecycleOwner) {
                val sendCodeTextView = binding.sendCodeTextView
                sendCodeTextView.text = it.second
                sendCodeTextView.isEnabled = it.first
                sendCodeTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (it.first) R.color.colorAccent else R.color.gray
                    )
                )
            }
            // Any emission navigates up; the value itself is ignored.
            change.observe(viewLifecycleOwner) {
                findNavController().navigateUp()
            }
        }
    }
}
