/*
 * Controller for Compose screens that need no view model or graph. onCreateView reports the screen
 * view when the subclass tracks it, then returns a ComposeView whose content wraps renderScreen in
 * renderContent. The class saves no state of its own.
 */
package sk.o2.conductor.compose

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.bluelinelabs.conductor.Controller
import sk.o2.analytics.Analytics
import sk.o2.base.android.hideSoftInput
import sk.o2.conductor.ControllerHost
import sk.o2.conductor.R
import sk.o2.conductor.SystemBarStyle
import sk.o2.conductor.applySystemBarStyles
import sk.o2.conductor.util.analytics2

/**
 * A [Controller] with Jetpack Compose UI and without a `ViewModel`.
 *
 * UI is retrieved from [renderContent].
 */
abstract class PureComposeController: Controller {
    constructor() : super()

    constructor(args: Bundle) : super(args)

    /**
     * Final, so these screens always get the default status and navigation bar styles.
     */
    final override fun onAttach(view: View) {
        applySystemBarStyles(SystemBarStyle.THEME_DEFAULT, SystemBarStyle.THEME_DEFAULT)
    }

    @Composable
    abstract fun renderContent(renderScreen: @Composable () -> Unit)

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        // Screens implementing `Analytics.TracksScreenView` report their screen view here
        if (this is Analytics.TracksScreenView) {
            // Runs on each onCreateView, so every view recreation reports again.
            val screen = getScreenNameAndGroup()
            analytics2.trackScreen(screen.screenName, screen.group)
        }

        return ComposeView(container.context).apply {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                setTag(R.id.conductor_nav_immersive_compat, false)
            }

            setContent {
                renderContent { renderScreen() }
            }
        }
    }

    @Composable
    abstract fun renderScreen()

    /**
     * Closes the soft keyboard when the view is torn down.
     */
    final override fun onDestroyView(view: View) {
        view.hideSoftInput()
    }

    @CallSuper
    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // This is to support Controller results
        (activity as ControllerHost).onPermissionsHandled()
    }
}
