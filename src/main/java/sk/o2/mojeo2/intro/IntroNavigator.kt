/*
 * Declares no members; IntroController implements it alongside ConsentNavigator.
 */
package sk.o2.mojeo2.intro

interface IntroNavigator {
}
