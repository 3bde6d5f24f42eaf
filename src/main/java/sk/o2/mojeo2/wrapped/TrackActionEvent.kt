/*
 * Wraps an analytics callback so that the action name and the tariff id, if the state has one, are
 * written before the extra parameters.
 */
package sk.o2.mojeo2.wrapped

import sk.o2.analytics.Analytics

internal class TrackActionEvent(
  private val action: String,
  private val state: WrappedViewModel.State,
  private val extraParams: (Analytics.Params) -> Unit,
) : (Analytics.Params) -> Unit {
  override fun invoke(params: Analytics.Params) {
    params.putString("o2_action", action)
    state.tariffId?.let { params.putString("o2_id", it.value) }
    // Runs after the fixed keys have been put.
    extraParams(params)
  }
}
