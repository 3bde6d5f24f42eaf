/*
 * Binds one story page's views from StoryViewItem entries: bindItem picks the item at a position
 * and shows either the error block or media plus buttons. Images load through Coil. Lottie files
 * are parsed off the main thread inside a scope that is cancelled when the root view detaches. A
 * load counter drops Lottie results from superseded binds. Taps on the buttons and on the error
 * link go back through ClickListener.
 */
package sk.o2.stories.ui

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.core.view.isVisible

import coil.load
import coil.request.SuccessResult
import coil.result

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable

import java.io.File
import java.io.FileInputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sk.o2.base.util.ext.ReusableMainScope
import sk.o2.stories.R

internal class StoryViewHolder(
  private val rootView: View,
  private val clickListener: ClickListener,
) {

  interface ClickListener {
    fun onErrorActionClick()
    fun onButtonClick(button: StoryViewItem.Button)
  }

  private val mediaContainer: ViewGroup = rootView.findViewById(R.id.mediaContainer)
  private val lottieView: LottieAnimationView = rootView.findViewById(R.id.mediaLottie)
  private val imageView: ImageView = rootView.findViewById(R.id.mediaImage)

  private val buttonsContainer: ViewGroup = rootView.findViewById(R.id.buttonsContainer)
  private val primaryButton: Button = rootView.findViewById(R.id.primaryButton)
  private val secondaryButton: Button = rootView.findViewById(R.id.secondaryButton)
  private val thirdButton: Button = rootView.findViewById(R.id.thirdButton)
  private val fourthButton: Button = rootView.findViewById(R.id.fourthButton)
  private val spacer: Space = rootView.findViewById(R.id.spacer)

  private val errorContainer: ViewGroup = rootView.findViewById(R.id.errorContainer)
  private val errorTitle: TextView = rootView.findViewById(R.id.errorTitle)
  private val errorLink: TextView = rootView.findViewById(R.id.errorLink)

  /**
   * Must be set before bindItem; an empty list makes bindItem do nothing, otherwise position must
   * be a valid index.
   */
  var items: List<StoryViewItem> = emptyList()

  private val scope = ReusableMainScope()
  private var isObservingDetach = false
  /**
   * Incremented on each media load that proceeds; a Lottie coroutine applies its result only if
   * the counter still equals the value it captured.
   */
  private var mediaLoadId = 0


  fun bindItem(position: Int, loadMedia: Boolean) {
    if (items.isEmpty()) return

    when (val item = items[position]) {
      is StoryViewItem.Error -> bindError(item)
      is StoryViewItem.General -> {
        // Clearing the error first lets bindMedia and bindButtons restore the containers that an
        // earlier error bind hid.
        bindError(null)
        bindMedia(item.media, loadMedia)
        bindButtons(item.button?.let { listOf(it) })
      }

      is StoryViewItem.Nbo -> {
        bindError(null)
        bindMedia(item.media, loadMedia)
        bindButtons(item.buttons)
      }
    }
  }

  private fun bindMedia(type: StoryViewItem.MediaType, loadMedia: Boolean) {
    mediaContainer.isVisible = true

    // With loadMedia false the container is shown, but the image and Lottie views keep whatever
    // they displayed before.
    if (!loadMedia) return
    val loadId = ++mediaLoadId

    if (type is StoryViewItem.MediaType.Image) {
      imageView.isVisible = true
      lottieView.isVisible = false

      val file = File(type.path)
      imageView.load(file) {
        // keep the currently shown image as placeholder while the new one loads
        (imageView.result as? SuccessResult)?.let { placeholderMemoryCacheKey(it.memoryCacheKey) }
      }
    } else if (type is StoryViewItem.MediaType.Lottie) {
      // Lottie loading is skipped entirely while the root view is detached, so no coroutine starts
      // for off-screen pages.
      if (rootView.isAttachedToWindow) {
        scope.launch {
          // Opening the file and parsing the JSON both run on the IO dispatcher, and a failed
          // parse yields a null composition, which the check below skips.
          val composition = withContext(Dispatchers.IO) {
            FileInputStream(File(type.path)).use { fis ->
              LottieCompositionFactory.fromJsonInputStreamSync(fis, type.path).value
            }
          }

          // Example: bind A takes id 1 and bind B takes id 2; if A's parse finishes last, 1 != 2
          // and A's composition is discarded.
          if (composition != null && loadId == mediaLoadId) {
            imageView.isVisible = false
            lottieView.isVisible = true
            lottieView.repeatCount = LottieDrawable.INFINITE
            lottieView.repeatMode = LottieDrawable.RESTART // loop
            lottieView.setComposition(composition)
            lottieView.playAnimation()
          }
        }

        if (!isObservingDetach) {
          if (rootView.isAttachedToWindow.not()) {
            isObservingDetach = false
            scope.cancel()
          } else {
            // On detach the listener removes itself, clears the flag and cancels the scope, so the
            // next attached Lottie bind registers a new listener.
            rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
              override fun onViewAttachedToWindow(v: View) {}
              override fun onViewDetachedFromWindow(v: View) {
                rootView.removeOnAttachStateChangeListener(this)
                isObservingDetach = false
                scope.cancel()
              }
            })
          }
        }
        isObservingDetach = true
      }
    }
  }

  private fun bindButtons(items: List<StoryViewItem.Button>?) {
    if (items.isNullOrEmpty()) {
      buttonsContainer.isVisible = false
      return
    }

    buttonsContainer.isVisible = true

    // The type of the last button picks the view for index 0: General uses primaryButton and Nbo
    // uses secondaryButton.
    primaryButton.isVisible = items.last() is StoryViewItem.Button.General
    secondaryButton.isVisible = items.last() is StoryViewItem.Button.Nbo
    thirdButton.isVisible = items.size > 1
    fourthButton.isVisible = items.size > 2
    // Third and fourth are both visible only with three or more buttons, so that is the only case
    // that shows the spacer.
    spacer.isVisible = thirdButton.isVisible && fourthButton.isVisible

    // Example: [Nbo A, Nbo B] puts A on secondaryButton and B on thirdButton, while fourthButton
    // and the spacer stay hidden; a fourth item reaches else and ends the method, so it is never
    // shown.
    items.forEachIndexed { i, button ->
      when {
        i == 0 && primaryButton.isVisible -> {
          primaryButton.text = button.text
          primaryButton.isEnabled = button.enabled
          primaryButton.setOnClickListener { clickListener.onButtonClick(button) }
        }

        i == 0 && secondaryButton.isVisible -> {
          secondaryButton.text = button.text
          secondaryButton.isEnabled = button.enabled
          secondaryButton.setOnClickListener { clickListener.onButtonClick(button) }
        }

        i == 1 -> {
          thirdButton.text = button.text
          thirdButton.isEnabled = button.enabled
          thirdButton.setOnClickListener { clickListener.onButtonClick(button) }
        }

        i == 2 -> {
          fourthButton.text = button.text
          fourthButton.isEnabled = button.enabled
          fourthButton.setOnClickListener { clickListener.onButtonClick(button) }
        }

        else -> return
      }
    }
  }

  private fun bindError(item: StoryViewItem.Error?) {
    // A null item hides only the error block; media and button visibility are left to their own
    // binders.
    val show = (item != null)
    errorContainer.isVisible = show
    if (show) {
      buttonsContainer.isVisible = false
      mediaContainer.isVisible = false

      errorTitle.text = item?.title ?: ""
      errorLink.text = item?.link ?: ""
      errorLink.setOnClickListener { clickListener.onErrorActionClick() }
    }
  }
}
