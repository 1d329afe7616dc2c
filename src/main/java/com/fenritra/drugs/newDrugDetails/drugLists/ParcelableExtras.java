/*
 * Collects static helpers that read typed values out of Intents and Bundles under fixed string
 * keys, plus a cast and a registration call for back-gesture callbacks. Each reader uses the
 * class-checked getParcelable or getSerializable overload and returns null when nothing is stored
 * under the key. Results are returned as Object, so callers must cast them to the expected class.
 */
package com.fenritra.drugs.newDrugDetails.drugLists;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.IcdListData;
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.ImportedDrugsListData;
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.MzzListData;
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.ParallelsListData;
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.SearchListData;
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.SupplementHealthTopicListData;
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.SupplementIndicationListData;
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.TsListData;
import com.fenritra.drugs.ocr.OcrInput;
import com.fenritra.drugs.ocr.OcrResult;
import com.fenritra.drugs.ocr.OcrSearchResultsFragment;
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityArgs;
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult;

import java.io.File;
import java.io.Serializable;

/** Typed extra lookups and back-callback registration for newer Android APIs. */
public abstract class ParcelableExtras {

    public static OnBackInvokedCallback toBackInvokedCallback(Object callback) {
        // Unchecked cast: a value that is not an OnBackInvokedCallback throws ClassCastException
        // here, before registration is reached.
        return (OnBackInvokedCallback) callback;
    }

    public static Serializable getSerializableExtra(Intent intent, String key) {
        // Reads only a File-typed value, under a key the caller supplies; every other reader here
        // uses a fixed key.
        return intent.getSerializableExtra(key, File.class);
    }

    public static Object getOcrInputFromIntent(Intent intent) {
        // Uses the same ocr_input key as getOcrInputFromBundle, so one OcrInput can be read from
        // either an Intent extra or a Bundle.
        return intent.getParcelableExtra("ocr_input", OcrInput.class);
    }

    public static Object getPaywallResult(Intent intent) {
        return intent.getParcelableExtra("paywall_result", PaywallResult.class);
    }

    public static Object getPaywallArgs(Intent intent) {
        return intent.getParcelableExtra("paywall_args", PaywallActivityArgs.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        // Registers with priority 1000000; the dispatcher prefers higher-priority callbacks, so
        // this one is chosen ahead of any registered at the default priority of 0.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Object getOcrActivityResult(Intent intent) {
        // Activity results arrive as an Intent extra and fragment results as a Bundle entry, under
        // different keys, though both hold an OcrResult.
        return intent.getParcelableExtra("ocr_activity_result", OcrResult.class);
    }

    public static Object getOcrFragmentResult(Bundle bundle) {
        return bundle.getParcelable("ocr_fragment_result", OcrResult.class);
    }

    public static Object getOcrInputFromBundle(Bundle bundle) {
        return bundle.getParcelable("ocr_input", OcrInput.class);
    }

    public static Object getOcrSearchResults(Bundle bundle) {
        return bundle.getParcelable("results", OcrSearchResultsFragment.OcrSearchResults.class);
    }

    public static Object getSearchData(Bundle bundle) {
        // Each list-data reader below pairs one paginationData class with its own key. The keys
        // are not uniform, since only some carry a key_ prefix, so each must match the writer's
        // key exactly.
        return bundle.getParcelable("key_search_data", SearchListData.class);
    }

    public static Object getIcdData(Bundle bundle) {
        return bundle.getParcelable("key_icd_data", IcdListData.class);
    }

    public static Object getMzzData(Bundle bundle) {
        return bundle.getParcelable("mzz_data", MzzListData.class);
    }

    public static Object getTsData(Bundle bundle) {
        return bundle.getParcelable("ts_data", TsListData.class);
    }

    public static Object getParallelsData(Bundle bundle) {
        return bundle.getParcelable("parallels_data", ParallelsListData.class);
    }

    public static Object getImportedDrugsData(Bundle bundle) {
        return bundle.getParcelable("key_imported_drugs_data", ImportedDrugsListData.class);
    }

    public static Object getSupplementIndicationData(Bundle bundle) {
        return bundle.getParcelable("supplement_indication_data", SupplementIndicationListData.class);
    }

    public static Object getSupplementHealthTopicData(Bundle bundle) {
        return bundle.getParcelable("supplement_health_topic_data", SupplementHealthTopicListData.class);
    }

    public static Object getProfilePictureUri(Bundle bundle) {
        // The key is the Google ID library's full profile-picture key string and is matched
        // exactly.
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }
}
