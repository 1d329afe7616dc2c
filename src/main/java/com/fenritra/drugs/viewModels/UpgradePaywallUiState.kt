/*
 * Holds the package an upgrade paywall shows, which may be null.
 */
package com.fenritra.drugs.viewModels

import com.fenritra.drugs.data.model.RCPackage

data class UpgradePaywallUiState(val upgradeOffering: RCPackage?)
