/*
 * Rewrites the state's summary info by passing the transform through mapSuccess on its fetch
 * signal.
 */
package sk.o2.mojeo2.onboarding.ordersummary

import sk.o2.base.ext.mapSuccess
import sk.o2.mojeo2.onboarding.ordersummary.OrderSummaryViewModel.State

fun State.updateSummaryInfo(transform: State.SummaryInfo.() -> State.SummaryInfo): State =
  copy(fetchSignal = fetchSignal.mapSuccess(transform))
