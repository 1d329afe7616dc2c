/*
 * Builds the registration prompt for tools. The remaining tool usage count fills the part-two
 * string, which then fills part one. The public static layout field names the layout used to show
 * the prompt.
 */
package com.fenritra.drugs.views.items;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;
import com.fenritra.drugs.utils.UserUtil;

public class ToolsRegisterCta {
    public static int layout = R.layout.tools_register_cta;

    private Context mContext;

    public ToolsRegisterCta(@NonNull Context context) {
        mContext = context;
    }

    public String getRegistrationCtaString() {
        int remainingToolUsages = UserUtil.getRemainingToolUsages(mContext);
        String toolPart2 = mContext.getString(R.string.register_cta_text_part2_tools);
        toolPart2 = String.format(toolPart2, remainingToolUsages);
        return String.format(mContext.getString(R.string.register_cta_text_part1), toolPart2);
    }

}
