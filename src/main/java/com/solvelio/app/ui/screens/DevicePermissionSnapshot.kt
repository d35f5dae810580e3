/*
 * Holds three yes-or-no flags, one each for network, notification and package-install permission.
 */
package com.solvelio.app.ui.screens

internal data class DevicePermissionSnapshot(
    val networkAllowed: Boolean,
    val notificationsAllowed: Boolean,
    val installPackagesAllowed: Boolean,
)
