/*
 * Looks up the bottom navigation, the tab container and the Compose view once, when the binding is
 * built. Because of the !!, building it throws NullPointerException if any of the three views is
 * missing from the layout.
 */
package sk.o2.mojeo2.prospect.main

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomnavigation.BottomNavigationView
import sk.o2.base.view.ViewBinding

public class ProspectViewBinding(
  view: View,
) : ViewBinding {
  public val bottomNavigation: BottomNavigationView = view.findViewById<BottomNavigationView>(2131296385)!!

  public val container: ViewGroup = view.findViewById<ViewGroup>(2131296929)!!

  public val composeView: ComposeView = view.findViewById<ComposeView>(2131296977)!!
}
