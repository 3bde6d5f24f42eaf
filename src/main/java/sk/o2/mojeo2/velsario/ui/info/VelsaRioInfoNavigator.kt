package sk.o2.mojeo2.velsario.ui.info

/**
 * Declares no members; VelsaRioInfoController implements it.
 */
interface VelsaRioInfoNavigator
