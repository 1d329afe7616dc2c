/*
 * Suspending wrappers that turn one-shot view callbacks into coroutine suspension points. Each one
 * registers a callback that resumes the continuation, and undoes the registration or cancels the
 * animator when the coroutine is cancelled. awaitScrollEnd builds on awaitAnimationFrame. The last
 * helper is callback-based and keeps re-posting itself until no item animations remain.
 */
package com.fenritra.drugs.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemAnimatorFinishedListener
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends execution until the next animation frame comes */
suspend fun View.awaitAnimationFrame() {
    suspendCancellableCoroutine<Unit> { cont ->
        val task = Runnable { cont.resume(Unit, null) }
        // Removes the posted runnable on cancellation, so it neither resumes a cancelled
        // continuation nor stays queued on the view.
        cont.invokeOnCancellation { removeCallbacks(task) }
        postOnAnimation(task)
    }
}

/** Suspends execution until an animation has ended */
suspend fun Animator.awaitEnd() {
    suspendCancellableCoroutine<Unit> { cont ->
        cont.invokeOnCancellation { cancel() }
        addListener(object : AnimatorListenerAdapter() {
            // Animator calls onAnimationEnd even after a cancel, so this flag tells a natural
            // finish apart from a cancelled one.
            private var endedSuccessfully = true

            override fun onAnimationCancel(animation: Animator) {
                endedSuccessfully = false
            }

            override fun onAnimationEnd(animation: Animator) {
                animation.removeListener(this)
                // Guards against resuming a continuation that has already been cancelled.
                if (cont.isActive) {
                    if (endedSuccessfully) {
                        cont.resume(Unit, null)
                    } else {
                        // A cancelled animation cancels the waiting coroutine, so the caller gets
                        // a CancellationException instead of continuing.
                        cont.cancel()
                    }
                }
            }
        })
    }
}

/** Suspends execution until the scroll state of the [RecyclerView] has ended */
suspend fun RecyclerView.awaitScrollEnd() {
    // Waits one frame so scrolling started just before the call is reflected in scrollState.
    awaitAnimationFrame()
    if (scrollState == RecyclerView.SCROLL_STATE_IDLE) return
    suspendCancellableCoroutine<Unit> { cont ->
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.removeOnScrollListener(this)
                    cont.resume(Unit, null)
                }
            }
        }
        cont.invokeOnCancellation { removeOnScrollListener(listener) }
        addOnScrollListener(listener)
    }
}

/**
 * A chain of calls to [RecyclerView.post] waiting for each animation check to finish
 *
 * @return true if a callback was successfully added, false otherwise
 */
fun RecyclerView.executeAfterAllAnimationsAreFinished(
    callback: (RecyclerView) -> Unit
) = post(object : Runnable {
    override fun run() {
        if (isAnimating) {
            val itemAnimator = itemAnimator!!
            val listener = ItemAnimatorFinishedListener { post(this) }
            // If the animator has already stopped, the check is re-posted for the next loop;
            // otherwise the listener re-posts it once the running animations finish.
            if (!itemAnimator.isRunning) post(this) else itemAnimator.isRunning(listener)

            return
        } else {
            callback(this@executeAfterAllAnimationsAreFinished)
        }
    }
})
