/*
 * Empty navigation contract that LoginController implements and passes to its view model.
 */
package sk.o2.mojeo2.login

interface LoginNavigator
