/*
 * Ten unrelated one-argument lambdas share one function object: caseId picks the branch and
 * captured is the object that branch works on. Each branch casts captured and its argument to that
 * case's types, so a caseId paired with the wrong receiver fails with ClassCastException when
 * invoked. Side-effect branches return Unit or null; the others return a delegate's result or a
 * built string.
 */
package com.tools.library.viewModel.question

import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import d7.h_2
import dc.Q_2
import dc.v_2
import e2.b_2
import e2.e_2
import jc.F_2
import jc.t_2
import kotlin.collections.j_2
import kotlin.jvm.internal.H_2
import l8.o_2
import okhttp3.internal.cache.DiskLruCache
import java.io.IOException

class MultiCaseFunction(
    val captured: Any?,
    val caseId: Int
) : (Any?) -> Any? {
    /**
     * Any caseId outside 0 to 9, negatives included, falls through to the else branch.
     */
    override fun invoke(it: Any?): Any? = when (caseId) {
        0 -> DateQuestionViewModel.handleDatePicked(captured as DateQuestionViewModel, it as Long?)
        1 -> {
            val historyEntity = captured as h_2
            val editor = it as b_2
            val defaultKey = h_2.c
            var recentHistorySize = 0L

            // Non-Set values are skipped. Each Set entry containing the value b returns for the
            // current time is rewritten through d as a one-element set and counted; any other
            // entry's key goes to c. The count then goes to d under h_2.c, or that key goes to c
            // when the count is zero.
            for (entry in editor.a()) {
                if (entry.value !is Set<*>) {
                    continue
                }
                val key: e_2 = entry.key as e_2
                val entries: Set<*> = entry.value as Set<*>
                val currentHour: String? = historyEntity.b(System.currentTimeMillis())
                if (entries.contains(currentHour)) {
                    editor.d(key, java.util.Set.of(currentHour))
                    recentHistorySize += 1
                } else {
                    editor.c(key)
                }
            }

            if (recentHistorySize == 0L) {
                editor.c(defaultKey)
            } else {
                editor.d(defaultKey, recentHistorySize)
            }
            null
        }
        2 -> {
            @Suppress("UNCHECKED_CAST")
            (it as bc.a_2).b = (captured as v_2).c as List<Annotation>
            kotlin.Unit
        }
        3 -> {
            val q = captured as Q_2
            ("" + q.e[it as Int] + ": " + q.h(it).i())
        }
        4 -> {
            (captured as fc.m).L((it as ec.m), (captured.a.last() as String))
            kotlin.Unit
        }
        5 -> {
            (captured as H_2).a = it as ec.m
            kotlin.Unit
        }
        6 -> ConfigCatWrapper.trackExperimentEvents(captured as o_2, it as List<*>)
        7 -> (captured as t_2).onPathResult(it as F_2, "listRecursively")
        // Printing a placeholder for a self-reference keeps toString from recursing into the same
        // collection without end; case 9 applies this to both key and value.
        8 -> if (it === captured) "(this Collection)" else it.toString()
        9 -> { val entry = it as Map.Entry<*, *> ; "${if (entry.key === captured as j_2<*, *>) "(this Map)" else entry.key}=${if (entry.value === captured) "(this Map)" else entry.value}"
        }
        else -> DiskLruCache.a(captured as DiskLruCache, it as IOException)
    }
}
