package sk.o2.widget

import androidx.glance.appwidget.GlanceAppWidget
import kotlin.reflect.KClass

/**
 * Holds widget classes as KClass references rather than widget instances.
 */
class Widgets(val widgets: List<KClass<GlanceAppWidget>>)
