/*
 * Supplies the pages of a ViewPager2 as fragments, which FragmentStateAdapter keeps under the
 * given manager and lifecycle.
 */
package com.Torrorio.typing.inputmethod.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.Torrorio.typing.inputmethod.fragments.DicDefinitionFragment

class DicViewPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,

    ) :
    FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): Fragment {

        return if (position == 0) {
            DicDefinitionFragment()
        } else {
            DicDefinitionFragment()
        }


    }

    override fun getItemCount(): Int {
        // With a count of one, only position 0 is ever requested, so a single
        // DicDefinitionFragment page is shown.
        return 1
    }
}
