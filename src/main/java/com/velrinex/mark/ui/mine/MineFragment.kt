package com.velrinex.mark.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velrinex.defray.Defray
import com.velrinex.mark.R
import com.velrinex.mark.ui.ContrastTheme
import com.velrinex.mark.ui.main.MainFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment(R.layout.mine_fragment) {

    /**
     * Scoped to this fragment by viewModels(), so the logined flag outlives configuration changes
     * for as long as the fragment exists.
     */
    private val viewModel: MineViewModel by viewModels()

    // Indices of the items shown by MineScreen
    val onItemClick: (Int) -> Unit = { index ->
        when (index) {
            -2 -> {
                // The switch is read again at click time, the same call whose result MineScreen
                // receives in onCreateView, so the pay route opens only while it is on.
                if (Defray.obtainPaySwitch()) {
                    findNavController().navigate(R.id.action_global_payFragment)
                }
            }
            -1 -> if (!viewModel.logined) {
                findNavController().navigate(R.id.action_global_loginFragment)
            } else {
                Defray.logout()
                // This branch runs only when logined was true, so the flip after Defray.logout()
                // sets it to false.
                viewModel.logined = !viewModel.logined
            }
            3 -> clearCache()
            2 -> {
                findNavController().navigate(MainFragmentDirections.actionMainFragmentToFeedbackFragment())
            }
            1 -> {
                findNavController().navigate(MainFragmentDirections.actionMainFragmentToAboutFragment())
            }
            0 -> {
                findNavController().navigate(MainFragmentDirections.actionMainFragmentToPrivacyFragment())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Refreshed from Defray each time the view is created, so the screen starts from the
        // current login state, for example after coming back from the login route.
        viewModel.logined = Defray.isLogin()
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                ContrastTheme {
                    MineScreen(onItemClick, Defray.obtainPaySwitch(), viewModel.logined)
                }
            }
        }
    }

    private fun clearCache(): Job = lifecycleScope.launch {
        // Running in lifecycleScope means that if the lifecycle ends during this one-second wait,
        // the coroutine is cancelled and requireContext() is never reached.
        delay(1000)
        AlertDialog.Builder(requireContext())
            .setMessage("清理缓存完成")
            .setPositiveButton("确认", null)
            .show()
    }

}
