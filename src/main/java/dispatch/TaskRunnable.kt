/*
 * Runs one of many small actions on two captured objects, picking the action by an integer id and
 * casting both objects to the types that action expects. Ids 0 to 28 each have a branch, and any
 * other id falls to the final branch. A wrong pairing of id and objects fails with
 * ClassCastException at the first cast, before any work. Several branches lock on the object they
 * update, and some report a call's outcome to a future or result sink instead of letting it escape
 * run().
 */
package dispatch

import activity.BackAwareActivity
import activity.BackDispatcher
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import android.view.View
import android.widget.HorizontalScrollView
import androidx.recyclerview.widget.v_2
import androidx.room.a0_2
import billing.BillingOutcome
import com.appsflyer.R
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.datepicker.A_2
import com.google.android.material.datepicker.x_2
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.databinding.FeedbackItemBinding
import com.fenritra.drugs.ocr.OcrActivity
import com.fenritra.drugs.ocr.OcrResult
import com.fenritra.drugs.views.adapters.BindingAdapters
import com.fenritra.drugs.views.nextViews.FeedbackNextView
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.common.Dispatcher
import com.revenuecat.purchases.google.BillingWrapper
import com.tools.library.viewModel.tool.AbstractToolViewModel2
import completion.FutureCompleter
import components.DeferredProvider
import components.LazyValueSet
import concurrent.PriorityThreadFactory
import concurrent.ScheduledResultFuture
import continuations.PendingContinuation
import crash.CrashCore
import crash.CrashFlagStore
import crashutil.KeyValues
import crashutil.MetadataWriter
import dispatchers.TaskDispatcher
import events.EventPair
import events.EventPublisher
import fonts.TypefaceReceiver
import futurestate.CancelledState
import inject.ValueProvider
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicMarkableReference
import metadata.UserDataHolder
import model.JobKey
import perfconfig.PerfPreferences
import perfmetrics.ProcessState
import perfmetrics.TraceRecord
import perfmetrics.TraceRecordBuilder
import priority.DeliveryPriority
import reports.ReportQueue
import runtime.DeliveryContext
import runtime.DeliveryRuntime
import selection.Candidate
import selection.Selector
import selection.SelectorImpl
import tasks.ResultSink
import work.CompletionListener
import work.JobProcessor
import work.WorkRunner
import workers.WorkerSet

/**
 * Runnable that performs one of several small tasks, chosen by [taskId],
 * on the two captured values [first] and [second].
 */
