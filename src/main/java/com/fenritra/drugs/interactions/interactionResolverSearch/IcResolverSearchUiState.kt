package com.fenritra.drugs.interactions.interactionResolverSearch

import Rb.l
import kotlin.collections.H_2
import x2.J0_2
import x2.K0_2
import x2.Z_2

/**
 * With no arguments this is the initial state: an empty search, with the fragment kept open.
 */
data class IcResolverSearchUiState(
    // Empty search data: a single static event with no items and the default receivers
    val interactionsSearchData: K0_2 = K0_2(
        l(Z_2(H_2.a), 1),
        K0_2.e,
        K0_2.f,
        J0_2.a,
    ),
    val closeFragment: Boolean = false,
)
