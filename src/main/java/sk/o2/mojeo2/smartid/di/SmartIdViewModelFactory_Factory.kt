/*
 * Implements Dagger's Factory contract for SmartIdViewModelFactory. It takes no constructor
 * dependencies and keeps no state.
 */
package sk.o2.mojeo2.smartid.di

import dagger.internal.Factory

/**
 * Dagger factory for [SmartIdViewModelFactory].
 */
public class SmartIdViewModelFactory_Factory : Factory<SmartIdViewModelFactory> {
  override fun get(): SmartIdViewModelFactory = throw NullPointerException()

  public companion object
}
