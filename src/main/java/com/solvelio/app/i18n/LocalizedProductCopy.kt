package com.solvelio.app.i18n

import com.solvelio.app.data.PricingTier
import com.solvelio.app.data.SoftwareFeature

/** The store text of one product in one language; localizedProductCopy picks it. */
data class LocalizedProductCopy(
    val tagline: String,
    val description: String,
    val pricingLabel: String,
    val features: List<SoftwareFeature>,
    val changelogDetail: String,
    val pricingTiers: List<PricingTier> = emptyList(),
    val pricingNote: String? = null,
)
