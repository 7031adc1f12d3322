/*
 * Builds the login screen and sends the entered phone and password to LoginViewModel.login. The
 * toolbar back arrow navigates up, and three text links open the privacy, register and forget
 * screens. Results come back through two LiveData streams observed with viewLifecycleOwner.
 * Message events become toasts, and any emission of login leaves the screen by navigating up.
 */
package com.velrinex.mark.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velrinex.mark.databinding.LoginFragmentBinding
import com.velrinex.mark.tools.offsetState
import com.velrinex.mark.tools.toast
import com.velrinex.mark.ui.mine.PrivacyFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    private val viewModel: LoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LoginFragmentBinding.inflate(inflater, container, false)
        // Listeners and observers are attached to this binding's views. Each new view therefore
        // gets its own set, and the observers go away with that view's lifecycle.
        initialView(binding)
        return binding.root
    }

    private fun initialView(binding: LoginFragmentBinding) {
        binding.toolbar.run {
            offsetState()
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
        binding.policyTextView.setOnClickListener {
            // Opens the privacy screen on the user agreement instead of the default privacy agreement.
            findNavController().navigate(
                LoginFragmentDirections.actionLoginFragmentToPrivacyFragment(PrivacyFragment.USER_AGREEMENT)
            )
        }
        binding.registerTextView.setOnClickListener {
            findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToRegisterFragment())
        }
        binding.forgetTextView.setOnClickListener {
            findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToForgetFragment())
        }
        binding.loginButton.setOnClickListener {
            val phone = binding.phoneInputText.text.toString()
            val password = binding.passwordInputText.text.toString()

            // Only emptiness is checked, so whitespace-only input is still sent. If either field
            // is empty, no request is made and a toast is shown instead.
            if (phone.isNotEmpty() && password.isNotEmpty()) {
                viewModel.login(phone, password)
            } else
                toast("参数不能为空")
        }

        viewModel.message.observe(viewLifecycleOwner) {
            // A message is shown once, not again to a recreated view.
            it.getContentIfNotHandled()?.let { message -> toast(message) }
        }
        // The Unit value carries no data. The emission itself signals a successful login and
        // closes this screen.
        viewModel.login.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }

}
