/*
 * Builds the registration prompt for SmPC views and supplies a click listener that opens
 * registration. The text nests two formats: the remaining SmPC usage count fills the part-two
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

public class SmpcRegisterCta {

    private Context mContext;

    public SmpcRegisterCta(@NonNull Context context) {
        mContext = context;
    }

    public String getRegistrationCtaString() {
        int remainingSmpcUsages = UserUtil.getRemainingSmpcUsages(mContext);
        String smpcPart2 = mContext.getString(R.string.register_cta_text_part2_smpc);
        smpcPart2 = String.format(smpcPart2, remainingSmpcUsages);
        return String.format(mContext.getString(R.string.register_cta_text_part1), smpcPart2);
    }

    /**
     * Each call creates a new listener. The event is tagged with the SmPC source and uses the
     * view's context. The activity is started from the stored context, and FLAG_ACTIVITY_CLEAR_TOP
     * reuses an existing RegistrationActivity in the task.
     */
    public View.OnClickListener getOnclickOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = view.getContext();
                HashMap<String, String> params = new HashMap<>();
                params.put(context.getString(R.string.f_from), context.getString(R.string.f_smpc));
                AnalyticsUtil.getInstance(context).sendEvent(context.getString(R.string.f_registration_cta_tapped), params);

                Intent regIntent = new Intent(mContext, RegistrationActivity.class);
                regIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(regIntent);
            }
        };
    }
}
