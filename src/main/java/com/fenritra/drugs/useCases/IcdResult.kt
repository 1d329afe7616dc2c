/*
 * Outcome that is either NoIcd or Success wrapping an OcrIcds result.
 */
package com.fenritra.drugs.useCases

import com.fenritra.drugs.network.entity.OcrIcds

sealed class IcdResult {
    object NoIcd : IcdResult()
    class Success(val results: OcrIcds) : IcdResult()
}
