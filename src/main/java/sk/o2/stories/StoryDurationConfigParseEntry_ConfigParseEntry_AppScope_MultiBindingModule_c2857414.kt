/*
 * Empty Dagger module whose annotations register StoryDurationConfigParseEntry as a multibinding
 * (isMultibinding = true), so AppScope components add it to a set of contributions instead of
 * binding it alone.
 */
package sk.o2.stories

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import dagger.Module

import sk.o2.base.di.AppScope

/**
 * Multibinding module for [StoryDurationConfigParseEntry], contributed to [AppScope].
 */
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
  originClass = StoryDurationConfigParseEntry::class,
  isMultibinding = true,
)
@Module
public interface StoryDurationConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_c2857414
