/*
 * Runs the registration screen: it reads phone, code and password from the inputs, checks only
 * that they are not empty, and hands them to RegisterViewModel. The ViewModel answers through
 * three LiveData streams that this fragment observes: one-off messages shown as toasts, the state
 * of the send-code button, and a register signal that pops back to the previous screen.
 */
package com.velrinex.mark.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.velrinex.mark.R
import com.velrinex.mark.databinding.RegisterFragmentBinding
import com.velrinex.mark.tools.offsetState
import com.velrinex.mark.tools.toast
import com.velrinex.mark.ui.mine.PrivacyFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {

    /**
     * Scoped to this fragment rather than its view, so a running countdown and pending requests
     * outlive view recreation such as rotation.
     */
    private val viewModel: RegisterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RegisterFragmentBinding.inflate(inflater, container, false)
        initialView(binding)
        return binding.root
    }

    private fun initialView(binding: RegisterFragmentBinding) {
        binding.toolbar.apply {
            offsetState()
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
        binding.policyTextView.setOnClickListener {
            // Passes USER_AGREEMENT under the key "type" along with the action id.
            findNavController().navigate(
                R.id.action_registerFragment_to_privacyFragment,
                bundleOf("type" to PrivacyFragment.USER_AGREEMENT)
            )
        }
        binding.sendCodeTextView.setOnClickListener {
            val phone = binding.phoneInputText.text.toString()
            // Only emptiness is checked; any non-empty text is sent as the phone number.
            if (phone.isNotEmpty()) {
                viewModel.obtainCode(phone)
            } else {
                toast("手机号为空...")
            }
        }
        binding.registerButton.setOnClickListener {
            val phone = binding.phoneInputText.text.toString()
            val code = binding.codeInputText.text.toString()
            val password = binding.passwordInputText.text.toString()
            if (phone.isNotEmpty() && code.isNotEmpty() && password.isNotEmpty()) {
                viewModel.register(phone, code, password)
            } else {
                toast("缺少必须参数")
            }
        }
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view doesn't stack duplicates.
        viewModel.message.observe(viewLifecycleOwner, Observer {
            // A message is shown once, not again to a recreated view.
            it.getContentIfNotHandled()?.let { message -> toast(message) }
        })
        viewModel.sendCode.observe(viewLifecycleOwner, Observer {
            // first says whether a code may be requested and second is the label, e.g. (false,
            // "42s") shows 42s, disabled and gray.
            binding.sendCodeTextView.text = it.second
            binding.sendCodeTextView.isEnabled = it.first
            binding.sendCodeTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (it.first) R.color.colorAccent else R.color.gray
                )
            )
        })
        viewModel.register.observe(viewLifecycleOwner, Observer {
            findNavController().navigateUp()
        })
    }

}
