/*
 * Gson model of a newsfeed ad that carries one image from the image field.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class NewsfeedAd(@SerializedName("image") val image: Image)
