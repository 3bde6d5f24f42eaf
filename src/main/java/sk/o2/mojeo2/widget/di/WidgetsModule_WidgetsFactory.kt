/*
 * A stateless singleton factory that returns a Widgets wrapping the Class objects of five widget
 * types. Each get() call builds a fresh list.
 */
package sk.o2.mojeo2.widget.di

import dagger.internal.Factory
import sk.o2.mojeo2.widget.CreditWidget
import sk.o2.mojeo2.widget.DataWidget
import sk.o2.mojeo2.widget.DataWithPriceWidget
import sk.o2.mojeo2.widget.OverpriceWidget
import sk.o2.mojeo2.widget.PriceWidget
import sk.o2.widget.Widgets

public object WidgetsModule_WidgetsFactory : Factory<Widgets> {
  override fun `get`(): Widgets = Widgets(
    listOf(
      DataWidget::class.java,
      CreditWidget::class.java,
      PriceWidget::class.java,
      OverpriceWidget::class.java,
      DataWithPriceWidget::class.java,
    )
  )
}
