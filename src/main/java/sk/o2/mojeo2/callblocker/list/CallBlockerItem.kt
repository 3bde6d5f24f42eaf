/*
 * Base type for call blocker list rows; each row supplies a listKey.
 */
package sk.o2.mojeo2.callblocker.list

sealed class CallBlockerItem {
    abstract val listKey: String
}
