/*
 * Declares NboStoriesModule as a Dagger module with a no-argument constructor and an empty body.
 */
package sk.o2.mojeo2.nbo.stories.di

import dagger.Module

@Module
public class NboStoriesModule()
