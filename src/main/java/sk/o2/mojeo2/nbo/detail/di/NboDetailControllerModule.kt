/*
 * Declares an empty Dagger module class; no bindings appear in its body.
 */
package sk.o2.mojeo2.nbo.detail.di

import dagger.Module

@Module
class NboDetailControllerModule
