package sk.o2.widget

import android.appwidget.AppWidgetProvider

/**
 * Holds widget provider classes rather than widget instances.
 */
class Widgets(val widgets: List<Class<out AppWidgetProvider>>)
