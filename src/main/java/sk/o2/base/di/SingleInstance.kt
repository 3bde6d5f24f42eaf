package sk.o2.base.di

import javax.inject.Scope

/**
 * Defines the scope of instance lifetime.
 */
@Scope
annotation class SingleInstance
