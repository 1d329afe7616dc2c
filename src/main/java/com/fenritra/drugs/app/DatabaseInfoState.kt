/*
 * Names six database info states, DOWNLOADING through NONE.
 */
package com.fenritra.drugs.app

enum class DatabaseInfoState {
    DOWNLOADING,
    RETRY,
    PROMPT,
    NO_SPACE,
    SUCCESS,
    NONE
}
