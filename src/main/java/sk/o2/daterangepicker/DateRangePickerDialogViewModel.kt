/*
 * Keeps the state of a date range picker dialog inside a BaseViewModel that is seeded with an
 * initial State and a dispatcher provider. The view model also holds a controller and a clock, and
 * its onDestroy override does nothing.
 */
package sk.o2.daterangepicker

import java.time.LocalDate
import java.time.YearMonth

import kotlin.time.Clock

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.ratedevents.daterangepicker.DateRangePickerDialogController

internal class DateRangePickerDialogViewModel(
  initialState: DateRangePickerDialogViewModel.State,
  dispatcherProvider: DispatcherProviderImpl,
  private val controller: DateRangePickerDialogController,
  private val clock: Clock,
) : BaseViewModel<DateRangePickerDialogViewModel.State>(initialState, dispatcherProvider) {
  override fun onDestroy() {
  }
  /**
   * The selection bounds are nullable single days, while totalStart and totalEnd are whole months
   * held as YearMonth.
   */
  internal data class State(
  public val today: LocalDate,
  public val selectionStart: LocalDate?,
  public val selectionEnd: LocalDate?,
  public val totalStart: YearMonth,
  public val totalEnd: YearMonth,
  )
}
