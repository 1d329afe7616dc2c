/*
 * Runs one of twenty-one bodies, chosen by kind, each taking two untyped arguments. Kinds 0 to 11
 * treat the pair as a composer and an Int of flags. They emit a fixed text, title, row or footer
 * only when K returns true, and call N otherwise. Kinds 12 and 14 to 18 hand the pair to
 * PrivacyFooter or to ComposableSingletons functions without that check. Kind 13 returns a
 * SectionItem id, kind 19 folds context elements into a string, and any other kind, negative ones
 * included, adds one element to a CoroutineContext.
 */
package app.settings.sections

import actions.ActionLambda
import com.fenritra.drugs.newDrugDetails.drugChanges.compose.`ComposableSingletons$DrugsWithUpdatedSmpcsScreenKt`
import com.fenritra.drugs.newDrugDetails.drugChanges.compose.`ComposableSingletons$UpdatedSmpcsScreenKt`
import kotlin.coroutines.CoroutineContext

/**
 * Two-argument lambdas grouped in one class; [kind] selects which body runs.
 */
class SmpcScreenLambda(marker: Byte, @JvmField val kind: Int) : (Any?, Any?) -> Any? {

    // This constructor always selects the privacy footer body.
    constructor(unusedKind: Int) : this(0, 12)

