/*
 * Supplies a ViewPager2 with two fragment pages, text notes first and audio notes second, which
 * FragmentStateAdapter creates on demand for the given manager and lifecycle.
 */
package com.Torrorio.typing.inputmethod.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.Torrorio.typing.inputmethod.fragments.AudioNotesFragment
import com.Torrorio.typing.inputmethod.fragments.TextNotesFragment

class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                return TextNotesFragment()
            }
            1 -> {
                return AudioNotesFragment()
            }
            else -> {
                return TextNotesFragment()
            }
        }
    }
}
