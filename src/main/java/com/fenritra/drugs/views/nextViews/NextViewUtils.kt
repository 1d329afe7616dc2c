/*
 * Assigns corner rounding to runs of RoundedCornersItem rows so each run reads as one card: the
 * first row rounds on top, the last on the bottom, and a lone row on both. The header-aware
 * variant splits the list at HeadlineNextView, HeadlineWithButtonNextView and SpaceNextView rows.
 * It rounds each run between them with the plain variant and leaves those separator rows
 * untouched.
 */
package com.fenritra.drugs.views.nextViews

import sections.RoundedCorners
import sections.RoundedCornersItem

class NextViewUtils {
    companion object {
        /**
         * For example, three rows become TOP, NONE, BOTTOM; two become TOP and BOTTOM; an empty
         * list changes nothing.
         */
        fun addRoundedCorners(views: List<RoundedCornersItem>) {
            if (views.isNotEmpty()) {
                val firstView = views[0]
                val lastView = views[views.size - 1]
                if (views.size == 1) {
                    firstView.roundedCorners = RoundedCorners.BOTH
                    return
                }
                if (views.size == 2) {
                    firstView.roundedCorners = RoundedCorners.TOP
                    lastView.roundedCorners = RoundedCorners.BOTTOM
                    return
                }

                // 3 or more views
                firstView.roundedCorners = RoundedCorners.TOP
                lastView.roundedCorners = RoundedCorners.BOTTOM

                for (i in 1 until views.size - 1) {
                    views[i].roundedCorners = RoundedCorners.NONE
                }
            }
        }

        /**
         * Gives every row the same rounding, whatever its position.
         */
        fun addRoundedCorners(
            views: List<RoundedCornersItem>,
            roundedCornerPosition: RoundedCorners
        ) {
            if (views.isNotEmpty()) {
                for (view in views) {
                    view.roundedCorners = roundedCornerPosition
                }
            }
        }

        /**
         * Lists of one or two rows are handled separately. A lone non-headline row gets BOTH, and
         * a headline followed by one row gives that row BOTH. Any other pair stays as it was.
         */
        fun addRoundedCornersByHeaders(views: List<RoundedCornersItem>) {
            if (views.isNotEmpty()) {
                val firstView = views[0]
                val lastView = views[views.size - 1]
                if (views.size == 1) {
                    if (firstView is HeadlineNextView || firstView is HeadlineWithButtonNextView) {
                        return
                    }

                    addRoundedCorners(views)
                    return
                }
                if (views.size == 2) {
                    if (firstView is HeadlineNextView || firstView is HeadlineWithButtonNextView) {
                        lastView.roundedCorners = RoundedCorners.BOTH
                        return
                    }

                    return
                }
                // isNextItem is true while a run is open, and firstHeadlineIndex marks where the
                // run began. The first row after a separator opens the next run.
                var isNextItem = false
                var firstHeadlineIndex = 0
                views.forEachIndexed { index, view ->
                    if (!isNextItem) {
                        if (view is HeadlineNextView || view is HeadlineWithButtonNextView || view is SpaceNextView) {
                            firstHeadlineIndex = index + 1
                        } else {
                            firstHeadlineIndex = index
                        }
                        // A last view that is not a separator falls through instead of returning,
                        // so a trailing one-view group is still rounded below.
                        if (index == views.size - 1 && firstHeadlineIndex == index) {
                            isNextItem = true
                        } else {
                            isNextItem = true
                            return@forEachIndexed
                        }
                    }
                    // Trace for [H, A, B, H, C]: index 0 opens a run at 1. Index 3 closes it, so A
                    // gets TOP and B gets BOTTOM. Index 4 opens and closes a run at the end, so C
                    // gets BOTH.
                    if (view is HeadlineNextView || view is HeadlineWithButtonNextView || view is SpaceNextView) {
                        if (isNextItem) {
                            addRoundedCorners(
                                views.subList(firstHeadlineIndex, index)
                            )
                        }
                        isNextItem = false
                    } else {
                        if (index == views.size - 1 && isNextItem) {
                            addRoundedCorners(
                                views.subList(firstHeadlineIndex, views.size)
                            )
                        }
                    }
                }
            }
        }
    }
}
