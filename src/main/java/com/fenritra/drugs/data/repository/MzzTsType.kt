/*
 * Two list kinds, each carrying a lowercase string id.
 */
package com.fenritra.drugs.data.repository

enum class MzzTsType(val id: String) {
    MZZ("mzz"),
    TS("ts")
}
