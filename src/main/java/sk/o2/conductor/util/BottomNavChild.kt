/*
 * Hooks a tab controller gets when reselected or brought back on top.
 */
package sk.o2.conductor.util

interface BottomNavChild<T : BottomNavControllerHelper.Tab.Args> {
    fun onTabSelected(args: T?) {}
    fun onPrepareTab()
}
