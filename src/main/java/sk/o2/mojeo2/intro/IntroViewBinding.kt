/*
 * Looks up the three views that IntroController needs from the inflated controller_intro layout.
 * The lookups run once, when the binding is constructed.
 */
package sk.o2.mojeo2.intro

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomnavigation.BottomNavigationView
import sk.o2.base.view.ViewBinding

class IntroViewBinding(view: View) : ViewBinding {
    /**
     * findViewById returns null for a missing id, so the !! makes construction throw if the layout
     * lacks any of these views.
     */
    val bottomNavigation: BottomNavigationView = view.findViewById<BottomNavigationView>(R.id.navigation)!!
    val contentContainer: ViewGroup = view.findViewById<ViewGroup>(R.id.contentContainer)!!
    val composeView: ComposeView = view.findViewById<ComposeView>(R.id.composeView)!!
}
