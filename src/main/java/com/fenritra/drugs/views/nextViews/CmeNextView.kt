/*
 * Wraps one Cme record as a list item and derives everything its cme_item layout shows from the
 * course and status: colours, labels, subtitle lines, durations, points text, dates and state
 * flags. Each member reads cme.course or cme.status on every call rather than caching, so results
 * follow the wrapped object. The colour and icon members look up the course type through
 * CmeTypeEnum.forValue. compareItems and compareContents give a list differ two checks: same item
 * by course name, and same visible content by a set of derived fields. roundedCorners is mutable
 * so a container can set the corner shape per position.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.text.TextUtils
import com.fenritra.drugs.R
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.network.CmeTypeEnum
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.utils.ColorUtil
import com.fenritra.drugs.utils.ThemeUtils
import com.tools.library.utils.StringUtil
import sections.RoundedCorners
import sections.RoundedCornersItem
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

open class CmeNextView(val cme: Cme) : RoundedCornersItem {
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE
    val title: String
        get() = cme.course.title

    /**
     * In dark mode the type colour becomes a 0.1 alpha tinted background; in light mode the full
     * colour is used while categoryTextColor switches to white, so these two methods must change
     * together to keep the label readable.
     */
    fun categoryBackgroundColor(context: Context) = if (ThemeUtils.isDarkMode(context)) {
        ColorUtil.addAlphaToColor(
            context,
            CmeTypeEnum.forValue(cme.course.type).colorRes,
            0.1
        )
    } else {
        context.getColor(CmeTypeEnum.forValue(cme.course.type).colorRes)
    }

    /**
     * Only the VIDEO type value gets the video label; every other type value is labelled as a
     * course.
     */
    fun categoryTitle(context: Context) = if (cme.course.type == CmeTypeEnum.VIDEO.type) {
        context.getString(R.string.cme_video)
    } else {
        context.getString(R.string.cme_course)
    }!!


    fun getCategoryIcon() = CmeTypeEnum.forValue(cme.course.type).iconResSmall

    fun categoryTextColor(context: Context) = if (ThemeUtils.isDarkMode(context)) {
        context.getColor(CmeTypeEnum.forValue(cme.course.type).colorRes)
    } else {
        context.getColor(android.R.color.white)
    }

    fun highlightedTextColor(context: Context) =
        context.getColor(CmeTypeEnum.forValue(cme.course.type).colorRes)

    /**
     * Builds up to four "label: value" lines. Organizers, reviewers and coordinators are skipped
     * when null or empty; the author line is always written. The organizer line puts its newline
     * after itself and the later lines put theirs before, so there is never a leading or trailing
     * newline. Example: organizers and authors set, reviewers and coordinators empty, gives
     * exactly two lines.
     */
    fun getSubtitle(context: Context): String {
        val stringBuilder = StringBuilder()

        if (!TextUtils.isEmpty(cme.course.contributors?.courseOrganizers)) {
            stringBuilder
                .append(context.getString(R.string.cme_course_organizer))
                .append(": ")
                .append(cme.course.contributors!!.courseOrganizers!!)
                .append("\n")
        }

        stringBuilder
            .append(context.getString(R.string.cme_author))
            .append(": ")
            .append(cme.course.contributors!!.authors)

        if (!TextUtils.isEmpty(cme.course.contributors?.reviewers)) {
            stringBuilder
                .append("\n")
                .append(context.getString(R.string.cme_reviewer))
                .append(": ")
                .append(cme.course.contributors!!.reviewers!!)
        }

        if (!TextUtils.isEmpty(cme.course.contributors?.coordinators)) {
            stringBuilder
                .append("\n")
                .append(context.getString(R.string.cme_coordinator))
                .append(": ")
                .append(cme.course.contributors!!.coordinators!!)
        }

        return stringBuilder.toString()
    }

    /**
     * Fills the localised minutes format string with the reading time, or returns null when the
     * course has none.
     */
    fun readingTimeMin(context: Context) = if (cme.course.readingTimeMin != null) {
        String.format(
            Locale.getDefault(),
            context.getString(R.string.cme_minutes),
            cme.course.readingTimeMin
        )
    } else null

    /**
     * Same pattern as readingTimeMin, but for the testing time.
     */
    fun getTestingTimeMin(context: Context) = if (cme.course.testingTimeMin != null) {
        String.format(
            Locale.getDefault(),
            context.getString(R.string.cme_minutes),
            cme.course.testingTimeMin
        )
    } else null

    /**
     * isFeatured reads the same course flag as isHighlighted, so the badge appears exactly when
     * the item is highlighted.
     */
    fun getBadgeText(context: Context) = if (isFeatured) {
        context.getString(R.string.cme_highlighted_badge)
    } else null

    /**
     * isAccredited has already checked that maxCreditPoints is non-null and non-zero, which is why
     * the !! reads here cannot fail. The plural form is picked by the country-specific rule from
     * the raw points, and the number is inserted through StringUtil.formatDecimal.
     */
    fun getPointsText(context: Context): String? {
        return if (isAccredited) {
            String.format(
                Locale.getDefault(),
                CountryDataImpl.getCountrySpecificPlural(
                    context,
                    R.plurals.cme_points_plurals,
                    cme.course.maxCreditPoints!!
                ),
                StringUtil.formatDecimal(cme.course.maxCreditPoints!!.toDouble())
            )
        } else {
            null
        }
    }

    /**
     * Parses a zoned timestamp and drops the zone, keeping the wall-clock time as written rather
     * than converting it to the device zone. Null or empty gives null; a malformed string makes
     * parse throw DateTimeParseException.
     */
    val lastResponseAtDate: LocalDateTime?
        get() {
            return if (!TextUtils.isEmpty(cme.status?.lastResponseAt)) {
                ZonedDateTime.parse(cme.status?.lastResponseAt)?.toLocalDateTime()
            } else {
                null
            }
        }

    /**
     * Same parsing as lastResponseAtDate, applied to completedResponseAt.
     */
    val completedAtDate: LocalDateTime?
        get() {
            return if (!TextUtils.isEmpty(cme.status?.completedResponseAt)) {
                ZonedDateTime.parse(cme.status?.completedResponseAt)?.toLocalDateTime()
            } else {
                null
            }
        }

    /**
     * The icon is greyed only when the course is neither accredited nor in accreditation; either
     * flag restores the primary colour.
     */
    fun getIconColor(context: Context) =
        if (!isAccredited && !isInAccreditation) {
            context.getColor(R.color.tertiary_text_color_disabled)
        } else context.getColor(R.color.primary_text_color)

    /**
     * Requires completedResponseAt to be set (isCompleted true), since it parses the value without
     * an empty check. Formats the date in the device locale's medium style.
     */
    val cmeCompletedDate: String?
        get() {
            val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                .withLocale(Locale.getDefault())
            return formatter.format(
                ZonedDateTime.parse(cme.status?.completedResponseAt).toLocalDate()
            )
        }
    val isHighlighted: Boolean
        get() = cme.course.isHighlighted

    /**
     * In progress means started and not yet completed; a missing status or a status with no
     * startedAt counts as not in progress.
     */
    val isInProgress: Boolean
        get() = cme.status?.startedAt != null && cme.status.completedResponseAt == null

    /**
     * A missing status counts as not archived.
     */
    val isArchived: Boolean
        get() = cme.status != null && cme.status.isArchived

    val isCompleted: Boolean
        get() = cme.status?.completedResponseAt != null

    val isFeatured: Boolean
        get() = cme.course.isHighlighted

    /**
     * Needs non-null, non-zero max points and notAccredited equal to false; the comparison with
     * false means only an explicit false passes.
     */
    val isAccredited: Boolean
        get() = cme.course.maxCreditPoints != null && 0.0 != cme.course.maxCreditPoints && cme.course.notAccredited == false

    val isInAccreditation: Boolean
        get() = cme.course.isInAccreditation

    /**
     * The new badge stays visible until the status records openedAt, and also when there is no
     * status at all.
     */
    val isNewBadgeVisible: Boolean
        get() = cme.status?.openedAt == null

    val isCmeForYourSpec: Boolean
        get() = cme.course.isCmeForYourSpec

    val description: String?
        get() = cme.course.description

    /**
     * A change only to fields not listed here, such as points, reading time or archived state,
     * leaves this returning true.
     */
    fun compareContents(cmeNextView: CmeNextView) = title == cmeNextView.title &&
            description == cmeNextView.description &&
            isCmeForYourSpec == cmeNextView.isCmeForYourSpec &&
            isHighlighted == cmeNextView.isHighlighted &&
            lastResponseAtDate == cmeNextView.lastResponseAtDate &&
            isCompleted == cmeNextView.isCompleted &&
            isInProgress == cmeNextView.isInProgress &&
            isNewBadgeVisible == cmeNextView.isNewBadgeVisible

    /**
     * Identity is the course name, so two wrappers of the same course match even when their status
     * differs.
     */
    fun compareItems(cmeNextView: CmeNextView) =
        cme.course.name == cmeNextView.cme.course.name

    /**
     * Gives the layout resource without needing an instance.
     */
    companion object {
        val layout: Int
            get() = R.layout.cme_item
    }
}
