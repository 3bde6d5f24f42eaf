/*
 * Looks up the four views of the main layout once, when the binding is built. requireViewById
 * throws if any id is missing, so a layout lacking one fails at binding creation rather than on
 * later use.
 */
package sk.o2.mojeo2.main

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomnavigation.BottomNavigationView
import sk.o2.base.view.ViewBinding

class MainViewBinding(view: View) : ViewBinding {

    val bottomNavigation: BottomNavigationView = view.requireViewById<BottomNavigationView>(R.id.main_bottom_navigation)
    val headerComposeView: ComposeView = view.requireViewById<ComposeView>(R.id.main_header_compose)
    val container: ViewGroup = view.requireViewById<ViewGroup>(R.id.main_container)
    val toolbarComposeView: ComposeView = view.requireViewById<ComposeView>(R.id.main_toolbar_compose)
}
