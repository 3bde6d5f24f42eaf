package sk.o2.base.view

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

/** Edit text that keeps a list of the TextWatchers added to it. */
class WatcherTrackingEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
  var watchers: MutableList<TextWatcher>? = null

  override fun addTextChangedListener(watcher: TextWatcher) {
    super.addTextChangedListener(watcher)
    // The list is created on the first added watcher, so watchers stays null until a watcher is
    // added.
    val list = watchers ?: ArrayList()
    watchers = list
    list.add(watcher)
  }
}
