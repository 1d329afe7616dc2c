/*
 * Builds the registration prompt for ICD-10 lookups and opens registration when tapped.
 * getRegistrationCtaString nests two formats: the remaining ICD-10 usage count fills the part-two
 * string, and that result fills part one.
 */
package com.fenritra.drugs.views.items;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;
import com.fenritra.drugs.activities.RegistrationActivity;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class Icd10RegisterCta {

    private Context mContext;

    public Icd10RegisterCta(@NonNull Context context) {
        mContext = context;
    }

    public String getRegistrationCtaString() {
        int remainingIcd10Usages = UserUtil.getRemainingIcd10Usages(mContext);
        String icd10Part2 = mContext.getString(R.string.register_cta_text_part2_icd10);
        icd10Part2 = String.format(icd10Part2, remainingIcd10Usages);
        return String.format(mContext.getString(R.string.register_cta_text_part1), icd10Part2);
    }

    /**
     * Analytics uses the tapped view's context, while the activity is started from the stored
     * context. With FLAG_ACTIVITY_CLEAR_TOP, an existing RegistrationActivity in the task is
     * reused and the activities above it are closed.
     */
    public void onClick(View view) {
        Context context = view.getContext();
        HashMap<String, String> params = new HashMap<>();
        params.put(context.getString(R.string.f_from), context.getString(R.string.f_icd_10));
        AnalyticsUtil.getInstance(context).sendEvent(context.getString(R.string.f_registration_cta_tapped), params);

        Intent regIntent = new Intent(mContext, RegistrationActivity.class);
        regIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(regIntent);
    }

}
