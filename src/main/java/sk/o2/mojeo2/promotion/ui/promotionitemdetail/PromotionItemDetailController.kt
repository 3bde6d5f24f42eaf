/*
 * A router-managed Compose screen that shows a single promotion item and owns its dialogs.
 * createViewModel reads an ID from the bundle, turns it into IdArgs and builds the view model from
 * the graph's factory; renderScreen passes that view model to PromotionItemDetailScreen. The show
 * methods push dialogs that are deduplicated by tag. The listener callbacks then either run the
 * item's action (request code 1) or pop this screen (request code 2).
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.android.putId
import sk.o2.conductor.DialogController
import sk.o2.conductor.util.buildTransaction
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.text.Texts
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.di.PromotionItemDetailControllerGraph

class PromotionItemDetailController(bundle: Bundle) :
    BaseComposeController<PromotionItemDetailControllerGraph, PromotionItemDetailViewModel>(bundle),
    PromotionItemDetailNavigator,
    SimpleDialogController.Listener,
    Analytics.TracksScreenView {
    override val parentGraphClass = PromotionItemDetailControllerGraph::class

    /**
     * A fixed name and group are reported for screen-view analytics, whichever item is shown.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup(
            "Poukážka",
            "promotion",
        )

    /**
     * Stores the item ID under the same key that createViewModel reads for the PromotionItem case.
     */
    constructor(promotionItemId: PromotionItemId) : this(
        Bundle().apply {
            putId("key.promotion_item_id", promotionItemId)
        }
    )

    /**
     * savedState is not read here. The ID arguments come only from the bundle.
     */
    override fun createViewModel(parentGraph: PromotionItemDetailControllerGraph, savedState: String?): PromotionItemDetailViewModel {
        val promotionIdString: String? = args.getString("key.promotion_id")
        val promotionItemIdString: String? = args.getString("key.promotion_item_id")

        val promotionId = promotionIdString?.let { PromotionId(it) }
        val promotionItemId = promotionItemIdString?.let { PromotionItemId(it) }

        // The promotion branch is checked first, so when both keys are present the promotion ID
        // wins.
        val idArgs = when {
            promotionId != null -> {
                PromotionItemDetailViewModel.IdArgs.Promotion(promotionId)
            }

            promotionItemId != null -> {
                PromotionItemDetailViewModel.IdArgs.PromotionItem(promotionItemId)
            }

            else -> {
                // Reached only when neither key is present in the bundle, so the screen cannot be
                // built without one of them.
                throw IllegalStateException(
                    "Promotion ID and promotion item ID is null."
                )
            }
        }

        // The state starts with both fields null. A link no app handles opens as a plain view
        // intent.
        return with(parentGraph.promotionItemDetailViewModelFactory) {
            PromotionItemDetailViewModel(
                state = PromotionItemDetailViewModel.State(null, null),
                dispatcherProvider = dispatcherProvider,
                args = idArgs,
                promotionItemRepository = promotionItemRepository,
                actionExecutor = promotionItemActionExecutor,
                globalProcessingRepository = globalProcessingRepository,
                clipboardHelper = clipboardHelper,
                controllerIntentHelper = ControllerIntentHelper(this@PromotionItemDetailController) { _, url ->
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                },
                controller = this@PromotionItemDetailController,
                clock = clock,
            )
        }
    }

    @Composable
    override fun PromotionItemDetailViewModel.renderScreen() {
        Content(this)
    }

    @Composable
    fun Content(viewModel: PromotionItemDetailViewModel) {
        PromotionItemDetailScreen(model = viewModel)
    }

    /**
     * Cancelling a success dialog closes this screen. Cancelling the activation confirmation (code
     * 1) matches no branch and does nothing.
     */
    override fun onCancelled(requestCode: Int) {
        when (requestCode) {
            REQUEST_CODE_DIALOG_SECOND -> close()
        }
    }

    override fun onSecondaryClicked(requestCode: Int, dialogEventTag: String?) {
        when (requestCode) {
            REQUEST_CODE_DIALOG_FIRST -> {
                // The action runs only once the state holds a promotion item. While promotionItem
                // is null, the click is ignored.
                val promotionItem = viewModel.state.value.promotionItem
                promotionItem?.id?.also { id ->
                    viewModel.actionExecutor.handleAction(id)
                }
            }

            REQUEST_CODE_DIALOG_SECOND -> close()
        }
    }

    /**
     * Removes this controller from its router, which closes the screen.
     */
    fun close() {
        router.popController(this)
    }

    /**
     * Activating a service is confirmed first; its secondary button runs the action.
     */
    fun showActivationConfirmation(title: String) {
        // The fixed tag keeps a second confirmation from stacking on the first, for example when
        // two quick taps each call this method.
        showDialog(
            "promotion_item_activation_confirmation",
            SimpleDialogController<PromotionItemDetailController>(
                id = REQUEST_CODE_DIALOG_FIRST,
                title = title,
                message = Texts.getText(R.string.promotion_item_activation_confirmation_message),
                primaryButton = Texts.getText(R.string.global_cancel),
                secondaryButton = Texts.getText(R.string.promotion_item_activation_confirmation_button),
                error = false,
                cancelable = true,
                target = this,
            ),
        )
    }

    fun showActionError(throwable: Throwable) {
        // The error dialog has no target, so its buttons report to no listener here. A second
        // error while one is shown is dropped by the tag check.
        showDialog("promotion_item_action_error", createFromThrowable(throwable = throwable, target = null))
    }

    fun showCompetitionSuccess() {
        showSuccess(2131888562, 2131888561)
    }

    fun showDirectActivationSuccess() {
        showSuccess(2131888567, 2131888566)
    }

    /**
     * Chooses the dialog text by type. GIFT and GIFT_UNIVERSAL get the activation-requested
     * strings; every other type gets the same pair as showDirectActivationSuccess.
     */
    fun showStandardActivationSuccess(type: PromotionItem.Type) {
        // Gift types are activated later by the operator; the others at once.
        if (type == PromotionItem.Type.GIFT || type == PromotionItem.Type.GIFT_UNIVERSAL) {
            showSuccess(R.string.promotion_item_activation_requested_title, R.string.promotion_item_activation_requested_message)
        } else {
            showSuccess(2131888567, 2131888566)
        }
    }

    /**
     * Closing the success dialog closes this screen too (request code 2).
     */
    private fun showSuccess(titleRes: Int, messageRes: Int) {
        // All success variants share one tag, so only one success dialog can be on the back stack
        // at a time. Request code 2 makes both onCancelled and onSecondaryClicked pop this screen.
        showDialog(
            "promotion_item_action_success",
            SimpleDialogController<PromotionItemDetailController>(
                id = REQUEST_CODE_DIALOG_SECOND,
                title = titleRes,
                message = messageRes,
                primaryButton = R.string.promotion_item_success_button,
                secondaryButton = null,
                target = this,
            ),
        )
    }

    /**
     * Pushes the dialog only if no controller with the same tag is already on the back stack. A
     * repeated call while the dialog is shown is dropped without notice.
     */
    private fun showDialog(tag: String, dialog: DialogController) {
        if (router.backstack.none { it.tag() == tag }) {
            router.pushController(dialog.buildTransaction(tag))
        }
    }

    /**
     * The request codes are echoed back to the listener methods: 1 for the activation confirmation
     * and 2 for the success dialogs.
     */
    private companion object Companion {
        const val REQUEST_CODE_DIALOG_FIRST = 1
        const val REQUEST_CODE_DIALOG_SECOND = 2
    }
}
