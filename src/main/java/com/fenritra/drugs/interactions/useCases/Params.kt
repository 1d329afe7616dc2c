/*
 * Use-case parameters that pair raw image bytes with a file name.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.useCases.UseCaseParams

data class Params(val image: ByteArray, val fileName: String) : UseCaseParams
