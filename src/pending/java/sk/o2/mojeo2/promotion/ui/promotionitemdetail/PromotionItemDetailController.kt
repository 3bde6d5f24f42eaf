package sk.o2.mojeo2.promotion.ui.promotionitemdetail

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.android.putId
import sk.o2.base.viewmodel.ViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.di.PromotionItemDetailControllerGraph

class PromotionItemDetailController(bundle: Bundle) :
    BaseComposeController<PromotionItemDetailControllerGraph, PromotionItemDetailViewModel>(bundle),
    PromotionItemDetailNavigator,
    SimpleDialogController.Listener,
    Analytics.TracksScreenView {
    /**
     * The graph type this controller resolves to build its view model.
     */
    override val parentGraphClass = PromotionItemDetailControllerGraph::class

    /**
     * Name and group sent to analytics when this screen is viewed.
     */
    override val screenNameAndGroup: Analytics.ScreenNameAndGroup
        get() = Analytics.ScreenNameAndGroup(
            "Poukážka",
            "promotion",
        )

    /**
     * Stores only the item id. createViewModel also accepts a promotion id under
     * "key.promotion_id".
     */
    constructor(promotionItemId: PromotionItemId) : this(
        Bundle().apply {
            putId("key.promotion_item_id", promotionItemId)
        }
    )

    override fun createViewModel(graph: PromotionItemDetailControllerGraph, key: String): ViewModel {
        val promotionIdString: String? = args.getString("key.promotion_id")
        val promotionItemIdString: String? = args.getString("key.promotion_item_id")

        val promotionId = promotionIdString?.let { PromotionId(it) }
        val promotionItemId = promotionItemIdString?.let { PromotionItemId(it) }

        // A promotion id takes precedence when both keys are present. If neither key is present,
        // this throws.
        val idArgs = when {
            promotionId != null -> {
                PromotionItemDetailViewModel.IdArgs.Promotion(promotionId)
            }

            promotionItemId != null -> {
                PromotionItemDetailViewModel.IdArgs.PromotionItem(promotionItemId)
            }

            else -> {
                throw IllegalStateException(
                    "Promotion ID and promotion item ID is null."
                )
            }
        }

        // The state starts with both fields null. Actions sent by the view model through the
        // intent helper are ignored if unhandled.
        return graph.promotionItemDetailViewModelFactory.create(
            initialState = PromotionItemDetailViewModel.State(null, null),
            idArgs = idArgs,
            intentHelper = ControllerIntentHelper(
                controller = this,
                onUnhandledIntent = { }
            ),
            navigator = this,
        )
    }

    @Composable
    override fun renderScreen(viewModel: ViewModel) {
        Content(viewModel as PromotionItemDetailViewModel)
    }

    @Composable
    fun Content(viewModel: PromotionItemDetailViewModel) {
        PromotionItemDetailScreen(viewModel = viewModel)
    }

    override fun onCancelled(requestCode: Int) {
        // Only cancelling the second dialog closes the screen. Cancelling the first dialog does
        // nothing.
        when (requestCode) {
            REQUEST_CODE_DIALOG_SECOND -> close()
        }
    }

    override fun onSecondaryClicked(requestCode: Int, dialogEventTag: String?) {
        when (requestCode) {
            REQUEST_CODE_DIALOG_FIRST -> {
                // If the state has no promotion item or the item has no id, the click is ignored.
                val promotionItem = (viewModel.stateHolder.value as PromotionItemDetailViewModel.State).promotionItem
                promotionItem?.id?.also { id ->
                    viewModel.action.perform(id)
                }
            }

            REQUEST_CODE_DIALOG_SECOND -> close()
        }
    }

    fun close() {
        router.popController(this)
    }

    /**
     * Request codes tell the two dialogs apart in the SimpleDialogController callbacks.
     */
    private companion object Companion {
        const val REQUEST_CODE_DIALOG_FIRST = 1
        const val REQUEST_CODE_DIALOG_SECOND = 2
    }
}
