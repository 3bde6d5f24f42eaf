/*
 * Defines a non-suspending action with no arguments or result, invoked as a function.
 */
package sk.o2.auth.loginaction

interface AuthRepoLogoutAction {
  operator fun invoke()
}
