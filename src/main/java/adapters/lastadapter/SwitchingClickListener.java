/*
 * Routes a view click to one of many static handlers through a single listener class, choosing the
 * handler by an integer kind fixed at construction. The creator pairs a kind with a target and an
 * argument whose runtime types must match that case's casts. onClick casts both values and
 * forwards them, together with the clicked view, to the chosen handler. A mismatched pair is not
 * detected when the listener is built; it fails with ClassCastException only when the click
 * happens.
 */
package adapters.lastadapter;

import android.view.View;

import widgets.ItemBinder;

import com.fenritra.drugs.activities.AdminSettingsActivity;
import com.fenritra.drugs.activities.PaywallActivity;
import com.fenritra.drugs.activities.SourcesActivity;
import com.fenritra.drugs.databinding.ActivityPaywallBinding;
import com.fenritra.drugs.databinding.FeedbackItemBinding;
import com.fenritra.drugs.interactions.InteractionSearchResultView;
import com.fenritra.drugs.interactions.drugsTab.InteractionDrugsTabFragment;
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsAdapter;
import com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendAdapter;
import com.fenritra.drugs.interactions.interactionsList.InteractionsListAdapter;
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionsResolverLegendAdapter;
import com.fenritra.drugs.network.entity.User;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ButtonsViewInfoImpl;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsAdapter;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmpcInfoAdapter;
import com.fenritra.drugs.newDrugDetails.packagings.PackagingsInfoAdapter;
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsInfoAdapter;
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseAdapter;
import com.fenritra.drugs.views.adapters.AtcAdapter;
import com.fenritra.drugs.views.adapters.AtcAdapter$atcListener$1;
import com.fenritra.drugs.views.adapters.AtcPaginationAdapter;
import com.fenritra.drugs.views.adapters.AtcPaginationAdapter$atcPagedListener$1;
import com.fenritra.drugs.views.adapters.BottomSheetWithCustomView;
import com.fenritra.drugs.views.adapters.DrugsAdapter;
import com.fenritra.drugs.views.adapters.IcdFTSAdapter;
import com.fenritra.drugs.views.adapters.IcdFTSAdapter$onCodeFTSClick$1;
import com.fenritra.drugs.views.adapters.PagedItemHolder;
import com.fenritra.drugs.views.adapters.PaginationAdapter;
import com.fenritra.drugs.views.adapters.SubscriptionSelectAdapter;
import com.fenritra.drugs.views.adapters.SubscriptionSelectAdapter$selectSubscription$1;
import com.fenritra.drugs.views.nextViews.FeedbackNextView;
import com.tools.library.data.model.question.YesNoQuestion;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.ActionItemViewModel;
import com.tools.library.viewModel.question.YesNoQuestionViewModel;

import sections.BindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All three fields are final and set only in the constructor, so one instance always dispatches
 * the same way; to change behaviour, build a new listener.
 */
public final class SwitchingClickListener implements View.OnClickListener {

    /**
     * Selects the case in onClick: values 0 to 24 have their own cases, and every other value,
     * negative or larger, falls to the default branch.
     */
    public final int kind;
    /**
     * Usually the object that owns the handler, but a String in cases 5 and 24, a view holder in
     * cases 16 and 17, and a Kotlin function in cases 0, 18 and 21.
     */
    public final Object target;
    /**
     * Second value handed to the handler; its expected type also depends on kind, for example a
     * BindingViewHolder in cases 3, 7 to 10, 12 to 15, 19 and 22.
     */
    public final Object argument;

    /**
     * Parameters come in the order target, kind, argument, unlike the field order, so callers pass
     * the kind second.
     */
    public SwitchingClickListener(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }


