/*
 * Shows one of three texts, chosen by the integer "type" argument, under a toolbar whose back
 * button navigates up. Each text comes from a string resource. Its placeholder words are swapped
 * at display time: the app name in every case, the company name for the user agreement, and a
 * fixed feature list for the notice.
 */
package com.velrinex.mark.ui.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velrinex.mark.R
import com.velrinex.mark.base.viewBinding
import com.velrinex.mark.databinding.FragmentPrivacyBinding
import com.velrinex.mark.tools.offsetState

class PrivacyFragment : Fragment(R.layout.fragment_privacy) {

    /**
     * Read once, on first use in onViewCreated. requireArguments throws if no arguments were set,
     * and a missing key falls back to PRIVACY_AGREEMENT.
     */
    private val type by lazy { requireArguments().getInt("type", PRIVACY_AGREEMENT) }

    private val binding by viewBinding(FragmentPrivacyBinding::bind)

    companion object {
        const val PRIVACY_AGREEMENT = 0

        const val USER_AGREEMENT = 1

        const val NOTICE = 2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.offsetState()
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // Any value other than 0 or 1, not only NOTICE, lands in the else branch.
        when (type) {
            PRIVACY_AGREEMENT -> {
                binding.toolbar.title = "隐私协议"
                // String.replace swaps every literal occurrence of the placeholder word, so that
                // word must appear in the resource only where the name belongs.
                binding.messageTextView.text =
                    getString(R.string.privacy_text)
                        .replace("app_name", getString(R.string.app_name))
            }
            USER_AGREEMENT -> {
                binding.toolbar.title = "用户协议"
                binding.messageTextView.text =
                    getString(R.string.user_agreement_text)
                        .replace("app_name", getString(R.string.app_name))
                        .replace("company", getString(R.string.company_name))
            }

            else -> {
                binding.toolbar.title = "购买须知"
                binding.messageTextView.text =
                    getString(R.string.notice)
                        .replace("app_name", getString(R.string.app_name))
                        .replace("fun_list", "心情日记、每日提醒")
            }
        }
    }
}
