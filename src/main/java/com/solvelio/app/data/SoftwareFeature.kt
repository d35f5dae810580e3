/*
 * Title and description pair, with value equality and copy from the data class.
 */
package com.solvelio.app.data

data class SoftwareFeature(
    val title: String,
    val description: String,
)
