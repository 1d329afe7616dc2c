/*
 * Queues runnables to run after create and after resume: each post appends to its list, each
 * execute runs that list in insertion order, and each clear empties it.
 */
package com.fenritra.drugs.fragments

interface IOnPostExecute {
    fun postOnCreate(runnable: Runnable) {
        runnablesPostOnCreate.add(runnable)
    }

    fun postOnResume(runnable: Runnable) {
        runnablesPostOnResume.add(runnable)
    }

    // Runs only the runnables present when the call starts
    fun executeOnCreateRunnables() {
        // Executing leaves the list intact, so a second call reruns every runnable unless clear
        // ran in between.
        val runnables = runnablesPostOnCreate
        for (i in 0 until runnables.size) runnables[i].run()
    }

    fun executeOnResumeRunnables() {
        val runnables = runnablesPostOnResume
        for (i in 0 until runnables.size) runnables[i].run()
    }

    fun clearOnCreateRunnables() {
        runnablesPostOnCreate.clear()
    }

    fun clearOnResumeRunnables() {
        runnablesPostOnResume.clear()
    }
    /**
     * Implementers supply both backing lists, which the default methods read and change in place.
     */
    val runnablesPostOnCreate: ArrayList<Runnable>
    val runnablesPostOnResume: ArrayList<Runnable>
}
