package com.solvelio.app.data

/**
 * Equality, hashCode and copy() cover every constructor property, lists included. The URL fields,
 * apkFileName and sha256 default to null, so readers must handle their absence.
 */
data class SoftwareProduct(
    val id: String,
    val platform: PlatformType,
    val name: String,
    val tagline: String,
    val description: String,
    val version: String,
    val size: String,
    val requirements: String,
    val packageId: String,
    val licenseLabel: String,
    val iconRes: Int,
    val features: List<SoftwareFeature>,
    val changelogTitle: String,
    val changelogDetail: String,
    val apkFileName: String? = null,
    val githubRawUrl: String? = null,
    val officialMirrorUrl: String? = null,
    val googlePlayUrl: String? = null,
    val privacyPolicyUrl: String? = null,
    val websiteUrl: String? = null,
    val sha256: String? = null,
    val isGame: Boolean = false,
    val isGooglePlayBetaPending: Boolean = false,
    val hasPaidOptions: Boolean = false,
    val pricingTiers: List<PricingTier> = emptyList(),
    val pricingNote: String? = null
)
