/*
 * Carries an Int course info value for the cme_course_info layout; its rounded corners start as
 * NONE and may be reassigned.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

class CmeCourseInfoNextView(
    val courseInfoText: Int,
): RoundedCornersItem {
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE
    companion object {
        val layout: Int get() = R.layout.cme_course_info
    }
}
