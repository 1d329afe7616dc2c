/*
 * Lays out one of four feedback rows, chosen by the ContentState passed as the second invoke
 * argument: a prompt row with text and two icon buttons, an answered row of the same shape, a
 * bordered clickable send-feedback row with text and an icon, or a full-width element for Hidden.
 * Every branch starts with composerImpl.T, using its own integer, and ends with p(false). Each
 * node inside a branch is begun with X followed by either l or h0, and is later paired with one
 * p(true), in nesting order. The Prompt and SendFeedback handlers are TryAgainButtonAction
 * instances built from a constructor callback, feedbackState and a kind of 1, 2 or 3, and are kept
 * between calls through H and e0. The Answered buttons use ClickLambda(4) and ClickLambda(5), so
 * the constructor callbacks play no part there.
 */
package app.settings.sections

import F.P_2
import F.d0_2
import V.D1_2
import V.J0_2
import V.c0_2
import V.e0_2
import V.z0_2
import Z.Y_2
import androidx.compose.foundation.layout.LayoutWeightElement
import com.fenritra.drugs.R
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.TryAgainButtonAction
import outline.ComposerOutlines
import theme.AppColors
import theme.AppTypography
import theme.LocalAppColors
import theme.LocalAppTypography

/**
 * Animated content of the feedback prompt; lays out the row for the current [ContentState].
 */
