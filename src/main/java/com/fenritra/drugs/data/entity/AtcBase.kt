package com.fenritra.drugs.data.entity

import java.io.Serializable

/**
 * Serializable, so every subclass's fields must be serializable too.
 */
abstract class AtcBase : Serializable {
    abstract fun getCode(): String
    abstract fun getDescription(): String
    abstract fun getDrugCount(): Int
    abstract fun getIsTerminal(): Boolean
}
