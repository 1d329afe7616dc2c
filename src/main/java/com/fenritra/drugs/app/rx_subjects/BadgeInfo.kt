/*
 * Immutable pair of a badge id and its number, carried by NewBadgeSubject.
 */
package com.fenritra.drugs.app.rx_subjects

data class BadgeInfo(val badgeID: Int, val badgeNumber: Int)
