/*
 * Renders one of several screen fragments, using variant to choose it, through a single
 * four-argument invoke that hosts call with a scope, an item, a composer and flags. The
 * constructor stores four values and a function in generic slots. Each branch of invoke casts
 * those slots and the call arguments back to the concrete types that branch expects. Variant 0
 * draws one avatar in a grid and variant 4 draws one pager tab page. The other variants turn a
 * Signal into a progress box, a loaded screen or an inline error view, and they throw for any
 * other Signal.
 */
package sk.o2.mojeo2.bundling.member.edit

import androidx.camera.core.impl.a_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import java.io.File
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.compose.stateevents.StateEventWithContent
import sk.o2.facereco.biometriccheck.BiometricCheckRepository
import sk.o2.mojeo2.base.composables.InlineErrorDetailsView
import sk.o2.mojeo2.base.composables.circularProgressBox
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.mojeo2.onboarding.facereco.biometriccheck.BiometricCheckViewModel
import sk.o2.mojeo2.onboarding.facereco.biometriccheck.Content
import sk.o2.mojeo2.onboarding.flow.contractdocuments.detail.ContractDocumentDetailViewModel
import sk.o2.mojeo2.onboarding.flow.contractdocuments.detail.LoadedContent
import sk.o2.mojeo2.onboarding.ordersummary.OrderSummaryViewModel
import sk.o2.mojeo2.onboarding.ordersummary.summaryContent
import sk.o2.mojeo2.services.Tab
import sk.o2.mojeo2.services.tabContent
import sk.o2.mojeo2.trackedorder.orderdetail.OrderDetailScreen
import sk.o2.mojeo2.trackedorder.orderdetail.OrderDetailViewModel
import sk.o2.mojeo2.trackedorder.orderdetail.OrderDetails
import sk.o2.text.Texts

