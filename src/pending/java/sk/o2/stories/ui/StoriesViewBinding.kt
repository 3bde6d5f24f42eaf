/*
 * Renders the stories screen. A single StoryViewHolder inflated into the overlay shows one item at
 * a time, and a SegmentedProgressBar decides which item is shown and for how long. bindState
 * toggles the loading views and passes each new item list through a differ. Depending on the diff
 * outcome, it either restarts the progress bar with a fresh segment count or rebinds the current
 * segment. Button taps, close taps and the end of an error sequence go out through Listener, and
 * pauseStories and resumeStories let the host stop and restart the timer.
 */
package sk.o2.stories.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import sk.o2.base.ui.ViewBinding
import sk.o2.base.util.ext.color
import sk.o2.nbo.NboAnswerId
import sk.o2.segmentedprogressbar.SegmentedProgressBar

class StoriesViewBinding(
    view: View,
    private val listener: Listener,
) : ViewBinding {
    private val container: ViewGroup = view.findViewById(R.id.container)
    private val overlay: FrameLayout = view.findViewById(R.id.overlay)
    private val progressBar: SegmentedProgressBar = view.findViewById(R.id.progressBar)
    private val loadingIndicator: ProgressBar = view.findViewById(R.id.loadingIndicator)

    /**
     * Compares successive item lists; its callback result decides whether the progress bar
     * restarts or only the current item is rebound.
     */
    private val differ = StoryViewItemsListDiffer(StoryViewItemsListDifferCallback)
    private val storyViewHolder: StoryViewHolder

    interface Listener {
        fun onStoriesFinished()
        fun onCloseRequested()
        fun onNboAnswerClicked(id: NboAnswerId?)
        fun onLinkClicked(url: String, buttonText: String)
    }

    init {
        view.findViewById<ImageView>(R.id.imageViewClose)
            .setOnClickListener {
                listener.onCloseRequested()
            }

        // Inflated once and attached to the overlay; every story item is shown by rebinding this
        // one holder.
        storyViewHolder = LayoutInflater.from(overlay.context)
            .inflate(R.layout.item_story, overlay, true)
            .let {
                StoryViewHolder(
                    rootView = it,
                    clickListener = object : StoryViewHolder.ClickListener {
                        override fun onButtonClick(button: StoryViewItem.Button) {
                            // Each button kind maps to a Listener call: NBO answers pass their id,
                            // the NBO detail passes null, and both browser and deeplink buttons
                            // pass their url and text.
                            when (button) {
                                is StoryViewItem.Button.Nbo.Answer -> {
                                    listener.onNboAnswerClicked(button.answerId)
                                }

                                is StoryViewItem.Button.Nbo.Detail -> {
                                    listener.onNboAnswerClicked(null)
                                }

                                is StoryViewItem.Button.General.Browser -> {
                                    listener.onLinkClicked(button.url, button.text)
                                }

                                is StoryViewItem.Button.General.Deeplink -> {
                                    listener.onLinkClicked(button.url, button.text)
                                }
                            }
                        }

                        override fun onErrorActionClick() {
                            listener.onStoriesFinished()
                        }
                    }
                )
            }

        // Hands the overlay view to the progress bar's touch handling.
        progressBar.setOnTouchListener(overlay)

        // Each segment change shows the item at the same index, with the scrim animated.
        progressBar.setSegmentChangeListener { segmentIndex ->
            storyViewHolder.bindItem(
                itemIndex = segmentIndex,
                animateScrim = true,
            )
        }

        progressBar.setLastSegmentEndedListener {
            // Closes only when the shown items contain an error
            when {
                storyViewHolder.items.containsError -> listener.onCloseRequested()
            }
        }

        progressBar.segmentBackgroundColor = view.context.color(R.attr.colorSegmentedProgressBarTrack)
        progressBar.segmentSelectedBackgroundColor = view.context.color(R.attr.colorSegmentedProgressBarSelected)

        // Pause and resume touch the Lottie animation only while it is visible.
        progressBar.setPauseListener {
            storyViewHolder.lottieView
                .takeIf { it.isVisible }
                ?.pauseAnimation()
        }
        progressBar.setResumeListener {
            storyViewHolder.lottieView
                .takeIf { it.isVisible }
                ?.playAnimation()
        }
    }

    fun bindState(
        state: StoriesViewModelState,
        previousState: StoriesViewModelState?,
    ) {
        when {
            // No transition runs on the first bind, when there is no previous state.
            previousState != null -> TransitionManager.beginDelayedTransition(container, null)
        }

        overlay.visibility = when {
            state.isLoading -> View.GONE
            else -> View.VISIBLE
        }

        loadingIndicator.visibility = when {
            state.isLoading -> View.VISIBLE
            else -> View.GONE
        }

        // The lambda receives the differ's result; its items always replace the holder's list,
        // even when the update is skipped.
        differ.calculateDiff(state.items) { update ->
            val updateItems = update.items

            storyViewHolder.items = updateItems

            val currentItemCount = updateItems.size

            val timePerSegment = state.timePerSegmentMs

            // A skipped update changes the holder's items but leaves the progress bar and the
            // shown item as they are.
            if (!update.isSkipped) {
                val diffResult = update.diffResult

                when {
                    // A null diff result restarts the bar with one segment per item, for example 4
                    // segments for 4 items.
                    diffResult == null -> {
                        progressBar.segmentCount = currentItemCount
                        progressBar.timePerSegmentMs = timePerSegment
                        progressBar.start()
                    }

                    // When the item count changes, say from 3 to 5, the bar is rebuilt and
                    // restarts rather than keeping a stale segment count.
                    currentItemCount != progressBar.segmentCount -> {
                        progressBar.segmentCount = currentItemCount
                        progressBar.timePerSegmentMs = timePerSegment
                        progressBar.start()
                    }

                    else -> {
                        // Same count with a diff result means the content changed in place, so
                        // only the current segment's item is rebound, without scrim animation.
                        storyViewHolder.bindItem(
                            itemIndex = progressBar.selectedSegmentIndex,
                            animateScrim = false,
                        )
                    }
                }
            }
        }

    }

    fun pauseStories() {
        // Stops the timer, then invokes the pause listener directly so the Lottie animation pauses
        // as well.
        progressBar.timer.pause()
        progressBar.pauseListener?.invoke()
    }

    fun resumeStories() {
        // Resuming calls start on the bar rather than invoking the resume listener.
        progressBar.start()
    }
}
