/*
 * Implements Dagger's Factory interface for RatedEventsSearchFactory, with an empty companion
 * object.
 */
package sk.o2.mojeo2.ratedevents.di

import dagger.internal.Factory

class RatedEventsSearchFactory_Factory : Factory<RatedEventsSearchFactory> {

  override fun get(): RatedEventsSearchFactory {
    throw NullPointerException()
  }

  companion object {
  }
}
