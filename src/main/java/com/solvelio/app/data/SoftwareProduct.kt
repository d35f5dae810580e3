/*
 * Holds one immutable catalogue record for a software item: its platform, descriptive text, icon
 * resource, features, and optional links, checksum and pricing.
 */
package com.solvelio.app.data

/**
 * Products with identical fields compare equal. The optional link, checksum and purchase fields
 * default to null, the flags to false, and pricingTiers to an empty list.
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
    val packageNameOrGpId: String,
    val licenseTag: String,
    val iconResId: Int,
    val features: List<SoftwareFeature>,
    val versionInfo: String,
    val changelog: String,
    val apkFileName: String? = null,
    val githubRawUrl: String? = null,
    val officialMirrorUrl: String? = null,
    val googlePlayUrl: String? = null,
    val privacyUrl: String? = null,
    val homepageUrl: String? = null,
    val sha256: String? = null,
    val isGame: Boolean = false,
    val isBeta: Boolean = false,
    val hasPaidFeatures: Boolean = false,
    val pricingTiers: List<PricingTier> = emptyList(),
    val purchaseNote: String? = null
)
