/*
 * Base for Compose bottom sheet controllers that wraps all rendered content in Mo2Theme. Because
 * renderContent is final, subclasses cannot skip the theme. Both constructors only forward to the
 * superclass.
 */
package sk.o2.mojeo2.base.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.base.viewmodel.ViewModel
import sk.o2.conductor.compose.ComposeBottomSheetController
import sk.o2.mojeo2.base.theme.Mo2Theme

abstract class BaseComposeBottomSheetController<PG : Any, VM : ViewModel> :
    ComposeBottomSheetController<PG, VM> {

    constructor() : super()

    constructor(bundle: Bundle) : super(bundle)

    @Composable
    final override fun renderContent(content: @Composable () -> Unit) {
        Mo2Theme { content() }
    }
}
