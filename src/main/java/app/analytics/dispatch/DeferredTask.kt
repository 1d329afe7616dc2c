/*
 * Packs one choice of work and up to three untyped arguments into a single Runnable, so a caller
 * can hand it to an executor or handler. run() switches on variant, casts first, second and third
 * to the types that branch expects, and calls the matching helper or does the work inline. The
 * casts are not checked until run, so an argument of the wrong type for the chosen variant fails
 * with ClassCastException only when the task executes. Any variant value outside 0 to 19 falls
 * through to the last branch.
 */
package app.analytics.dispatch

import J7.a_2
import L6.l
import L6.q_2
import L6.s_2
import L7.f_2
import La.j_2
import N7.E_2
import N7.i_2
import N7.o_2
import N7.t_2
import N7.u_2
import N7.v_2
import P7.d_2
import Q7.g_2
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.G0_2
import androidx.fragment.app.L0_2
import androidx.fragment.app.N_2
import androidx.fragment.app.e_2
import androidx.fragment.app.z0_2
import com.appsflyer.internal.AFa1tSDK
import com.appsflyer.internal.AFd1uSDK
import com.appsflyer.internal.AFi1aSDK
import com.appsflyer.internal.AFj1sSDK
import com.google.android.gms.internal.measurement.C1_2
import com.google.firebase.perf.session.SessionManager
import com.fenritra.drugs.views.adapters.BindingAdapters
import com.onesignal.core.activities.PermissionsActivity
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher
import com.revenuecat.purchases.interfaces.Callback
import com.tools.library.fragments.tools.ToolActivityFragment
import com.tools.library.fragments.tools.`ToolActivityFragment$onResume$6$1$2`
import com.tools.library.view.ExpandableTextView
import g2.m
import g2.n_2
import java.io.File
import java.util.Collections
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * Runnable that performs one of several deferred tasks; [variant] selects which one.
 */
class DeferredTask : Runnable {
  /**
   * Selects the branch of run(); it is set once at construction, so an instance always performs
   * the same task.
   */
  @JvmField
  val variant: Int

  /**
   * The arguments are stored untyped and mean different things per variant; run casts each one for
   * its branch, so only the views in variants 7 and 9 may be null.
   */
  @JvmField
  val first: Any?

  @JvmField
  val second: Any?

  @JvmField
  val third: Any?

  constructor(crashlytics: q_2, throwable: Throwable) {
    // Fixed form for variant 2 (recording a non-fatal throwable); third holds an empty map so the
    // field is not null.
    variant = 2
    val map = Collections.EMPTY_MAP
    this.first = crashlytics
    this.second = throwable
    third = map
  }

  /**
   * General form: variant comes third in the parameter list, between second and third, so callers
   * must keep that order.
   */
  constructor(first: Any?, second: Any?, variant: Int, third: Any?) {
    this.variant = variant
    this.first = first
    this.second = second
    this.third = third
  }

