/*
 * Single-method contract that maps a Subscriber to a Flow of any element type.
 */
package sk.o2.widget

import kotlinx.coroutines.flow.Flow

import sk.o2.subscriber.Subscriber

public fun interface WidgetDataProvider<out T> {

    public fun observe(subscriber: Subscriber): Flow<*>
}
