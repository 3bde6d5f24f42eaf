/*
 * Theming base for ComposeController subclasses. The final renderContent passes content straight
 * to Mo2Theme, so every subclass draws inside the app theme.
 */
package sk.o2.mojeo2.base.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.base.viewmodel.ViewModel
import sk.o2.conductor.compose.ComposeController
import sk.o2.mojeo2.base.theme.Mo2Theme

abstract class BaseComposeController<PC : Any, VM : ViewModel> : ComposeController<PC, VM> {
    constructor() : super()
    constructor(bundle: Bundle) : super(bundle)

    @Composable
    final override fun renderContent(content: @Composable () -> Unit) {
        Mo2Theme(content)
    }
}