class SmpcChangesContent(
    @JvmField val onSendFeedbackClick: () -> Unit,
    @JvmField val promptText: String,
    @JvmField val onFirstAction: () -> Unit,
    @JvmField val feedbackState: Y_2,
    @JvmField val onSecondAction: () -> Unit,
    @JvmField val answeredText: String,
    @JvmField val sendFeedbackText: String,
) : Db.d_2 {
    /**
     * Only state and composer are read; scope and changed are ignored. The method returns Unit for
     * the four known states and throws for any other state.
     */
    override fun invoke(
        scope: Any?,
        state: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        // A state of any other type fails this cast with ClassCastException before anything is
        // emitted.
        val contentState = state as ContentState
        val composerBase = composer as Z.l
        // These four values are shared by all branches: boxAlignment serves both boxes,
        // rowAlignment serves every row, baseModifier starts every modifier chain, and emptySlot
        // is the marker compared with what H() returns.
        val boxAlignment = l0.b_2.a
        val rowAlignment = l0.b_2.A
        val baseModifier = l0.n_2.a
        val emptySlot = Z.k_2.a
        // The states are compared with == in the order Prompt, Answered, SendFeedback, then
        // Hidden; any other value falls through to the throwing branch.
        if (contentState == ContentStates.Prompt) {
            val composerImpl = composerBase as Z.p_2
            composerImpl.T(-503637376)
            // The outer row starts from baseModifier, gets 1.0f through d_2.c, and then gets
            // Float.NaN and 48f through d_2.a. The Answered branch builds the identical chain, so
            // the two states give rows of the same shape.
            val rowModifier = androidx.compose.foundation.layout.d_2.a(
                androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f),
                Float.NaN,
                48f,
            )
            val arrangement = F.j_2.a
            // The outer row and the nested button row both get their policy from the same
            // arrangement and rowAlignment with 48.
            val rowPolicy = d0_2.a(arrangement, rowAlignment, composerImpl, 48)
            // P and m() are read before X is called, and the key hash captured here is compared
            // with H() once the node has been begun.
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowMaterialized = l0.r_2.c(composerImpl, rowModifier)
            val createNode = K0.j_2.b
            // O decides whether createNode is passed to l or h0 is called instead; the setter
            // calls that follow run in either case.
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.h0()
            }
            val setMeasurePolicy = K0.j_2.g
            // The setters always run in this order: measure policy, locals, key hash only when
            // needed, then the modifier. The button row and both boxes repeat this order exactly.
            Z.b_2.u(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals = K0.j_2.f
            Z.b_2.u(composerImpl, rowLocals, setLocals)
            val setKeyHash = K0.j_2.j
            // applyCompositeKeyHash runs only when O is set or when H() no longer equals
            // rowKeyHash, so an unchanged hash skips it.
            if (composerImpl.O || composerImpl.H() != rowKeyHash) {
                ComposerOutlines.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = K0.j_2.d
            Z.b_2.u(composerImpl, rowMaterialized, setModifier)
            val textStyle = (composerImpl.k(LocalAppTypography) as AppTypography).body
            // The weight is the literal 1.0f, so this condition is false and G.a_2.a is never
            // reached.
            if (!(1.0f > 0.0)) {
                G.a_2.a("invalid weight; must be greater than zero")
            }
            // The prompt text carries LayoutWeightElement(1.0f, true), so it takes the width the
            // button row leaves over. The text is then wrapped by a_2.p, where 8f is the only
            // nonzero value of the four. The Answered and SendFeedback texts get the weight
            // without this wrapping.
            val textModifier = androidx.compose.foundation.layout.a_2.p(
                LayoutWeightElement(1.0f, true),
                0.0f,
                0.0f,
                8f,
                0.0f,
                11,
            )
            D1_2.b(promptText, textModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65532)
            val buttonsPolicy = d0_2.a(arrangement, rowAlignment, composerImpl, 48)
            val buttonsKeyHash = composerImpl.P
            val buttonsLocals = composerImpl.m()
            // The button row uses baseModifier as it is, with none of the width or height values
            // that the outer row gets.
            val buttonsMaterialized = l0.r_2.c(composerImpl, baseModifier)
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.h0()
            }
            Z.b_2.u(composerImpl, buttonsPolicy, setMeasurePolicy)
            Z.b_2.u(composerImpl, buttonsLocals, setLocals)
            if (composerImpl.O || composerImpl.H() != buttonsKeyHash) {
                ComposerOutlines.applyCompositeKeyHash(buttonsKeyHash, composerImpl, buttonsKeyHash, setKeyHash)
            }
            Z.b_2.u(composerImpl, buttonsMaterialized, setModifier)
            val colorsLocal = LocalAppColors
            // This color is read once, for the first box; the second box reads LocalAppColors
            // again.
            val buttonBackground = (composerImpl.k(colorsLocal) as AppColors).buttonBackground
            val cornerRadius = 12f
            // Both boxes get the same chain: buttonBackground with the shape from N.g_2.b(12f),
            // then noPadding (0f) through a_2.l.
            val firstBackground = androidx.compose.foundation.a_2.c(baseModifier, buttonBackground, N.g_2.b(cornerRadius))
            val noPadding = 0f
            val firstBoxModifier = androidx.compose.foundation.layout.a_2.l(firstBackground, noPadding)
            // F.q_2.d receives boxAlignment and false, and this is the same for both boxes in both
            // branches.
            val firstBoxPolicy = F.q_2.d(boxAlignment, false)
            val firstBoxKeyHash = composerImpl.P
            val firstBoxLocals = composerImpl.m()
            val firstBoxMaterialized = l0.r_2.c(composerImpl, firstBoxModifier)
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.h0()
            }
            Z.b_2.u(composerImpl, firstBoxPolicy, setMeasurePolicy)
            Z.b_2.u(composerImpl, firstBoxLocals, setLocals)
            if (composerImpl.O || composerImpl.H() != firstBoxKeyHash) {
                ComposerOutlines.applyCompositeKeyHash(firstBoxKeyHash, composerImpl, firstBoxKeyHash, setKeyHash)
            }
            Z.b_2.u(composerImpl, firstBoxMaterialized, setModifier)
            val firstAction = this.onFirstAction
            // The handler is rebuilt only when g reports that onFirstAction changed or when the
            // slot still holds emptySlot. Otherwise the TryAgainButtonAction stored earlier
            // through e0 is reused. Its last argument is 1 here, 2 for the second button and 3 for
            // the send-feedback row.
            val firstActionChanged = composerImpl.g(firstAction)
            var firstClick = composerImpl.H()
            if (firstActionChanged || firstClick === emptySlot) {
                firstClick = TryAgainButtonAction(firstAction, feedbackState, 1)
                composerImpl.e0(firstClick)
            }
            // The stored handler and promptFirstIcon go to J0_2.g with 196608 and 30; the second
            // prompt button passes the same two numbers.
            J0_2.g(firstClick as () -> Unit, null, false, null, promptFirstIcon, composerImpl, 196608, 30)
            // This p(true) pairs with the X that began the first box, so the 4f element added next
            // is a sibling of the boxes.
            composerImpl.p(true)
            // The same a_2.l helper that receives noPadding for the boxes receives 4f here, for
            // the element placed between the two buttons.
            F.c_2.b(composerImpl, androidx.compose.foundation.layout.a_2.l(baseModifier, 4f))
            val secondBoxModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.c(
                    baseModifier,
                    (composerImpl.k(colorsLocal) as AppColors).buttonBackground,
                    N.g_2.b(cornerRadius),
                ),
                noPadding,
            )
            val secondBoxPolicy = F.q_2.d(boxAlignment, false)
            val secondBoxKeyHash = composerImpl.P
            val secondBoxLocals = composerImpl.m()
            val secondBoxMaterialized = l0.r_2.c(composerImpl, secondBoxModifier)
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.h0()
            }
            Z.b_2.u(composerImpl, secondBoxPolicy, setMeasurePolicy)
            Z.b_2.u(composerImpl, secondBoxLocals, setLocals)
            if (composerImpl.O || composerImpl.H() != secondBoxKeyHash) {
                ComposerOutlines.applyCompositeKeyHash(secondBoxKeyHash, composerImpl, secondBoxKeyHash, setKeyHash)
            }
            Z.b_2.u(composerImpl, secondBoxMaterialized, setModifier)
            val secondAction = onSecondAction
            val secondActionChanged = composerImpl.g(secondAction)
            var secondClick = composerImpl.H()
            if (secondActionChanged || secondClick === emptySlot) {
                secondClick = TryAgainButtonAction(secondAction, feedbackState, 2)
                composerImpl.e0(secondClick)
            }
            J0_2.g(secondClick as () -> Unit, null, false, null, promptSecondIcon, composerImpl, 196608, 30)
            // The three p(true) calls pair, in order, with the second box, the button row and the
            // outer row, and p(false) pairs with T. Removing any one of them would leave an X
            // without its pair.
            composerImpl.p(true)
            composerImpl.p(true)
            composerImpl.p(true)
            composerImpl.p(false)
        } else if (contentState == ContentStates.Answered) {
            val composerImpl = composerBase as Z.p_2
            // This branch builds the same outer row, button row and two boxes as Prompt, but with
            // answeredText, the answered icons and different handlers.
            composerImpl.T(-500942329)
            val rowModifier = androidx.compose.foundation.layout.d_2.a(
                androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f),
                Float.NaN,
                48f,
            )
            val arrangement = F.j_2.a
            val rowPolicy = d0_2.a(arrangement, rowAlignment, composerImpl, 48)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowMaterialized = l0.r_2.c(composerImpl, rowModifier)
            val createNode = K0.j_2.b
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.h0()
            }
            val setMeasurePolicy = K0.j_2.g
            Z.b_2.u(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals = K0.j_2.f
            Z.b_2.u(composerImpl, rowLocals, setLocals)
            val setKeyHash = K0.j_2.j
            if (composerImpl.O || composerImpl.H() != rowKeyHash) {
                ComposerOutlines.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = K0.j_2.d
            Z.b_2.u(composerImpl, rowMaterialized, setModifier)
            val textStyle = (composerImpl.k(LocalAppTypography) as AppTypography).body
            if (!(1.0f > 0.0)) {
                G.a_2.a("invalid weight; must be greater than zero")
            }
            // Here the weight element is passed to the text directly, with no 8f wrapping.
            val weightElement = LayoutWeightElement(1.0f, true)
            D1_2.b(answeredText, weightElement, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65532)
            val buttonsPolicy = d0_2.a(arrangement, rowAlignment, composerImpl, 48)
            val buttonsKeyHash = composerImpl.P
            val buttonsLocals = composerImpl.m()
            val buttonsMaterialized = l0.r_2.c(composerImpl, baseModifier)
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.h0()
            }
            Z.b_2.u(composerImpl, buttonsPolicy, setMeasurePolicy)
            Z.b_2.u(composerImpl, buttonsLocals, setLocals)
            if (composerImpl.O || composerImpl.H() != buttonsKeyHash) {
                ComposerOutlines.applyCompositeKeyHash(buttonsKeyHash, composerImpl, buttonsKeyHash, setKeyHash)
            }
            Z.b_2.u(composerImpl, buttonsMaterialized, setModifier)
            val colorsLocal = LocalAppColors
            val buttonBackground = (composerImpl.k(colorsLocal) as AppColors).buttonBackground
            val cornerRadius = 12f
            val firstBackground = androidx.compose.foundation.a_2.c(baseModifier, buttonBackground, N.g_2.b(cornerRadius))
            val noPadding = 0f
            val firstBoxModifier = androidx.compose.foundation.layout.a_2.l(firstBackground, noPadding)
            val firstBoxPolicy = F.q_2.d(boxAlignment, false)
            val firstBoxKeyHash = composerImpl.P
            val firstBoxLocals = composerImpl.m()
            val firstBoxMaterialized = l0.r_2.c(composerImpl, firstBoxModifier)
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.h0()
            }
            Z.b_2.u(composerImpl, firstBoxPolicy, setMeasurePolicy)
            Z.b_2.u(composerImpl, firstBoxLocals, setLocals)
            if (composerImpl.O || composerImpl.H() != firstBoxKeyHash) {
                ComposerOutlines.applyCompositeKeyHash(firstBoxKeyHash, composerImpl, firstBoxKeyHash, setKeyHash)
            }
            Z.b_2.u(composerImpl, firstBoxMaterialized, setModifier)
            // There is no dependency check here: ClickLambda(4) is built only while the slot holds
            // emptySlot, and after that the stored instance is always reused.
            var firstClick = composerImpl.H()
            if (firstClick === emptySlot) {
                firstClick = ClickLambda(4)
                composerImpl.e0(firstClick)
            }
            // These buttons pass 196614 where the Prompt buttons pass 196608; the other arguments
            // are the same.
            J0_2.g(firstClick as () -> Unit, null, false, null, answeredFirstIcon, composerImpl, 196614, 30)
            composerImpl.p(true)
            F.c_2.b(composerImpl, androidx.compose.foundation.layout.a_2.l(baseModifier, 4f))
            val secondBoxModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.c(
                    baseModifier,
                    (composerImpl.k(colorsLocal) as AppColors).buttonBackground,
                    N.g_2.b(cornerRadius),
                ),
                noPadding,
            )
            val secondBoxPolicy = F.q_2.d(boxAlignment, false)
            val secondBoxKeyHash = composerImpl.P
            val secondBoxLocals = composerImpl.m()
            val secondBoxMaterialized = l0.r_2.c(composerImpl, secondBoxModifier)
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.h0()
            }
            Z.b_2.u(composerImpl, secondBoxPolicy, setMeasurePolicy)
            Z.b_2.u(composerImpl, secondBoxLocals, setLocals)
            if (composerImpl.O || composerImpl.H() != secondBoxKeyHash) {
                ComposerOutlines.applyCompositeKeyHash(secondBoxKeyHash, composerImpl, secondBoxKeyHash, setKeyHash)
            }
            Z.b_2.u(composerImpl, secondBoxMaterialized, setModifier)
            var secondClick = composerImpl.H()
            if (secondClick === emptySlot) {
                // The second answered button follows the same rule with ClickLambda(5).
                secondClick = ClickLambda(5)
                composerImpl.e0(secondClick)
            }
            J0_2.g(secondClick as () -> Unit, null, false, null, answeredSecondIcon, composerImpl, 196614, 30)
            // As in Prompt, the three p(true) calls pair with the second box, the button row and
            // the outer row, and p(false) pairs with T.
            composerImpl.p(true)
            composerImpl.p(true)
            composerImpl.p(true)
            composerImpl.p(false)
        } else if (contentState == ContentStates.SendFeedback) {
            val composerImpl = composerBase as Z.p_2
            composerImpl.T(-498588127)
            // The chain is built from the inside out: full width through d_2.c(1.0f), then P_2.Min
            // through a_2.g, then 1f, color A from the e0_2.a local and the shape N.g_2.a()
            // through E1.e_2.e, and finally c_2.n with the same shape.
            val borderedRow = com.bumptech.glide.c_2.n(
                E1.e_2.e(
                    androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f),
                        P_2.Min,
                    ),
                    1f,
                    (composerImpl.k(e0_2.a) as c0_2).A,
                    N.g_2.a(),
                ),
                N.g_2.a(),
            )
            val sendFeedbackAction = this.onSendFeedbackClick
            // The handler gets kind 3 and is rebuilt only when onSendFeedbackClick changes or when
            // the slot still holds emptySlot.
            val sendFeedbackChanged = composerImpl.g(sendFeedbackAction)
            var feedbackClick = composerImpl.H()
            if (sendFeedbackChanged || feedbackClick === emptySlot) {
                feedbackClick = TryAgainButtonAction(sendFeedbackAction, feedbackState, 3)
                composerImpl.e0(feedbackClick)
            }
            // feedbackClick is attached through a_2.f along with false and 7. a_2.m then applies
            // 16f and 12f on top of that chain.
            val clickableRow = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.a_2.f(borderedRow, false, feedbackClick as () -> Unit, 7),
                16f,
                12f,
            )
            // Only one node is opened in this branch, so a single p(true) follows the icon, before
            // the final p(false).
            val rowPolicy = d0_2.a(F.j_2.a, rowAlignment, composerImpl, 48)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowMaterialized = l0.r_2.c(composerImpl, clickableRow)
            val createNode = K0.j_2.b
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.h0()
            }
            Z.b_2.u(composerImpl, rowPolicy, K0.j_2.g)
            Z.b_2.u(composerImpl, rowLocals, K0.j_2.f)
            val setKeyHash = K0.j_2.j
            if (composerImpl.O || composerImpl.H() != rowKeyHash) {
                ComposerOutlines.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            Z.b_2.u(composerImpl, rowMaterialized, K0.j_2.d)
            val textStyle = (composerImpl.k(LocalAppTypography) as AppTypography).body
            if (!(1.0f > 0.0)) {
                G.a_2.a("invalid weight; must be greater than zero")
            }
            val weightElement = LayoutWeightElement(1.0f, true)
            D1_2.b(sendFeedbackText, weightElement, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65532)
            // The icon comes from icon_m_android_sent through c_2.w, with "Send Feedback" as its
            // description. It has no weight, so the weighted text before it takes the rest of the
            // row.
            z0_2.a(
                com.bumptech.glide.c_2.w(R.drawable.icon_m_android_sent, composerImpl, 0),
                "Send Feedback",
                null,
                s0.s_2.m_2,
                composerImpl,
                3120,
                4,
            )
            composerImpl.p(true)
            composerImpl.p(false)
        } else {
            // Any state other than Hidden reaches this branch. T and p(false) are still called as
            // a pair before NoWhenBranchMatchedException is thrown.
            if (contentState != ContentStates.Hidden) {
                val composerImpl = composerBase as Z.p_2
                composerImpl.T(1092134793)
                composerImpl.p(false)
                throw NoWhenBranchMatchedException()
            }
            val composerImpl = composerBase as Z.p_2
            // For Hidden, only F.q_2.a is emitted, on a full-width modifier, with no text and no
            // handler.
            composerImpl.T(-497189624)
            F.q_2.a(androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f), composerImpl, 6)
            composerImpl.p(false)
        }
        return Unit
    }
}
