package com.fenritra.drugs.app.liveData

/**
 * A LiveData value that is to be handled once, e.g. a navigation or a one-off message.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /** Returns the content the first time and null afterwards. */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /** Returns the content whether or not it was handled. */
    fun peekContent(): T = content
}
