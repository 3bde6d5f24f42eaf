/*
 * Contract for starting or stopping periodic widget sync, driven by WidgetOrchestrator.
 */
package sk.o2.widget

interface WidgetSyncer {
  fun schedule()

  fun cancel()
}
