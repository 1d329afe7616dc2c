/*
 * Holds one editable piece of text, compared by value.
 */
package com.fenritra.drugs.views.items

data class TextViewItem(var text: String)
