/*
 * Maps seven colour keys, each tagged with a string id, to a pair of Android colour resources: a
 * main colour for a button icon and an accent colour for its background.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import androidx.annotation.ColorRes
import com.fenritra.drugs.R

enum class ButtonIconColors(val id: String, @ColorRes val iconColor: Int, @ColorRes val iconBackgroundColor : Int) {
    RED("red", R.color.interactions_shortcuts_red_main, R.color.interactions_shortcuts_red_accent),
    ORANGE("orange", R.color.interactions_shortcuts_orange_main,R.color.interactions_shortcuts_orange_accent),
    YELLOW("yellow", R.color.interactions_shortcuts_yellow_main, R.color.interactions_shortcuts_yellow_accent),
    GRAY("gray", R.color.interactions_shortcuts_gray_main, R.color.interactions_shortcuts_gray_accent),
    BLUE("blue", R.color.interactions_shortcuts_blue_main, R.color.interactions_shortcuts_blue_accent),
    GREEN("green", R.color.interactions_shortcuts_green_main, R.color.interactions_shortcuts_green_accent),
    LIGHT_YELLOW("light_yellow", R.color.interactions_shortcuts_light_yellow_main, R.color.interactions_shortcuts_light_yellow_accent),
}
