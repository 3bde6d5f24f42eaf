/*
 * Single-callback contract; implementers decide what happens when onTabReselected is invoked.
 */
package sk.o2.mojeo2.base

interface BottomNavHost {

    fun onTabReselected()
}
