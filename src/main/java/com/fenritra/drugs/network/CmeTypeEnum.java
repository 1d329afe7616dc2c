/*
 * Pairs each CME content type string with a color resource and a large and a small icon resource,
 * and turns a type string back into its constant.
 */
package com.fenritra.drugs.network;

import com.fenritra.drugs.R;

import java.util.Locale;

public enum CmeTypeEnum {
    ARTICLE("article", R.color.green_primary, R.drawable.ic_cme_article, R.drawable.ic_cme_article_small),
    VIDEO("video", R.color.healthy_blue, R.drawable.ic_cme_video, R.drawable.ic_cme_video_small);

    public String type;
    public int colorRes;
    public int iconRes;
    public int iconResSmall;

    CmeTypeEnum(String type, int colorRes, int iconRes, int iconResSmall) {
        this.type = type;
        this.colorRes = colorRes;
        this.iconRes = iconRes;
        this.iconResSmall = iconResSmall;
    }

    /**
     * Matches the exact, case-sensitive type field, so "video" gives VIDEO, while "Video", null or
     * any unknown string falls back to ARTICLE.
     */
    public static CmeTypeEnum forValue(String value) {
        for (CmeTypeEnum type: CmeTypeEnum.values()) {
            if (type.type.equals(value)) {
                return type;
            }
        }
        return CmeTypeEnum.ARTICLE;
    }

    @Override
    public String toString() {
        return super.toString().toLowerCase(Locale.getDefault());
    }
}
