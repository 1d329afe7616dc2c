package com.fenritra.drugs.interactions.search

import Rb.l
import kotlin.collections.H_2
import x2.J0_2
import x2.K0_2
import x2.Z_2

/**
 * All fields have defaults, so IcSearchUiState() needs no arguments.
 */
data class IcSearchUiState(
    val interactionsSearchData: K0_2 = K0_2(l(Z_2(H_2.a), 1), K0_2.e, K0_2.f, J0_2.a),
)