// Content lambda shared by several screens; [variant] selects which one is rendered.
class BundlingMemberEditContent(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val function: Function<*>,
    private val variant: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Builds the pager-tab variant 4: tabs, content, primaryAction and secondaryAction go into
     * first through fourth, and onSelect goes into function, which is exactly where branch 4 reads
     * them back.
     */
    constructor(
        tabs: List<*>,
        content: StateEventWithContent<*>,
        primaryAction: () -> Unit,
        onSelect: Function1<*, *>,
        secondaryAction: () -> Unit,
    ) : this(tabs, content, primaryAction, secondaryAction, onSelect, 4)

    /**
     * Builds the order-summary variant 3 by moving primaryAction, onChange, secondaryAction and
     * onRetry into first through fourth and onSelect into function. The slot order differs from
     * the parameter order, so branch 3 must cast the slots in this same arrangement.
     */
    constructor(
        onSelect: Function1<*, *>,
        primaryAction: () -> Unit,
        onChange: Function1<*, *>,
        secondaryAction: () -> Unit,
        onRetry: () -> Unit,
    ) : this(primaryAction, onChange, secondaryAction, onRetry, onSelect, 3)

    /**
     * Every branch casts with unchecked or plain casts, so a slot or argument whose type does not
     * fit the chosen variant fails with a ClassCastException at call time rather than at
     * construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, itemArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        when (variant) {
            0 -> {
                val state = first as BundlingMemberEditViewModel.State
                val colorPainter = second as ColorPainter
                val painter = third as Painter
                val colorFilter = fourth as BlendModeColorFilter
                val onAvatarClick = function as (Any?) -> Unit
                scopeArg as LazyGridItemScope
                val index = itemArg as Int
                val composer = composerArg as Composer
                var flags = flagsArg as Int
                // When neither 0x10 nor 0x20 is set, one of them is added from composer.d(index).
                // For example, flags 0 becomes 32 if that call returns true and 16 otherwise.
                // Flags that already carry either bit are kept unchanged.
                if ((flags and 0x30) == 0) {
                    flags = flags or if (composer.d(index)) 32 else 16
                }
                // The second argument is true unless the masked flags equal exactly 144. For
                // example, flags 16 gives 16 and 0x91 = 16, so the argument is true, while flags
                // 144 gives 144 and the argument is false.
                if (composer.p(flags and 1, (flags and 0x91) != 144)) {
                    // The grid index is used directly as a position in avatarItems, so the grid
                    // must not hold more items than that list.
                    AvatarItemView(
                        state.avatarItems[index] as BundlingMemberEditViewModel.State.AvatarItem,
                        colorPainter, painter, colorFilter, onAvatarClick, composer, 576
                    )
                } else {
                    // This runs only when composer.p returns false, and in that case no avatar is
                    // drawn.
                    composer.E()
                }
            }
            1 -> {
                val state = first as BiometricCheckViewModel.State
                val primaryAction = second as () -> Unit
                val secondaryAction = third as () -> Unit
                val tertiaryAction = fourth as () -> Unit
                val onRetry = function as () -> Unit
                scopeArg as AnimatedContentScope
                val signal = itemArg as Signal<*>
                val composer = composerArg as Composer
                flagsArg as Int
                // Loading and Uninitialized are matched by equality and both show the progress
                // box. Success shows the biometric result with state.canEdit. Fail shows an error
                // built from its throwable.
                if (signal != Loading && signal != Uninitialized) {
                    if (signal is Success) {
                        composer.M(-385280055)
                        Content(
                            signal.value as BiometricCheckRepository.Result, state.canEdit,
                            primaryAction, secondaryAction, tertiaryAction, composer, 8
                        )
                        composer.G()
                    } else {
                        if (signal !is Fail) {
                            // Any Signal that is not Loading, Uninitialized, Success or Fail ends
                            // in this throw, so adding a new Signal subtype breaks this screen
                            // until a branch handles it.
                            throw a_2.s(2065777199, composer)
                        }
                        composer.M(-384888153)
                        InlineErrorDetailsView(null, signal.throwable.toErrorDetails(), onRetry, composer, 0, 1)
                        composer.G()
                    }
                } else {
                    composer.M(-385380960)
                    circularProgressBox(0, 1, composer, null)
                    composer.G()
                }
            }
            2 -> {
                val state = first as ContractDocumentDetailViewModel.State
                val primaryAction = second as () -> Unit
                val secondaryAction = third as () -> Unit
                val tertiaryAction = fourth as () -> Unit
                val onRetry = function as () -> Unit
                scopeArg as AnimatedContentScope
                val signal = itemArg as Signal<*>
                val composer = composerArg as Composer
                flagsArg as Int
                if (signal != Loading && signal != Uninitialized) {
                    if (signal is Success) {
                        composer.M(1705994716)
                        val document = signal.value as File
                        val agreement = state.contractAgreement
                        // Signature input is enabled only when the agreement exists, requires a
                        // signature, and the state allows signing. For example, a null agreement
                        // gives false even when isSignatureEnabled is true.
                        LoadedContent(
                            document, (agreement?.requiresSignature ?: false) && state.isSignatureEnabled,
                            state.acceptState, state.submitState, state.dialogState,
                            primaryAction, secondaryAction, tertiaryAction, composer, 0
                        )
                        composer.G()
                    } else {
                        if (signal !is Fail) {
                            throw a_2.s(-1607540226, composer)
                        }
                        composer.M(1706590474)
                        // Unlike the other error branches, this call passes Modifier.b() as its
                        // first argument and 0 as its last argument.
                        InlineErrorDetailsView(
                            Modifier.b(), signal.throwable.toErrorDetails(), onRetry, composer, 0, 0
                        )
                        composer.G()
                    }
                } else {
                    composer.M(1705887301)
                    circularProgressBox(0, 1, composer, null)
                    composer.G()
                }
            }
            3 -> {
                val onSelect = function as (Any?) -> Unit
                val primaryAction = first as () -> Unit
                val onChange = second as (Any?) -> Unit
                val secondaryAction = third as () -> Unit
                val onRetry = fourth as () -> Unit
                scopeArg as AnimatedContentScope
                val signal = itemArg as Signal<*>
                val composer = composerArg as Composer
                flagsArg as Int
                // Loading is checked by type here, while branches 1 and 2 compare by equality, so
                // in this branch any instance of Loading counts as loading.
                if (signal !is Loading && signal != Uninitialized) {
                    if (signal is Success) {
                        composer.M(-1654768942)
                        // Hands the summary info to summaryContent along with onSelect,
                        // primaryAction, onChange and secondaryAction. onRetry is used only by the
                        // error view below.
                        summaryContent(
                            signal.value as OrderSummaryViewModel.State.SummaryInfo,
                            onSelect, primaryAction, onChange, secondaryAction, composer, 8
                        )
                        composer.G()
                    } else {
                        if (signal !is Fail) {
                            throw a_2.s(-746121458, composer)
                        }
                        composer.M(-1654410210)
                        InlineErrorDetailsView(null, signal.throwable.toErrorDetails(), onRetry, composer, 0, 1)
                        composer.G()
                    }
                } else {
                    composer.M(-1654890028)
                    circularProgressBox(0, 1, composer, null)
                    composer.G()
                }
            }
            4 -> {
                val tabs = first as List<*>
                val content = second as StateEventWithContent<*>
                val primaryAction = third as () -> Unit
                val onSelect = function as (Any?) -> Unit
                val secondaryAction = fourth as () -> Unit
                scopeArg as PagerScope
                val page = itemArg as Int
                val composer = composerArg as Composer
                flagsArg as Int
                // The page number indexes tabs directly, so a page at or past tabs.size throws
                // from List.get. Each page then receives the category of its own Tab and the
                // shared content and callbacks.
                tabContent(
                    (tabs[page] as Tab).category, content, primaryAction, onSelect, secondaryAction, composer, 0
                )
            }
            else -> {
                // The fallback branch serves every variant value outside 0 to 4, including any
                // value that is not set up on purpose, and renders the order detail screen.
                val state = first as OrderDetailViewModel.State
                val primaryAction = second as () -> Unit
                val secondaryAction = third as () -> Unit
                val tertiaryAction = fourth as () -> Unit
                val onRetry = function as () -> Unit
                scopeArg as AnimatedContentScope
                val signal = itemArg as Signal<*>
                val composer = composerArg as Composer
                flagsArg as Int
                if (signal !is Loading && signal != Uninitialized) {
                    if (signal is Success) {
                        composer.M(37730425)
                        val orderDetails = signal.value as OrderDetails
                        // isRefreshing is read from the same state snapshot that supplies
                        // orderState and cancelState, so all three describe one moment.
                        val isRefreshing = state.isRefreshing
                        OrderDetailScreen(
                            orderDetails, state.orderState, isRefreshing, state.cancelState,
                            primaryAction, secondaryAction, tertiaryAction, composer, 0
                        )
                        composer.G()
                    } else {
                        if (signal !is Fail) {
                            throw a_2.s(-1522808487, composer)
                        }
                        composer.M(38282101)
                        // Here the error title and message come from fixed text resources rather
                        // than from signal.throwable, so every failure shows the same wording and
                        // the throwable itself is never shown.
                        InlineErrorDetailsView(
                            null, ErrorDetails(Texts.text(2131887299), Texts.text(2131887298)),
                            onRetry, composer, 0, 1
                        )
                        composer.G()
                    }
                } else {
                    composer.M(37603325)
                    circularProgressBox(0, 1, composer, null)
                    composer.G()
                }
            }
        }
        // Every variant returns Unit, so the result exists only to satisfy Function4 and carries
        // no data.
        return Unit
    }
}
