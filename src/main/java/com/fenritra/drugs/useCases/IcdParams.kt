/*
 * Input for a use case: raw image bytes paired with a file name.
 */
package com.fenritra.drugs.useCases

data class IcdParams(
    val image: ByteArray,
    val fileName: String,
) : UseCaseParams
