/*
 * Hosts the detail screen for one scratch card in Compose. The promotion id and origin type are
 * stored in the controller's Bundle and read back in createViewModel. That method builds the view
 * model from factories on the parent graph and passes in this controller. Rendering goes through
 * Content to ScratchCardDetailScreen.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.Uninitialized
import sk.o2.base.android.putId
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.di.ScratchCardDetailControllerGraph

/**
 * Bundle keys that the secondary constructor writes and createViewModel reads, so both must use
 * the same strings.
 */
private const val ARG_SCRATCH_ID = "scratch_id"
private const val ARG_ORIGIN_TYPE = "origin_type"

class ScratchCardDetailController(bundle : Bundle):
    BaseComposeController<ScratchCardDetailControllerGraph, ScratchCardDetailViewModel>(bundle),
    ScratchCardDetailNavigator,
    Analytics.TracksScreenView {

    /**
     * The origin is stored by its enum name, so createViewModel can turn it back into an
     * OriginType with valueOf.
     */
    constructor(id: PromotionId, originType: OriginType) : this(Bundle().apply {
        putId(ARG_SCRATCH_ID, id)
        putString(ARG_ORIGIN_TYPE, originType.name)
    })

    override val parentGraphClass: KClass<ScratchCardDetailControllerGraph> get() = ScratchCardDetailControllerGraph::class

    @Composable
    override fun ScratchCardDetailViewModel.renderScreen() {
        Content(this)
    }

    @Composable
    fun Content(model: ScratchCardDetailViewModel) {
        ScratchCardDetailScreen(model)
    }

    override fun createViewModel(
        parentGraph: ScratchCardDetailControllerGraph,
        savedState: String?,
    ): ScratchCardDetailViewModel =
        with(parentGraph.scratchCardDetailViewModelFactory) {
            // The view model starts with no card item and every signal Uninitialized.
            ScratchCardDetailViewModel(
                initialState = ScratchCardDetailViewModel.State(
                    scratchCardItem = null,
                    fetchSignal = Uninitialized,
                    markScratchedSignal = Uninitialized,
                    activateSignal = Uninitialized,
                ),
                dispatcherProvider = dispatcherProvider,
                promotionId = args.getString(ARG_SCRATCH_ID)?.let(::PromotionId) ?: error("No scratch id"),
                originType = args.getString(ARG_ORIGIN_TYPE)?.let { OriginType.valueOf(it) } ?: error("No origin"),
                promotionItemRepository = promotionItemRepository,
                soundPlayer = scratchCardSoundPlayer,
                controller = this@ScratchCardDetailController,
                clock = clock,
                analytics = analytics,
            )
        }

    fun goBack() {
        // Pops only this controller off the router's stack.
        router.popController(this)
    }

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("O2 Prekvapenie", "ScratchCards")

    companion object
}
