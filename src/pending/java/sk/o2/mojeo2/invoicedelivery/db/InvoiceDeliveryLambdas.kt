/*
 * Packs many small callbacks into one callable class, and the variant number picks which body runs
 * on the argument. The bodies read one column from a database cursor, pass fixed table names to an
 * emit callback, or toggle flags on view-model state copies. Others build a slide transition
 * between setup steps, map a thrown error to error details, or create the controller for a bottom
 * navigation tab. Each variant expects its own argument type, so a wrong argument throws at the
 * cast.
 */
package sk.o2.mojeo2.invoicedelivery.db

import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntOffset
import app.cash.sqldelight.db.SqlCursor
import java.io.IOException
import sk.o2.base.android.putEnum
import sk.o2.base.android.putId
import sk.o2.base.view.fromListHtml
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.complex.CustomerMissingException
import sk.o2.complex.DefaultSubscriberMissingException
import sk.o2.complex.InactiveSubscriberStatusException
import sk.o2.complex.IneligibleSubscriberException
import sk.o2.complex.UnknownTariffException
import sk.o2.conductor.util.BottomNavControllerHelper
import sk.o2.mojeo2.base.DashboardBottomTabArgs
import sk.o2.mojeo2.base.PromotionItemBottomTabArgs
import sk.o2.mojeo2.base.ServiceBottomTabArgs
import sk.o2.mojeo2.base.ServicesFocus
import sk.o2.mojeo2.dashboard.DashboardController
import sk.o2.mojeo2.evdera.list.FinDocsController
import sk.o2.mojeo2.invoicedelivery.email.InvoiceDeliveryEmailViewModel
import sk.o2.mojeo2.invoicedelivery.msisdn.InvoiceDeliveryMsisdnViewModel
import sk.o2.mojeo2.draratec.DraraTecSetupStep
import sk.o2.mojeo2.draratec.setupwizard.DraraTecSetupWizardViewModel
import sk.o2.mojeo2.other.OtherController
import sk.o2.mojeo2.promotion.ui.tabs.PromotionItemsTabsController
import sk.o2.mojeo2.services.ServicesController
import sk.o2.net.ApiException
import sk.o2.servicedetails.ServiceUiCategoryId
import sk.o2.text.Texts

// Several single-argument lambdas sharing one class; [variant] selects the body.
class InvoiceDeliveryLambdas(val variant: Int) : (Any?) -> Any? {