    /**
     * The arguments are cast according to kind, so wrong types for a kind fail with
     * ClassCastException. The result is Unit for kinds 0 to 12 and a value for the rest.
     */
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                val composer = first as Z.l
                val changed = second as Int
                val composerImpl = composer as Z.p_2
                // K receives changed and 1, together with whether the low two bits differ from 2.
                // For example, changed = 2 gives (0, false), changed = 3 gives (1, true) and
                // changed = 0 gives (0, true). Only a true result emits the content; otherwise N()
                // is called.
                if (composerImpl.K(changed and 1, (changed and 3) != 2)) {
                    EmptyState("No drugs with meaningful SmPC changes in the past 30 days", composerImpl, 6)
                } else {
                    composerImpl.N()
                }
                Unit
            }

            1 -> {
                val composer = first as Z.l
                val changed = second as Int
                val composerImpl = composer as Z.p_2
                if (composerImpl.K(changed and 1, (changed and 3) != 2)) {
                    BodyText(
                        "In the new version, some details and clarifications have been added, but there are no changes that affect the use of the drug. The updates include additional information on extended thromboprophylaxis for patients at high risk of venous thromboembolism and minor changes to the text structure.",
                        composerImpl,
                        6,
                    )
                } else {
                    composerImpl.N()
                }
                Unit
            }

            2 -> {
                val composer = first as Z.l
                val changed = second as Int
                val composerImpl = composer as Z.p_2
                if (composerImpl.K(changed and 1, (changed and 3) != 2)) {
                    SectionTitle("Connectivity", composerImpl, 6)
                } else {
                    composerImpl.N()
                }
                Unit
            }

            3 -> {
                val composer = first as Z.l
                val changed = second as Int
                val composerImpl = composer as Z.p_2
                if (composerImpl.K(changed and 1, (changed and 3) != 2)) {
                    // The handler is read with H() and built only while the slot still holds
                    // Z.k_2.a, then stored with e0. It takes no inputs, so it is never rebuilt
                    // afterwards.
                    var onClick = composerImpl.H()
                    if (onClick === Z.k_2.a) {
                        onClick = ActionLambda(26)
                        composerImpl.e0(onClick)
                    }
                    // Every TitleSubtitleRow here gets null as its second argument and 390, 2 as
                    // its last two; only the title and the handler differ between kinds 3, 4, 5,
                    // 7, 8 and 9.
                    TitleSubtitleRow("Display & Brightness", null, onClick as () -> Unit, composerImpl, 390, 2)
                } else {
                    composerImpl.N()
                }
                Unit
            }

            4 -> {
                val composer = first as Z.l
                val changed = second as Int
                val composerImpl = composer as Z.p_2
                if (composerImpl.K(changed and 1, (changed and 3) != 2)) {
                    var onClick = composerImpl.H()
                    if (onClick === Z.k_2.a) {
                        // Kinds 4 and 8 use ClickLambda(1) and ClickLambda(0), while the other
                        // rows use ActionLambda with 26, 29, 25 and 23.
                        onClick = ClickLambda(1)
                        composerImpl.e0(onClick)
                    }
                    TitleSubtitleRow("Home Screen", null, onClick as () -> Unit, composerImpl, 390, 2)
                } else {
                    composerImpl.N()
                }
                Unit
            }

            5 -> {
                val composer = first as Z.l
                val changed = second as Int
                val composerImpl = composer as Z.p_2
                if (composerImpl.K(changed and 1, (changed and 3) != 2)) {
                    var onClick = composerImpl.H()
                    if (onClick === Z.k_2.a) {
                        onClick = ActionLambda(29)
                        composerImpl.e0(onClick)
                    }
                    TitleSubtitleRow("Accessibility", null, onClick as () -> Unit, composerImpl, 390, 2)
                } else {
                    composerImpl.N()
                }
                Unit
            }

            6 -> {
                val composer = first as Z.l
                val changed = second as Int
                val composerImpl = composer as Z.p_2
                if (composerImpl.K(changed and 1, (changed and 3) != 2)) {
                    SectionTitle("Appearance & Behavior", composerImpl, 6)
                } else {
                    composerImpl.N()
                }
                Unit
            }

            7 -> {
                val composer = first as Z.l
                val changed = second as Int
                val composerImpl = composer as Z.p_2
                if (composerImpl.K(changed and 1, (changed and 3) != 2)) {
                    var onClick = composerImpl.H()
                    if (onClick === Z.k_2.a) {
                        onClick = ActionLambda(25)
                        composerImpl.e0(onClick)
                    }
                    TitleSubtitleRow("Location Services", null, onClick as () -> Unit, composerImpl, 390, 2)
                } else {
                    composerImpl.N()
                }
                Unit
            }

            8 -> {
                val composer = first as Z.l
                val changed = second as Int
                val composerImpl = composer as Z.p_2
                if (composerImpl.K(changed and 1, (changed and 3) != 2)) {
                    var onClick = composerImpl.H()
                    if (onClick === Z.k_2.a) {
                        onClick = ClickLambda(0)
                        composerImpl.e0(onClick)
                    }
                    TitleSubtitleRow("Tracking", null, onClick as () -> Unit, composerImpl, 390, 2)
                } else {
                    composerImpl.N()
                }
                Unit
            }

            9 -> {
                val composer = first as Z.l
                val changed = second as Int
                val composerImpl = composer as Z.p_2
                if (composerImpl.K(changed and 1, (changed and 3) != 2)) {
                    var onClick = composerImpl.H()
                    if (onClick === Z.k_2.a) {
                        onClick = ActionLambda(23)
                        composerImpl.e0(onClick)
                    }
                    TitleSubtitleRow("Safety Check", null, onClick as () -> Unit, composerImpl, 390, 2)
                } else {
                    composerImpl.N()
                }
                Unit
            }

            10 -> {
                val composer = first as Z.l
                val changed = second as Int
                val composerImpl = composer as Z.p_2
                if (composerImpl.K(changed and 1, (changed and 3) != 2)) {
                    SectionTitle("Privacy & Security", composerImpl, 6)
                } else {
                    composerImpl.N()
                }
                Unit
            }

            11 -> {
                val composer = first as Z.l
                val changed = second as Int
                val composerImpl = composer as Z.p_2
                if (composerImpl.K(changed and 1, (changed and 3) != 2)) {
                    PrivacyFooter(composerImpl, 6)
                } else {
                    composerImpl.N()
                }
                Unit
            }

            12 -> {
                // Unlike kind 11, this body skips the K check and passes Z.b_2.x(7) instead of the
                // received flags; second is never read.
                PrivacyFooter(first as Z.l, Z.b_2.x(7))
                Unit
            }

            // Returns the id of the SectionItem in second, and first is ignored. Any other type in
            // second fails the cast.
            13 -> {
                (second as SectionItem).id
            }

            14 -> {
                // Kinds 14 to 18 forward the pair unchanged and return whatever the called
                // function returns.
                `ComposableSingletons$DrugsWithUpdatedSmpcsScreenKt`.emptyStateContent(first as Z.l, second as Int)
            }

            15 -> {
                `ComposableSingletons$DrugsWithUpdatedSmpcsScreenKt`.disclaimerContent(first as Z.l, second as Int)
            }

            16 -> {
                `ComposableSingletons$DrugsWithUpdatedSmpcsScreenKt`.favouritesSectionTitleContent(first as Z.l, second as Int)
            }

            17 -> {
                `ComposableSingletons$DrugsWithUpdatedSmpcsScreenKt`.otherSectionTitleContent(first as Z.l, second as Int)
            }

            18 -> {
                `ComposableSingletons$UpdatedSmpcsScreenKt`.updatedSmpcsContent(first as Z.l, second as Int)
            }

            19 -> {
                // Joins context elements into a comma separated description.
                val acc = first as String
                val element = second as CoroutineContext.Element
                // For example, acc "" with element A gives "A", and then acc "A" with element B
                // gives "A, B". No separator ever comes before the first element.
                if (acc.length == 0) element.toString() else "$acc, $element"
            }

            else -> {
                // Adds an element to a context, keeping the continuation interceptor outermost.
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                var result: CoroutineContext = element
                // remaining is acc passed through d0 with the key of the element. When remaining
                // is empty, the element alone is the result and no c_2 is built.
                val remaining = acc.d0(element.key)
                val empty = kotlin.coroutines.g_2.a
                if (remaining !== empty) {
                    val interceptorKey = kotlin.coroutines.d_2.I
                    val interceptor = remaining.Q(interceptorKey) as kotlin.coroutines.d_2?
                    if (interceptor == null) {
                        result = kotlin.coroutines.c_2(element, remaining)
                    } else {
                        val left = remaining.d0(interceptorKey)
                        if (left === empty) {
                            result = kotlin.coroutines.c_2(interceptor, result)
                        } else {
                            result = kotlin.coroutines.c_2(interceptor, kotlin.coroutines.c_2(element, left))
                        }
                    }
                }
                result
            }
        }
}
