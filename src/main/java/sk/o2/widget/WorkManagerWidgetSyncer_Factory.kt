/*
 * Dagger factory creating WorkManagerWidgetSyncer from the fixed Context instance and a ConfigDao
 * obtained from ConfigDaoImpl_Factory on each get() call.
 */
package sk.o2.widget

import android.content.Context

import dagger.internal.Factory
import dagger.internal.InstanceFactory

import sk.o2.config.ConfigDaoImpl_Factory

public class WorkManagerWidgetSyncer_Factory(
  private val contextProvider: InstanceFactory<Context>,
  private val configDaoProvider: ConfigDaoImpl_Factory
) : Factory<WorkManagerWidgetSyncer> {
  public override fun `get`(): WorkManagerWidgetSyncer = WorkManagerWidgetSyncer(contextProvider.get(),
      configDaoProvider.get())
}
