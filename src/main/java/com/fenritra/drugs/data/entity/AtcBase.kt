/*
 * Serializable base for ATC entries: subclasses supply four getters, and the property views below
 * forward to them.
 */
package com.fenritra.drugs.data.entity

import java.io.Serializable

abstract class AtcBase : Serializable {
    abstract fun getCode(): String
    abstract fun getDescription(): String
    abstract fun getDrugCount(): Int
    abstract fun getIsTerminal(): Boolean

    // Property views of the getters above for Kotlin callers (atc.code, atc.isTerminal ...).
    val code: String @JvmName("code") get() = getCode()
    val description: String @JvmName("description") get() = getDescription()
    val drugCount: Int @JvmName("drugCount") get() = getDrugCount()
    val isTerminal: Boolean @JvmName("isTerminalValue") get() = getIsTerminal()
}
