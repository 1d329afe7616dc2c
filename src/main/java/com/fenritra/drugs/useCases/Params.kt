/*
 * Carries raw image bytes and their file name as use-case parameters.
 */
package com.fenritra.drugs.useCases

data class Params(val image: ByteArray, val fileName: String) : UseCaseParams
