/*
 * Supplies the two pages of a ViewPager2, with the definition page at position 0 and the synonyms
 * page at position 1.
 */
package com.Torrorio.typing.inputmethod.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class Diconeviewpageradapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> DicDefinitionFragment()
            1 -> DicSynonymsFragment()
            else -> {
                // Positions 2 and above are never requested while getItemCount returns 2; they
                // fall back to the definition page.
                DicDefinitionFragment()
            }
        }
    }

    override fun getItemCount(): Int {
        return 2
    }

}