  public override fun run() {
    when (variant) {
      0 -> {
        SessionManager.b(first as SessionManager, second as Context, third as a_2)
      }

      1 -> {
        val crashlytics = first as q_2
        val key = second as String
        val value = third as String
        val core: l = crashlytics.g
        try {
          (core.d.d as j_2).s(key, value)
        } catch (e: IllegalArgumentException) {
          // When the context is null the exception is swallowed too, so a rejected key or value is
          // dropped without a trace outside debuggable builds.
          val context = core.a
          // Rethrow only when the app is debuggable.
          if (context != null && (2 and context.applicationInfo.flags) != 0) {
            throw e
          }
        }
      }

      2 -> {
        val crashlytics = first as q_2
        val throwable = second as Throwable
        val map = Collections.EMPTY_MAP
        val core: l = crashlytics.g
        val thread = Thread.currentThread()
        val currentTimeMillis = System.currentTimeMillis()
        val handler: s_2? = core.n
        // Writes only when there is no handler or its flag e reads false; otherwise the throwable
        // is dropped without any log.
        if (handler == null || !handler.e.get()) {
          // The event time is kept in whole seconds, for example 1234567 ms becomes 1234.
          val timestampSeconds = currentTimeMillis / 1000L
          val sessionId: String? = core.e()
          if (sessionId == null) {
            Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null)
          } else {
            // Passed to coordinator.h with the type "error" and the thread that runs this task,
            // which need not be the thread that threw.
            val event = N6.c_2(sessionId, timestampSeconds, map)
            val coordinator = core.m
            Log.isLoggable("FirebaseCrashlytics", 2)
            coordinator.h(throwable, thread, "error", event, false)
          }
        }
      }

      3 -> {
        val transport = first as f_2
        val metric = second as o_2
        val appState = third as i_2
        // Variants 3 to 5 share one shape: a fresh builder from v_2.B(), a call to i(), the metric
        // attached through w, x or y according to its type, then transport.d with the app state.
        val builder: u_2 = v_2.B()
        builder.i()
        v_2.w(builder.b as v_2, metric)
        transport.d(builder, appState)
      }

      4 -> {
        val transport = first as f_2
        val metric = second as E_2
        val appState = third as i_2
        val builder: u_2 = v_2.B()
        builder.i()
        v_2.x(builder.b as v_2, metric)
        transport.d(builder, appState)
      }

      5 -> {
        val transport = first as f_2
        val metric = second as t_2
        val appState = third as i_2
        val builder: u_2 = v_2.B()
        builder.i()
        v_2.y(builder.b as v_2, metric)
        transport.d(builder, appState)
      }

      6 -> {
        val handler = first as d_2
        val key = second as String
        val config = third as g_2
        val personalization: p3.l = handler.a
        val analytics = (personalization.b as u7.b_2).get() as C6.d_2?
        if (analytics != null) {
          val personalizationMetadata: JSONObject = config.e
          // An event is logged only if analytics exists, both JSON objects are non-empty and the
          // key has metadata with a non-empty choiceId; any failed check ends the task silently.
          if (personalizationMetadata.length() >= 1) {
            val configs: JSONObject = config.b
            if (configs.length() >= 1) {
              val metadata: JSONObject? = personalizationMetadata.optJSONObject(key)
              if (metadata != null) {
                val choiceId = metadata.optString("choiceId")
                if (!choiceId.isEmpty()) {
                  val loggedChoices = personalization.d as MutableMap<Any?, Any?>
                  // Log each choice only once per key.
                  synchronized(loggedChoices) {
                    // A choiceId already recorded for this key ends the task before either event
                    // is sent; a different choiceId overwrites the entry and logs again.
                    if (choiceId == (personalization.d as MutableMap<Any?, Any?>)[key]) {
                      return
                    }
                    (personalization.d as MutableMap<Any?, Any?>)[key] = choiceId
                  }
                  val bundle = Bundle()
                  bundle.putString("arm_key", key)
                  bundle.putString("arm_value", configs.optString(key))
                  bundle.putString("personalization_id", metadata.optString("personalizationId"))
                  // armIndex becomes -1 when absent; the string fields become empty strings
                  // through optString.
                  bundle.putInt("arm_index", metadata.optInt("armIndex", -1))
                  bundle.putString("group", metadata.optString("group"))
                  // Two events are sent with "fp" as the first argument: the assignment details
                  // first, then the choice id alone under _fpc.
                  analytics.c("fp", "personalization_assignment", bundle)
                  val choiceBundle = Bundle()
                  choiceBundle.putString("_fpid", choiceId)
                  analytics.c("fp", "_fpc", choiceBundle)
                }
              }
            }
          }
        }
      }

      7 -> {
        val container = first as ViewGroup
        val view = second as View?
        val animationInfo = third as e_2
        // endViewTransition releases a view that was kept for a removal animation; it runs before
        // the completion call on animationInfo.c.a.
        container.endViewTransition(view)
        animationInfo.c.a.c(animationInfo)
      }

      8 -> {
        val firstOperation = first as L0_2
        val lastOperation = second as L0_2
        val transitionEffect = third as androidx.fragment.app.o_2
        val inFragment: Fragment = firstOperation.c
        val outFragment: Fragment = lastOperation.c
        val isPop = transitionEffect.o
        val sharedElements = transitionEffect.n
        val fragmentTransitionImpl = z0_2.a
        if (isPop) {
          outFragment.getEnterTransitionCallback()
        } else {
          inFragment.getEnterTransitionCallback()
        }
      }

      9 -> {
        val view = second as View?
        val epicenter = third as Rect
        G0_2.j(view, epicenter)
      }

      10 -> {
        AFa1tSDK.b(first as AFa1tSDK, second as Context, third as Intent)
      }

      11 -> {
        AFd1uSDK.a(first as AFd1uSDK, second as Throwable, third as String)
      }

      12 -> {
        AFj1sSDK.d(first as AFj1sSDK, second as AFi1aSDK, third as Runnable)
      }

      13 -> {
        val service = first as com.google.firebase.messaging.g_2
        val intent = second as Intent
        val completion = third as x5.f_2
        // Because of finally, completion.b(null) runs whether handleIntent succeeds or throws; an
        // exception still propagates out of run.
        try {
          service.handleIntent(intent)
        } finally {
          completion.b(null)
        }
      }

      14 -> {
        BindingAdapters.n(first as ExpandableTextView, second as TextView, third as ViewGroup)
      }

      15 -> {
        com.onesignal.core.internal.application.impl.a_2.a(
          first as com.onesignal.core.internal.application.impl.a_2,
          second as Runnable,
          third as com.onesignal.core.internal.application.impl.a_2,
        )
      }

      16 -> {
        `PurchasesOrchestrator$Companion$canMakePayments$2$1`.b(
          first as M3.b_2,
          second as AtomicBoolean,
          third as Callback,
        )
      }

      17 -> {
        GoogleDeviceIdentifiersFetcher.a(
          first as GoogleDeviceIdentifiersFetcher,
          second as Application,
          third as Function1<*, *>,
        )
      }

      18 -> {
        `ToolActivityFragment$onResume$6$1$2`.a(first as N_2, second as File, third as ToolActivityFragment)
      }

      19 -> {
        val loader = first as W3.f_2
        val callback = second as Jc.e_2
        val executor = third as ThreadPoolExecutor
        // Any failure, including a missing font config, goes to callback.t and shuts the executor
        // down, so the executor stays running only once loading has been handed off.
        try {
          val fontConfig: n_2? = E1.e_2.j(loader.b)
          if (fontConfig == null) {
            throw RuntimeException("EmojiCompat font provider not available on this device.")
          }
          val metadataLoader = fontConfig.a as m
          // The executor is assigned under the lock on metadataLoader.e before loading starts.
          synchronized(metadataLoader.e) {
            metadataLoader.i = executor
          }
          fontConfig.a.a(g2.i_2(callback, executor))
        } catch (e: Throwable) {
          callback.t(e)
          executor.shutdown()
        }
      }

      20 -> {
        val processor = first as h3.d_2
        val future: Future<*> = second as s6.q_2
        val worker = third as h3.q_2
        // Stays true when the future is interrupted or fails, so listeners are then told the work
        // needs rescheduling.
        var needsReschedule = true
        try {
          needsReschedule = future.get() as Boolean
        } catch (e: InterruptedException) {
        } catch (e: ExecutionException) {
        }
        synchronized(processor.k) {
          val id: p3.j_2 = C1_2.f(worker.e)
          val workSpecId = id.a
          // The entry is removed only if it still maps to this exact worker, so a newer worker
          // under the same id is left in place.
          if (processor.c(workSpecId) === worker) {
            processor.b(workSpecId)
          }
          androidx.work.u_2.a()
          val listeners = processor.j
          val size = listeners.size
          var i = 0
          // Listeners are notified in list order while processor.k is held, each with the id and
          // the reschedule flag.
          while (i < size) {
            val listener = listeners[i]
            i++
            (listener as h3.b_2).a(id, needsReschedule)
          }
        }
      }

      else -> {
        // Handles every other variant value, including 20 and above and negatives.
        PermissionsActivity.a(first as PermissionsActivity, second as Array<String>, third as IntArray)
      }
    }
  }
}
