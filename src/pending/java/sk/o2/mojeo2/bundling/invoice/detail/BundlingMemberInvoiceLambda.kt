/*
 * A function class with three roles chosen by kind. Kind 0 renders the invoice content from the
 * view model state, kind 1 renders the whole invoice screen, and any other value forwards a string
 * to a captured callback. The secondary constructor always produces kind 1 and does not use flags.
 */
package sk.o2.mojeo2.bundling.invoice.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SnapshotStateKt

class BundlingMemberInvoiceLambda(
    val kind: Int,
    val captured: Any,
) : (Any?, Any?) -> Any? {

    constructor(viewModel: BundlingMemberInvoiceViewModel, flags: Int) : this(1, viewModel)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = captured as BundlingMemberInvoiceViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                // The two bit tests on changed are passed to composer.p. For example, changed = 2
                // gives 0 and false. When p returns false, the content is skipped and composer.E
                // is called instead.
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    val state = SnapshotStateKt.b(viewModel.state, composer).value as BundlingMemberInvoiceViewModel.State
                    // Callbacks are cached in the composition and recreated only when the view model changes
                    val backChanged = composer.z(viewModel)
                    var onBackClicked = composer.x()
                    if (backChanged || onBackClicked === Composer.Companion.a) {
                        onBackClicked = viewModel::backClicked
                        composer.q(onBackClicked)
                    }
                    val payChanged = composer.z(viewModel)
                    var onPayClicked = composer.x()
                    if (payChanged || onPayClicked === Composer.Companion.a) {
                        onPayClicked = viewModel::payClicked
                        composer.q(onPayClicked)
                    }
                    val copyChanged = composer.z(viewModel)
                    var onCopyClicked = composer.x()
                    if (copyChanged || onCopyClicked === Composer.Companion.a) {
                        onCopyClicked = viewModel::copyPaymentDataToClipboardClicked
                        composer.q(onCopyClicked)
                    }
                    // The three cached references are cast back to function types, so
                    // copyPaymentDataToClipboardClicked has to take one String to fit the (String)
                    // -> Unit parameter.
                    BundlingMemberInvoiceContent(
                        state,
                        onBackClicked as () -> Unit,
                        onPayClicked as () -> Unit,
                        onCopyClicked as (String) -> Unit,
                        composer,
                        0,
                    )
                } else {
                    composer.E()
                }
            }
            1 -> {
                val viewModel = captured as BundlingMemberInvoiceViewModel
                val composer = p1 as Composer
                // Renders through BundlingMemberInvoiceScreen with the view model and composer; p2
                // is not read in this branch.
                BundlingMemberInvoiceScreen(viewModel, composer, RecomposeScopeImplKt.a(1))
            }
            else -> {
                val callback = captured as (String) -> Unit
                // the first argument is the copy type, which is not used
                val value = p2 as String
                // A null or non-String p2 makes the cast above throw before the callback runs.
                callback.invoke(value)
            }
        }
        // Every branch returns Unit, whatever the called function produced.
        return Unit
    }
}
