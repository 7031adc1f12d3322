/*
 * Shows the about screen: a toolbar whose back arrow navigates up, the launcher icon, and the app
 * name joined with the installed version name.
 */
package com.velrinex.mark.ui.mine

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.velrinex.mark.R
import com.velrinex.mark.base.viewBinding
import com.velrinex.mark.databinding.FragmentAboutBinding
import com.velrinex.mark.tools.offsetState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutFragment:Hilt_AboutFragment(R.layout.fragment_about) {

    private val binding by viewBinding(FragmentAboutBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            offsetState()
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }

        val packageInfo = requireContext().packageManager
            .getPackageInfo(requireContext().packageName, 0)

        binding.iconImage.setImageResource(R.drawable.ic_launcher)
        // The label is the name, " V" and versionName, so versionName 1.2.0 gives "<app name>
        // V1.2.0"; a null versionName would print as the text null.
        binding.nameTextView.text = getString(R.string.app_name) + " V" + packageInfo.versionName

    }

}
