/*
 * Anvil adds this interface to the SubscriberScope component, so code holding that component can
 * read its ComplexRepository and ConfigDao.
 */
package sk.o2.widget

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.SubscriberScope
import sk.o2.complex.ComplexRepository
import sk.o2.config.ConfigDao

@ContributesTo(SubscriberScope::class)
public interface WidgetWorkerComponent {
  public val complexRepository: ComplexRepository

  public val configDao: ConfigDao
}
