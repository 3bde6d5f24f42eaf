/*
 * Empty Dagger module class that @ContributesTo merges into AppScope components.
 */
package sk.o2.stories.di

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module

import sk.o2.base.di.AppScope

@ContributesTo(scope = AppScope::class)
@Module
public class StoriesModule