    @Override
    public final void onClick(View view) {
        // Each case casts target and argument to its own pair of types, so a kind must always be
        // paired with matching values; a mismatch fails at the cast, before the handler runs.
        switch (kind) {
            case 0:
                // Kind 0 passes a Function1 target and a Holder argument to LastAdapter's
                // item-click handler, the same pairing SwitchingLongClickListener uses for its
                // kind 0.
                LastAdapter.onItemClick((Function1) target,(Holder) argument,view);
                break;
            case 1:
                ItemBinder itemBinder = (ItemBinder) target;
                View.OnClickListener innerListener = (View.OnClickListener) argument;
                // The wrapped listener runs first, and only after it returns is the binder told of
                // the click with the fixed value 1; if the inner listener throws, onItemClick is
                // never reached.
                innerListener.onClick(view);
                itemBinder.onItemClick(1);
                break;
            case 2:
                AdminSettingsActivity.onCopySubscriberIdClicked((AdminSettingsActivity) target, (User) argument, view);
                break;
            case 3:
                AdminSettingsActivity.onMenuItemClicked((AdminSettingsActivity) target, (BindingViewHolder) argument, view);
                break;
            case 4:
                PaywallActivity.onSeeMorePlansClicked((PaywallActivity) target, (ActivityPaywallBinding) argument, view);
                break;
            case 5:
                // Here the String comes from target and the activity from argument, the reverse of
                // the activity cases above, so swapping them at construction fails the cast.
                SourcesActivity.openSourceLink((String) target,(SourcesActivity) argument,view);
                break;
            case 6:
                InteractionDrugsTabFragment.onUndoDeleteClick((InteractionDrugsTabFragment) target, (InteractionSearchResultView) argument, view);
                break;
            case 7:
                InteractionDetailsAdapter.noInternetRetryClickListener((InteractionDetailsAdapter.InteractionDetailsOnClickListener) target, (BindingViewHolder) argument, view);
                break;
            case 8:
                InteractionsLegendAdapter.onNoInternetRetryClicked((InteractionsLegendAdapter.InteractionsLegendOnClickListener) target, (BindingViewHolder) argument, view);
                break;
            case 9:
                InteractionsListAdapter.onTryAgainViewClick((InteractionsListAdapter.InteractionsListClickListener) target, (BindingViewHolder) argument, view);
                break;
            case 10:
                InteractionsResolverLegendAdapter.onRetryButtonClick((InteractionsResolverLegendAdapter.InteractionClassificationsResolverOnClickListener) target, (BindingViewHolder) argument, view);
                break;
            case 11:
                RestrictionsAdapter.RestrictionViewHolder.invokeOnClick((RestrictionsAdapter.RestrictionViewHolder) target, (ButtonsViewInfoImpl.ButtonView) argument, view);
                break;
            case 12:
                SmpcInfoAdapter.onNoInternetRetryViewClickHandler((SmpcInfoAdapter.SmpcInfoOnClickListener) target, (BindingViewHolder) argument, view);
                break;
            case 13:
                PackagingsInfoAdapter.onTryAgainClick((PackagingsInfoAdapter.PackagingsInfoOnClickListener) target, (BindingViewHolder) argument, view);
                break;
            case 14:
                ParallelsInfoAdapter.handleNoInternetRetryClick((ParallelsInfoAdapter.ParallelsInfoOnClickListener) target, (BindingViewHolder) argument, view);
                break;
            case 15:
                RestrictionsOfUseAdapter.noInternetRetryClick((RestrictionsOfUseAdapter.RestrictionsOfUseOnClickListener) target, (BindingViewHolder) argument, view);
                break;
            case 16:
                // Cases 16 and 17 also reverse the usual order: the holder is the target and the
                // listener is the argument.
                AtcAdapter$atcListener$1.onAtcItemClick((BindingViewHolder)target, (AtcAdapter.AtcOnClickListener)argument, view);
                break;
            case 17:
                AtcPaginationAdapter$atcPagedListener$1.onAtcSearchItemClick((PagedItemHolder)target, (AtcPaginationAdapter.AtcPaginationClickListener)argument, view);
                break;
            case 18:
                // Target is a two-argument Kotlin function, passed along with the bottom sheet
                // held in argument.
                BottomSheetWithCustomView.invokeClickCallback((Function2) target, (BottomSheetWithCustomView) argument,view);
                break;
            case 19:
                DrugsAdapter.handleFavoritesClick((DrugsAdapter.DrugsOnClickListener)target, (BindingViewHolder)argument, view);
                break;
            case 20:
                IcdFTSAdapter$onCodeFTSClick$1.onCodeFTSItemClick(
                        (IcdFTSAdapter.IcdFTSOnClickListener)target, (PagedItemHolder)argument, view);
                break;
            case 21:
                // Uses the same Function1 and PagedItemHolder pairing as the default case of
                // SwitchingLongClickListener.
                PaginationAdapter.invokeOnClick((Function1)this.target,(PagedItemHolder)this.argument, view);
                break;
            case 22:
                SubscriptionSelectAdapter$selectSubscription$1.onSubscriptionItemClick
                        ((SubscriptionSelectAdapter.OnSubscriptionSelectedListener)target, (BindingViewHolder)argument,view);
                break;
            case 23:
                FeedbackNextView.Companion.handleDislikeClick((FeedbackNextView)this.target,(FeedbackItemBinding)this.argument,view);
                break;
            case 24:
                // As in case 5, the String is the target and the owning object is the argument.
                ActionItemViewModel.onUriClick((String) this.target, (ActionItemViewModel) this.argument, view);
                break;
            default:
                // Reached for kind 25 and for any value outside 0 to 24, so an unintended kind
                // runs the yes/no toggle, or fails the casts if target is not a YesNoQuestion.
                YesNoQuestionViewModel.onToggleClick((YesNoQuestion) target, (AnswerChangedListener) argument, view);
                break;
        }
    }
}
