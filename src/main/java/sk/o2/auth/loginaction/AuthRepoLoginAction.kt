/*
 * Defines a suspending action with no arguments or result, invoked as a function.
 */
package sk.o2.auth.loginaction

interface AuthRepoLoginAction {
  suspend operator fun invoke()
}
