/*
 * Pages a ViewPager2 between the definition page at position 0 and the sentence page at position
 * 1, making a new fragment each time the adapter asks.
 */
package com.Torrorio.typing.inputmethod.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class DictwoViewPager(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> DicDefinitionFragment()
            1 -> DicSentenceFragment()
            else -> DicDefinitionFragment()
        }
    }

    override fun getItemCount(): Int {
        // Must match the positions handled in createFragment.
        return 2
    }
}
