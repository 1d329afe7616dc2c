package com.fenritra.drugs.viewModels

import sections.f_2

data class SubscriptionsUiState(
    val subscriptionsSections: List<f_2>? = null,
)
