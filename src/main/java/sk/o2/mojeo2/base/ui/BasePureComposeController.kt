/*
 * Theming base for PureComposeController subclasses. The final renderContent hands content to
 * Mo2Theme, and both constructors forward unchanged.
 */
package sk.o2.mojeo2.base.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.conductor.compose.PureComposeController
import sk.o2.mojeo2.base.theme.Mo2Theme

abstract class BasePureComposeController: PureComposeController {
    constructor() : super()
    constructor(bundle: Bundle) : super(bundle)

    @Composable
    final override fun renderContent(content: @Composable () -> Unit) {
        Mo2Theme(content)
    }
}
