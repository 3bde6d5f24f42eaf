/*
 * Declares an empty Dagger module with no provider methods.
 */
package sk.o2.mojeo2.about.di

import dagger.Module

@Module
public class AboutDialogModule {
        }
