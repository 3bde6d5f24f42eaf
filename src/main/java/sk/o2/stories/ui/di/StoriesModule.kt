/*
 * Empty Dagger module that declares no bindings or provider methods.
 */
package sk.o2.stories.ui.di

import dagger.Module

@Module
class StoriesModule
