/*
 * Packs thirty lambda bodies into one two-argument function and picks the body by the id fixed at
 * construction, casting the arguments for each case. Ids 0 to 6 act as fold steps over coroutine
 * contexts: they pass a Boolean through, join a context with an element, or count, locate or
 * collect ScopedElement entries. Ids 7 to 20 forward their arguments to screen and dialog helpers
 * elsewhere in the app. Ids 21 onward, and any id not matched, emit one row of composed UI, gated
 * on bits of the second argument.
 */
package app.coroutines;

import android.content.DialogInterface;

import com.fenritra.drugs.R;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.interactions.drugsTab.InteractionDrugsTabFragment;
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.ComposableSingletons$CollapsibleTextViewKt;
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.ComposableSingletons$LabelsKt;
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.ComposableSingletons$ShortcutsKt;
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.ComposableSingletons$SmpcChapterKt;
import com.fenritra.drugs.views.adapters.BottomSheetWithCustomView;

import actions.ActionCallback;
import scopes.ContextElementState;
import app.settings.sections.DrugDetailsComposablesKt;
import sheets.ComposerScope;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaDispatcher implements Function2 {
    /** Selects which lambda body {@link #invoke} runs. */
    public final int id;

    /**
     * Any int is accepted; an id above 28 or below 0 falls to the default branch, the settings
     * row.
     */
    public LambdaDispatcher(int i) {
        this.id = i;
    }

    /**
     * The arguments are cast to whatever the selected case expects, so other types raise
     * ClassCastException. Cases 0, 3, 7, 20 and 21 onward also unbox an argument, so a null there
     * throws NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared by cases 3, 7 and 20 to hold the unboxed first argument.
        int outerExpectedActive;

        switch (this.id) {
            case 0:
                ((Boolean) obj).booleanValue();
                return (Boolean) obj;
            // Cases 1 and 2 run the same body: they add the element obj2 to the context obj, and
            // plus decides how a key already present is resolved.
            case 1:
                CoroutineContext coroutineContext = (CoroutineContext) obj;

                return coroutineContext.plus((CoroutineContext.Element) obj2);
            case 2:
                CoroutineContext coroutineContext2 = (CoroutineContext) obj;
                return coroutineContext2.plus((CoroutineContext.Element) obj2);
            case 3:
                // Ignores obj2 and returns the first argument plus one; for example, 4 becomes 5.
                outerExpectedActive = ((Integer) obj).intValue();
                return Integer.valueOf(outerExpectedActive + 1);
            case 4:
                // Counts ScopedElement entries with a mixed accumulator, where a non-Integer
                // accumulator, including null or an element returned earlier, counts as 1.
                // Starting from 0, the first element returns itself, the second returns 2 (1+1)
                // and the third returns 3. Other entries leave the accumulator as it is.
                if (obj2 instanceof ScopedElement) {
                    Integer num = obj instanceof Integer ? (Integer) obj : null;
                    int expectedActive = num != null ? num.intValue() : 1;
                    return expectedActive == 0 ? obj2 : Integer.valueOf(expectedActive + 1);
                }
                return obj;
            case 5:
                // Keeps the first ScopedElement seen. A non-null accumulator is returned as it is;
                // only while it is null can a ScopedElement obj2 replace it, and any other obj2
                // leaves it null.
                ScopedElement scopedElement = (ScopedElement) obj;
                if (scopedElement == null) {
                    if (obj2 instanceof ScopedElement) {
                        scopedElement = (ScopedElement) obj2;
                    } else {
                        scopedElement = null;
                    }
                }
                return scopedElement;
            case 6:
                ContextElementState state = (ContextElementState) obj;
                // Only ScopedElement entries are recorded, each at the current index in both
                // arrays, so values[k] holds the mapContext result of elements[k]. Both arrays
                // need a slot for each such entry, or the store throws
                // ArrayIndexOutOfBoundsException.
                if (obj2 instanceof ScopedElement) {
                    ScopedElement scopedElement2 = (ScopedElement) obj2;
                    // mapContext receives the state's context and runs before anything is stored,
                    // so if it throws, index stays unchanged.
                    state.values[state.index] = scopedElement2.mapContext(state.context);
                    ScopedElement[] scopedElementArr = state.elements;
                    int i = state.index;
                    // The old index i addresses the elements slot, which matches the values slot
                    // written above; index then points to the next free slot, so 2 becomes 3.
                    state.index = i + 1;
                    scopedElementArr[i] = scopedElement2;
                }
                return state;
            // Cases 7 to 20 only cast their arguments and forward them, returning whatever the
            // helper returns.
            case 7:
                outerExpectedActive = ((Integer) obj).intValue();
                ComposerScope composerScope = (ComposerScope) obj2;
                return BottomSheetManager.onSheetEvent(outerExpectedActive, composerScope);
            case 8:
                DialogInterface dialogInterface = (DialogInterface) obj;
                return InteractionDrugsTabFragment.onDialogButtonClick(dialogInterface, (Integer) obj2);
            // Cases 9 to 19 pass the composer and the boxed change value straight to content
            // functions.
            case 9:
                Z.l composer = (Z.l) obj;
                return ComposableSingletons$CollapsibleTextViewKt.collapsibleTextContent(composer, (Integer) obj2);
            case 10:
                Z.l composer2 = (Z.l) obj;
                return ComposableSingletons$LabelsKt.labelsContent(composer2, (Integer) obj2);
            case 11:
                Z.l composer3 = (Z.l) obj;
                return ComposableSingletons$ShortcutsKt.eighthShortcutContent(composer3, (Integer) obj2);
            case 12:
                Z.l composer4 = (Z.l) obj;
                return ComposableSingletons$ShortcutsKt.firstShortcutContent(composer4, (Integer) obj2);
            case 13:
                Z.l composer5 = (Z.l) obj;
                return ComposableSingletons$ShortcutsKt.secondShortcutContent(composer5, (Integer) obj2);
            case 14:
                Z.l composer6 = (Z.l) obj;
                return ComposableSingletons$ShortcutsKt.thirdShortcutContent(composer6, (Integer) obj2);
            case 15:
                Z.l composer7 = (Z.l) obj;
                return ComposableSingletons$ShortcutsKt.fourthShortcutContent(composer7, (Integer) obj2);
            case 16:
                Z.l composer8 = (Z.l) obj;
                return ComposableSingletons$ShortcutsKt.fifthShortcutContent(composer8, (Integer) obj2);
            case 17:
                Z.l composer9 = (Z.l) obj;
                return ComposableSingletons$ShortcutsKt.seventhShortcutContent(composer9, (Integer) obj2);
            case 18:
                Z.l composer10 = (Z.l) obj;
                return ComposableSingletons$ShortcutsKt.sixthShortcutContent(composer10, (Integer) obj2);
            case 19:
                Z.l composer11 = (Z.l) obj;
                return ComposableSingletons$SmpcChapterKt.smpcChapterContent(composer11, (Integer) obj2);
            case 20:
                outerExpectedActive = ((Integer) obj).intValue();
                ComposerScope composerScope2 = (ComposerScope) obj2;
                return BottomSheetWithCustomView.onCustomViewEvent(outerExpectedActive, composerScope2);
            case 21: {
                Z.l rowComposer = (Z.l) obj;
                int changed = ((Integer) obj2).intValue();
                Z.p_2 composerImpl = (Z.p_2) rowComposer;
                // K receives the low bit of changed and whether its two low bits differ from 2:
                // changed 2 gives (0, false) and changed 3 gives (1, true). When K returns true
                // the dislike icon is emitted with its content description; otherwise N is called
                // in its place.
                if (composerImpl.K(changed & 1, (changed & 3) != 2)) {
                    V.z0_2.a(com.bumptech.glide.c_2.w(R.drawable.icon_android_dislike_unselected, composerImpl, 0), "Thumbs Down", null, s0.s_2.m_2, composerImpl, 3120, 4);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            // Uses the same gating as case 21; only the drawable and description differ, here the
            // unselected like icon.
            case 22: {
                Z.l rowComposer = (Z.l) obj;
                int changed = ((Integer) obj2).intValue();
                Z.p_2 composerImpl = (Z.p_2) rowComposer;
                if (composerImpl.K(changed & 1, (changed & 3) != 2)) {
                    V.z0_2.a(com.bumptech.glide.c_2.w(R.drawable.icon_android_like_unselected, composerImpl, 0), "Thumbs Up", null, s0.s_2.m_2, composerImpl, 3120, 4);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            // Same body as case 21, with the unselected dislike icon.
            case 23: {
                Z.l rowComposer = (Z.l) obj;
                int changed = ((Integer) obj2).intValue();
                Z.p_2 composerImpl = (Z.p_2) rowComposer;
                if (composerImpl.K(changed & 1, (changed & 3) != 2)) {
                    V.z0_2.a(com.bumptech.glide.c_2.w(R.drawable.icon_android_dislike_unselected, composerImpl, 0), "Thumbs Down", null, s0.s_2.m_2, composerImpl, 3120, 4);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            // Same gating again, but draws the selected like icon rather than case 22's unselected
            // one.
            case 24: {
                Z.l rowComposer = (Z.l) obj;
                int changed = ((Integer) obj2).intValue();
                Z.p_2 composerImpl = (Z.p_2) rowComposer;
                if (composerImpl.K(changed & 1, (changed & 3) != 2)) {
                    V.z0_2.a(com.bumptech.glide.c_2.w(R.drawable.icon_android_like_selected, composerImpl, 0), "Thumbs Up", null, s0.s_2.m_2, composerImpl, 3120, 4);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Z.l rowComposer = (Z.l) obj;
                int changed = ((Integer) obj2).intValue();
                Z.p_2 composerImpl = (Z.p_2) rowComposer;
                if (composerImpl.K(changed & 1, (changed & 3) != 2)) {
                    // The object from H is reused unless it equals the sentinel Z.k_2.a. Only then
                    // is a new BadgeCountCallback(24) built and handed to e0, and that same
                    // instance becomes the Function1 given to WifiToggle.
                    Object remembered = composerImpl.H();
                    if (remembered == Z.k_2.a) {
                        remembered = new com.fenritra.drugs.data.model.impl.BadgeCountCallback(24);
                        composerImpl.e0(remembered);
                    }
                    DrugDetailsComposablesKt.WifiToggle("Connected", true, (Function1) remembered, composerImpl, 3510);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Z.l rowComposer = (Z.l) obj;
                int changed = ((Integer) obj2).intValue();
                Z.p_2 composerImpl = (Z.p_2) rowComposer;
                if (composerImpl.K(changed & 1, (changed & 3) != 2)) {
                    // Same retrieve-or-create step as case 25, which here yields an
                    // ActionCallback(24) used as the Function0 argument.
                    Object remembered = composerImpl.H();
                    if (remembered == Z.k_2.a) {
                        remembered = new ActionCallback(24);
                        composerImpl.e0(remembered);
                    }
                    DrugDetailsComposablesKt.TitleSubtitleRow("Bluetooth", "On", (Function0) remembered, composerImpl, 438, 0);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Z.l rowComposer = (Z.l) obj;
                int changed = ((Integer) obj2).intValue();
                Z.p_2 composerImpl = (Z.p_2) rowComposer;
                if (composerImpl.K(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composerImpl.H();
                    if (remembered == Z.k_2.a) {
                        remembered = new ActionCallback(27);
                        composerImpl.e0(remembered);
                    }
                    // Passes null where case 26 passes "On" as the second text.
                    DrugDetailsComposablesKt.TitleSubtitleRow("Cellular", null, (Function0) remembered, composerImpl, 390, 2);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Z.l rowComposer = (Z.l) obj;
                int changed = ((Integer) obj2).intValue();
                Z.p_2 composerImpl = (Z.p_2) rowComposer;
                if (composerImpl.K(changed & 1, (changed & 3) != 2)) {
                    // Retrieve-or-create as above, with BadgeCountCallback(25) as the Function1
                    // for the link text.
                    Object remembered = composerImpl.H();
                    if (remembered == Z.k_2.a) {
                        remembered = new com.fenritra.drugs.data.model.impl.BadgeCountCallback(25);
                        composerImpl.e0(remembered);
                    }
                    DrugDetailsComposablesKt.HtmlLinkText("Listed drugs have significant SmPC updates in the past 30 days or less.", null, (Function1) remembered, composerImpl, 390, 2);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            // Catches every id not matched above, negative ones included, and draws the Settings
            // row with the ic_label_pro drawable id.
            default: {
                Z.l rowComposer = (Z.l) obj;
                int changed = ((Integer) obj2).intValue();
                Z.p_2 composerImpl = (Z.p_2) rowComposer;
                if (composerImpl.K(changed & 1, (changed & 3) != 2)) {
                    Integer num2 = Integer.valueOf(R.drawable.ic_label_pro);
                    // Retrieve-or-create as in case 25, producing ActionCallback(28).
                    Object remembered = composerImpl.H();
                    if (remembered == Z.k_2.a) {
                        remembered = new ActionCallback(28);
                        composerImpl.e0(remembered);
                    }
                    DrugDetailsComposablesKt.IconTitleRow("Settings", "Manage your app settings", num2, (Function0) remembered, composerImpl, 3126);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