    /**
     * Casts to function types are unchecked at runtime, so a lambda with the wrong signature fails
     * only when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? = when (variant) {
        0 -> {
            val cursor = o as SqlCursor
            // Variants 0, 3 and 14 read the first column as a Long, and the !! throws if that
            // column is null.
            cursor.getLong(0)!!
        }
        1 -> {
            val emit = o as (String) -> Unit
            // Calls the supplied callback with a fixed name and returns whatever it returns.
            emit("invoiceDelivery")
        }
        2 -> {
            val emit = o as (String) -> Unit
            emit("invoiceDelivery")
        }
        3 -> {
            val cursor = o as SqlCursor
            cursor.getLong(0)!!
        }
        4 -> {
            val state = o as InvoiceDeliveryEmailViewModel.State
            // Returns a new state with isChecked inverted and every other field kept, so true
            // becomes false.
            state.copy(isChecked = !state.isChecked)
        }
        5 -> {
            val state = o as InvoiceDeliveryEmailViewModel.State
            // Variants 5 and 6 set and clear isSubmitting on the email state; 8 and 9 do the same
            // for the msisdn state.
            state.copy(isSubmitting = true)
        }
        6 -> (o as InvoiceDeliveryEmailViewModel.State).copy(isSubmitting = false)
        7 -> {
            val state = o as InvoiceDeliveryMsisdnViewModel.State
            // Only clears the error flag and leaves the rest of the state as it is.
            state.copy(isErrorShown = false)
        }
        8 -> {
            val state = o as InvoiceDeliveryMsisdnViewModel.State
            state.copy(isSubmitting = true)
        }
        9 -> (o as InvoiceDeliveryMsisdnViewModel.State).copy(isSubmitting = false)
        10 -> {
            val emit = o as (String) -> Unit
            emit("draraTecAdditionalVoiceAndMessagesCredit")
        }
        11 -> {
            val emit = o as (String) -> Unit
            emit("draraTecAdditionalVoiceAndMessagesCredit")
        }
        12 -> {
            val emit = o as (String) -> Unit
            emit("draraTecAdditionalVoiceAndMessagesCredit")
        }
        13 -> {
            val emit = o as (String) -> Unit
            emit("draraTecAdditionalVoiceAndMessagesCreditSyncTimestamp")
        }
        14 -> {
            val cursor = o as SqlCursor
            cursor.getLong(0)!!
        }
        15 -> {
            val emit = o as (String) -> Unit
            emit("draraTecAdditionalVoiceAndMessagesCreditSyncTimestamp")
        }
        16 -> {
            val emit = o as (String) -> Unit
            emit("draraTecAdditionalVoiceAndMessagesCreditSyncTimestamp")
        }
        17 -> {
            val cursor = o as SqlCursor
            // Reads the first column as a Boolean and throws when it is null.
            cursor.getBoolean(0)!!
        }
        18 -> {
            val emit = o as (String) -> Unit
            emit("draraTecInitialSetup")
        }
        19 -> {
            val emit = o as (String) -> Unit
            emit("draraTecSetupProcessingState")
        }
        20 -> {
            val emit = o as (String) -> Unit
            emit("draraTecSetupProcessingState")
        }
        21 -> {
            val emit = o as (String) -> Unit
            emit("draraTecSetupProcessingState")
        }
        22 -> {
            val scope = o as AnimatedContentTransitionScope<DraraTecSetupStep>
            // One default tween spec drives both the entering and the exiting slide.
            val spec = tween<IntOffset>()
            // Moving to a later step slides left, going back slides right.
            val direction = if (scope.targetState.ordinal > scope.initialState.ordinal) {
                AnimatedContentTransitionScope.SlideDirection.Left
            } else {
                AnimatedContentTransitionScope.SlideDirection.Right
            }
            // Enter and exit share the same direction, so the new content and the old content move
            // together. For example, going from ordinal 1 to 2 slides both left.
            val enter = scope.slideIntoContainer(direction, spec)
            val exit = scope.slideOutOfContainer(direction, spec)
            ContentTransform(enter, exit)
        }
        23 -> {
            val state = o as DraraTecSetupWizardViewModel.State
            val previousIndex = state.step.ordinal - 1
            // Steps back one entry but never below the first: ordinal 2 gives entries[1], and
            // ordinal 0 gives -1, which is clamped to entries[0].
            state.copy(step = DraraTecSetupStep.entries[if (previousIndex >= 0) previousIndex else 0])
        }
        24 -> {
            val e = o as Throwable
            // These four subscriber and customer exceptions share one message, and
            // UnknownTariffException gets its own.
            val message = if (e is CustomerMissingException ||
                e is DefaultSubscriberMissingException ||
                e is IneligibleSubscriberException ||
                e is InactiveSubscriberStatusException
            ) {
                Texts.string(2131887930)
            } else if (e is UnknownTariffException) {
                Texts.string(2131887932)
            } else {
                val text = if (e is ApiException) {
                    Texts.format(2131887926, e.code.toString())
                } else if (e is IOException) {
                    // An IOException that wraps an ApiException reports the wrapped code, just
                    // like a direct ApiException. Other IOExceptions get a separate generic text.
                    val cause = e.cause
                    if (cause is ApiException) {
                        Texts.format(2131887926, cause.code.toString())
                    } else {
                        Texts.string(2131887929)
                    }
                } else {
                    Texts.string(2131887931)
                }
                // Only the API, IO and fallback texts go through fromListHtml and toString. The
                // two earlier branches use their string unchanged.
                fromListHtml(text).toString()
            }
            ErrorDetails("", message)
        }
        25 -> {
            val args = o as BottomNavControllerHelper.Tab.Args
            // Args of another type, or a null flag, store false in the bundle.
            val triggeredByDeeplink = (args as? DashboardBottomTabArgs)?.triggeredByMarketingApprovalsDeeplink
            val bundle = Bundle()
            bundle.putBoolean("arg.triggered_by_marketing_approvals_deeplink", triggeredByDeeplink ?: false)
            DashboardController(bundle)
        }
        // Ignores its argument and builds the controller without a bundle.
        26 -> FinDocsController()
        27 -> {
            val args = o as BottomNavControllerHelper.Tab.Args
            val focus = (args as? ServiceBottomTabArgs)?.focus
            val bundle = Bundle()
            // With no focus the bundle stays empty. A Tab focus stores an enum, and a Category
            // focus stores its id wrapped in ServiceUiCategoryId.
            if (focus != null) {
                when (focus) {
                    is ServicesFocus.Tab -> bundle.putEnum("args.preselect_tab", focus.tab)
                    is ServicesFocus.Category -> bundle.putId(
                        "args.preselect_category_id",
                        ServiceUiCategoryId(focus.categoryId),
                    )
                }
            }
            ServicesController(bundle)
        }
        28 -> {
            val args = o as BottomNavControllerHelper.Tab.Args
            val tab = (args as? PromotionItemBottomTabArgs)?.tab
            val bundle = Bundle()
            if (tab != null) {
                // The tab key is written only when the args carry a tab, so other args give an
                // empty bundle.
                bundle.putEnum("arg.tab", tab)
            }
            // Every other variant number, including negatives and values above 28, returns
            // OtherController without reading the argument.
            PromotionItemsTabsController(bundle)
        }
        else -> OtherController()
    }
}
