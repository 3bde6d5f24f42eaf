/*
 * Declares no members; ProspectOtherController implements it alongside its other interfaces.
 */
package sk.o2.mojeo2.prospect.main.other.ui

interface ProspectOtherNavigator {

}
