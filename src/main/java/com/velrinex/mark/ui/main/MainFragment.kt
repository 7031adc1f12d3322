/*
 * Hosts three pages in a ViewPager2 with swiping turned off, so the bottom navigation view is the
 * only way to switch pages. A menu tap maps its item id to page index 0, 1 or 2 and jumps there.
 * The page-change callback then checks the menu item at that same index, so menu order, array
 * order and the hard-coded indices must all agree. A FragmentStateAdapter builds each page on
 * demand from the factory array.
 */
package com.velrinex.mark.ui.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.velrinex.mark.R
import com.velrinex.mark.base.viewBinding
import com.velrinex.mark.databinding.MainFragmentBinding
import com.velrinex.mark.tools.darkStatus
import com.velrinex.mark.ui.home.HomeFragment
import com.velrinex.mark.ui.mine.MineFragment
import com.velrinex.mark.ui.recent.RecentFragment
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.View

@AndroidEntryPoint
class MainFragment :
    Hilt_MainFragment(R.layout.main_fragment) {


    private val binding by viewBinding( MainFragmentBinding::bind)

    /**
     * Array order is the page index: 0 home, 1 recent, 2 mine. It must match the indices passed to
     * setCurrentItem below. Each page is made anew whenever the adapter asks for it.
     */
    private val fragments by lazy {
        arrayOf<() -> Fragment>(
            ::HomeFragment,
            ::RecentFragment,
            ::MineFragment,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        darkStatus(false)
        binding.apply {
            viewPager.apply {
                isUserInputEnabled = false
                // Built from this fragment, so the pages live in its child fragment manager and
                // follow its lifecycle.
                adapter = object : FragmentStateAdapter(this@MainFragment) {
                    override fun getItemCount(): Int {
                        return fragments.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        return fragments[position]()
                    }
                }
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Looks the item up by index, not id, so this relies on the menu listing
                        // home, recent and mine in that order.
                        binding.bottomNavigationView.menu.getItem(position).isChecked = true
                    }
                })
            }


            bottomNavigationView.apply {
                // A null tint list draws the icons in their own drawable colours.
                itemIconTintList = null
                // Returning true lets the tapped item show as selected; false for any other id
                // leaves the selection unchanged.
                setOnNavigationItemSelectedListener { item ->
                    when (item.itemId) {
                        R.id.homeFragment -> {
                            binding.viewPager.setCurrentItem(0, false)
                            true
                        }
                        R.id.recentFragment -> {
                            binding.viewPager.setCurrentItem(1, false)
                            true
                        }
                        R.id.mineFragment -> {
                            binding.viewPager.setCurrentItem(2, false)
                            true
                        }
                        else -> {
                            false
                        }
                    }

                }
            }

        }
    }

}
