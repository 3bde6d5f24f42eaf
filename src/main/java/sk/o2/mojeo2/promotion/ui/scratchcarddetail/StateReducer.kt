package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import sk.o2.base.Signal
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.ScratchCardDetailViewModel.State

// State update for setState; tag selects which field of the state is replaced by value.
internal class StateReducer(
   private val tag: Int,
   private val value: Any?,
) : (State) -> State {
   /**
    * Tags 0–2 replace a signal and any other tag replaces scratchCardItem. Null is accepted, but a
    * value of another type throws ClassCastException.
    */
   override fun invoke(state: State): State = when (tag) {
      0 -> state.copy(activateSignal = value as Signal<PromotionItemId>)
      1 -> state.copy(markScratchedSignal = value as Signal<Unit>)
      2 -> state.copy(fetchSignal = value as Signal<ScratchCardItem?>)
      else -> state.copy(scratchCardItem = value as ScratchCardItem?)
   }
}
