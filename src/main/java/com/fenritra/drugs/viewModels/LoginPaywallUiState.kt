/*
 * Carries the package the login paywall shows, which may be null.
 */
package com.fenritra.drugs.viewModels

import com.fenritra.drugs.data.model.RCPackage

data class LoginPaywallUiState(
    val rcOffering: RCPackage?,
)
