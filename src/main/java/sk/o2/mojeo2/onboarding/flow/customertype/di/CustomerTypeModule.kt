/*
 * Declares CustomerTypeModule, a public Dagger module with no bindings in its body.
 */
package sk.o2.mojeo2.onboarding.flow.customertype.di

import dagger.Module

@Module
public class CustomerTypeModule
