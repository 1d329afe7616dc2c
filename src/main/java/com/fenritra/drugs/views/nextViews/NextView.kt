package com.fenritra.drugs.views.nextViews

import sections.RoundedCornersItem

/**
 * A row of a sectioned list: every next view takes the rounded corners of its place in a section.
 */
typealias NextView = RoundedCornersItem
