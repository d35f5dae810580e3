/*
 * Pairs a plan name with its price, both kept as strings, not numbers.
 */
package com.solvelio.app.data

data class PricingTier(
    val plan: String,
    val price: String,
)
