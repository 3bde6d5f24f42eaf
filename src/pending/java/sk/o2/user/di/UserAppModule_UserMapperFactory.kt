/*
 * Singleton Dagger factory that returns the UserMapper object itself.
 */
package sk.o2.user.di

import dagger.internal.Factory

import sk.o2.user.UserMapper

public object UserAppModule_UserMapperFactory : Factory<UserMapper> {
  override fun get(): UserMapper = UserMapper
}