class TaskRunnable(
    @JvmField val first: Any?,
    @JvmField val taskId: Int,
    @JvmField val second: Any?
) : Runnable {

    /**
     * Needed because casts to generic types such as DeferredProvider<Any?> or List<Any?> cannot be
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The id is fixed at construction, so each instance always runs the same branch on the
        // same two objects.
        when (taskId) {
            0 -> {
                val service = first as JobInfoSchedulerService
                val parameters = second as JobParameters
                // Passing false for the reschedule flag tells the job scheduler this job is done
                // and should not be retried.
                service.jobFinished(parameters, false)
            }
            1 -> {
                val prefs = first as PerfPreferences
                val context = second as Context?
                if (prefs.preferences == null && context != null) {
                    prefs.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            // Hands the loaded typeface straight to its receiver on whatever thread runs this
            // task.
            2 -> (first as TypefaceReceiver).onTypefaceLoaded(second as Typeface)
            3 -> {
                val provider = first as DeferredProvider<Any?>
                val newDelegate = second as ValueProvider<Any?>
                // EMPTY marks a provider that has not been given a delegate yet, so a second
                // provide attempt throws here.
                if (provider.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The pending handler is read and cleared in the same block that sets the new
                // delegate, so it is taken once, and it is invoked only after the provider's
                // monitor is released.
                val handler = synchronized(provider) {
                    val current = provider.handler
                    provider.handler = null
                    provider.delegate = newDelegate
                    current
                }
                handler.handle(newDelegate)
            }
            4 -> {
                val set = first as LazyValueSet<Any?>
                val valueProvider = second as ValueProvider<Any?>
                // A null values list means the set is not built yet: the provider is queued in
                // pending. Otherwise it is resolved at once with get() and its value is added, all
                // under the set's monitor.
                synchronized(set) {
                    if (set.values == null) {
                        set.pending.add(valueProvider)
                    } else {
                        set.values.add(valueProvider.get())
                    }
                }
            }
            5 -> {
                val factory = first as PriorityThreadFactory
                val runnable = second as Runnable
                // The factory's priority and any StrictMode thread policy are applied to the
                // current thread before the wrapped runnable, so it runs under them. They stay set
                // on the thread afterwards.
                Process.setThreadPriority(factory.priority)
                val threadPolicy = factory.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable.run()
            }
            6 -> {
                val callable = first as Callable<*>
                val future = (second as FutureCompleter).future as ScheduledResultFuture<Any?>
                // Any Exception from call() fails the future instead of escaping run(). An Error
                // is not caught.
                try {
                    future.complete(callable.call())
                } catch (e: Exception) {
                    future.fail(e)
                }
            }
            7 -> {
                val appStartTrace = first as AppStartTrace
                val builder = second as TraceRecordBuilder
                // The builder's product is cast to TraceRecord and passed on with the
                // FOREGROUND_BACKGROUND process state.
                appStartTrace.b.c(builder.g() as TraceRecord, ProcessState.FOREGROUND_BACKGROUND)
            }
            // Sets the flag named by the string to false.
            8 -> (first as CrashFlagStore).setFlag(second as String, false)
            9 -> {
                val core = first as CrashCore
                val userId = second as String?
                val userData = core.controller.userData
                // The id is passed through KeyValues.sanitize with 1024 as its limit, and the
                // stored reference is compared with the sanitized value.
                val sanitized = KeyValues.sanitize(1024, userId)
                // The check and the update share the reference's monitor. set(..., true) marks the
                // stored id as changed, and then a QueuedTask with id 5 is submitted on the
                // background worker.
                synchronized(userData.userIdRef as AtomicMarkableReference<String?>) {
                    val current = (userData.userIdRef as AtomicMarkableReference<String?>).reference
                    // The comparison treats null safely: null against null counts as equal. For
                    // example, storing "u1" when "u1" is already held returns early, with no mark
                    // and no queued task.
                    val same = if (sanitized == null) current == null else sanitized == current
                    if (same) {
                        return
                    }
                    (userData.userIdRef as AtomicMarkableReference<String?>).set(sanitized, true)
                }
                (userData.executors as WorkerSet).background.submit(QueuedTask(userData, 5))
            }
            10 -> {
                val publisher = first as EventPublisher
                val pair = second as EventPair
                // The pair is unpacked so the publisher receives its type and payload as two
                // arguments.
                publisher.publish(pair.type, pair.payload)
            }
            11 -> {
                // The holder's name and the given list go to its metadata writer in one call.
                val userData = first as UserDataHolder
                val list = second as List<Any?>
                (userData.writer as MetadataWriter).writeEntries(userData.name as String, list)
            }
            // Resumes the waiting continuation with Unit on the given dispatcher.
            12 -> (first as PendingContinuation<Unit>).resumeOn(second as TaskDispatcher, Unit)
            13 -> {
                val queue = first as ReportQueue
                val latch = second as CountDownLatch
                try {
                    val holder = queue.transport
                    // The transport's delivery context gets HIGHEST priority before the upload,
                    // and the upload call is passed 1 as its second argument.
                    val priority = DeliveryPriority.HIGHEST
                    val context = (holder.value as DeliveryContext).withPriority(priority)
                    DeliveryRuntime.getInstance().uploader.upload(context, 1)
                } catch (e: Exception) {
                    // a failed upload must not keep the waiting thread blocked
                }
                // Reached both after a successful upload and after a caught Exception.
                latch.countDown()
            }
            14 -> {
                val selector = first as Selector<*>
                // Offers the candidate to the selector with Unit as the accompanying value.
                val candidate = second as Candidate
                (selector as SelectorImpl<*>).offer(candidate, Unit)
            }
            15 -> AbstractToolViewModel2.applyListChange(first as v_2, second as AbstractToolViewModel2)
            16 -> {
                val runnable = first as Runnable
                val executor = second as a0_2
                try {
                    // The finally block makes executor.a() run even when the runnable throws, and
                    // the exception still propagates.
                    runnable.run()
                } finally {
                    executor.a()
                }
            }
            17 -> {
                val watcher = first as x_2
                val text = second as String
                val textInputLayout: TextInputLayout = watcher.a
                val dateFormat: DateFormat = watcher.d
                val context = textInputLayout.context
                val invalidFormat = context.getString(R.string.mtrl_picker_invalid_format)
                val useFormat = context.getString(R.string.mtrl_picker_invalid_format_use)
                val useMessage = String.format(useFormat, text.replace(' ', '\u00a0'))
                val exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example)
                val example = dateFormat.format(Date(A_2.d().timeInMillis)).replace(' ', '\u00a0')
                // The error has three lines: the invalid-format message, the message quoting the
                // entered text, and an example date written with the same date format.
                textInputLayout.setError(invalidFormat + "\n" + useMessage + "\n" + String.format(exampleFormat, example))
                watcher.w.getError()
                watcher.v.a()
            }
            18 -> {
                val firebaseMessaging = first as FirebaseMessaging
                val sink = second as ResultSink<Any?>
                try {
                    // The value returned by a() becomes the sink's result, and an Exception
                    // becomes its error.
                    sink.setResult(firebaseMessaging.a())
                } catch (e: Exception) {
                    sink.setError(e)
                }
            }
            19 -> {
                val task = first as com.google.firebase.messaging.l
                val sink = second as ResultSink<Any?>
                try {
                    // Same pattern as the branch above, applied to a different source object.
                    sink.setResult(task.a())
                } catch (e: Exception) {
                    sink.setError(e)
                }
            }
            // Branches 20 to 26 pass both values unchanged to static helpers, in the argument
            // order each helper takes.
            20 -> MainActivity.onOcrLaunched(first as MainActivity, second as OcrActivity.LaunchedFrom)
            21 -> MainActivity.onOcrResult(first as MainActivity, second as OcrResult)
            22 -> BindingAdapters.adjustScrollView(first as View, second as HorizontalScrollView)
            23 -> FeedbackNextView.Companion.bindFeedback(first as FeedbackItemBinding, second as FeedbackNextView)
            24 -> Dispatcher.a(first as Runnable, second as Dispatcher)
            25 -> BillingWrapper.e(first as BillingOutcome, second as BillingWrapper)
            26 -> BillingWrapper.d(first as (PurchasesError) -> Unit, second as PurchasesError)
            27 -> {
                val activity = first as BackAwareActivity
                val dispatcher = second as BackDispatcher
                // Registers the activity's back-invoker observer with the given dispatcher through
                // the activity's accessor.
                BackAwareActivity.`access$addObserverForBackInvoker`(activity, dispatcher)
            }
            28 -> {
                val processor = first as JobProcessor
                val jobKey = second as JobKey
                // Listeners are called in list order while processor.lock is held, each with the
                // job key and false. The size is read once, so an empty list calls nothing.
                synchronized(processor.lock) {
                    val listeners = processor.listeners
                    val size = listeners.size
                    var index = 0
                    while (index < size) {
                        val listener = listeners[index]
                        index++
                        (listener as CompletionListener).onCompleted(jobKey, false)
                    }
                }
            }
            else -> {
                val runner = first as WorkRunner
                val future = second as Future<*>
                // Only a cancelled outcome is passed on, by cancelling the future with
                // interruption allowed. Any other state leaves the future alone.
                if (runner.outcome.state is CancelledState) {
                    future.cancel(true)
                }
            }
        }
    }
}
