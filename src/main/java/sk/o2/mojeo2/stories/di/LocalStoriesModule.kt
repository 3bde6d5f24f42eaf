/*
 * Dagger module class with an empty body, so it declares no bindings.
 */
package sk.o2.mojeo2.stories.di

import dagger.Module

@Module
class LocalStoriesModule
