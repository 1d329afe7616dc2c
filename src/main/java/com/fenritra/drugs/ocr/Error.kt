/*
 * Enumerates two failure kinds: a general failure and an internet one.
 */
package com.fenritra.drugs.ocr

enum class Error {
    GENERAL, INTERNET
}
