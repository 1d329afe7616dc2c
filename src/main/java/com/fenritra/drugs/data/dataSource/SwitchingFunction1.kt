/*
 * Adapts one of five fixed callbacks to a single-argument function. The constructor captures a
 * receiver and two extra arguments, and each invoke passes them, plus the incoming value, to the
 * static body that branch selects.
 */
package com.fenritra.drugs.data.dataSource

import Z.V0_2
import Z.Y_2
import android.content.Context
import android.webkit.WebView
import com.fenritra.drugs.data.repository.AtcRepository
import com.fenritra.drugs.data.repository.DrugRepositoryImpl
import com.fenritra.drugs.extensions.Response
import com.fenritra.drugs.newDrugDetails.drugChanges.compose.navigateToReportIssueCallback
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.createChapterWebViewCallback
import kotlin.jvm.internal.D_2

/** Single-argument callback shared by several call sites; [branch] selects which body runs. */
class SwitchingFunction1(
    @JvmField val target: Any?,
    @JvmField val firstArg: Any?,
    @JvmField val branch: Int,
    @JvmField val secondArg: Any?
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Branch values 0 to 3 each name one case, and any other value, negative ones included,
        // runs the report-issue navigation. Every cast is unchecked here, so a wrong argument
        // class only fails as a ClassCastException when invoke runs, not when the object is built.
        return when (branch) {
            0 -> ToolRepositoryImpl.updateAllOnResponseCallback(target as ToolRepositoryImpl, firstArg as Function1<Any?, Any?>, secondArg as D_2, value as Response)
            1 -> AtcRepository.searchAtcFtsPageCallback(target as AtcRepository, firstArg as Context, secondArg as String, value as Long)
            2 -> DrugRepositoryImpl.invokeLocalDrugsSearchCallback(target as DrugRepositoryImpl, firstArg as String, secondArg as String, value as Long)
            3 -> createChapterWebViewCallback(target as WebView, firstArg as Function1<Any?, Any?>, secondArg as Y_2, value as Context)
            else -> navigateToReportIssueCallback(target as V0_2, firstArg as String, secondArg as String, value as String)
        }
    }
}
