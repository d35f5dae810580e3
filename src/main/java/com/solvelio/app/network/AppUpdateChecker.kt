package com.solvelio.app.network

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.solvelio.app.R
import com.solvelio.app.data.PlatformType
import com.solvelio.app.data.SoftwareProduct
import com.solvelio.app.i18n.UiStrings

object AppUpdateChecker {

    private const val CHANNEL_ID = "app_updates"

    /**
     * Looks up every Android product's package. Windows products get no entry. An installed
     * package without a versionName is never reported as outdated.
     */
    fun inspectInstalledApps(context: Context, products: List<SoftwareProduct>): Map<String, InstalledAppInfo> =
        products.filter { it.platform == PlatformType.ANDROID }.associate { product ->
            val info = try {
                val versionName = context.packageManager.getPackageInfo(product.packageNameOrGpId, 0).versionName
                InstalledAppInfo(true, versionName, versionName != null && isOlder(versionName, product.version))
            } catch (e: PackageManager.NameNotFoundException) {
                InstalledAppInfo(false, null, false)
            }
            product.id to info
        }

    /**
     * Posts one notification per product with an update, and nothing when notifications are off
     * or, from API 33, the permission is not granted. The id comes from the product id, so a
     * repeat replaces the earlier notification.
     */
    fun postUpdateNotificationsIfNeeded(
        context: Context,
        products: List<SoftwareProduct>,
        installed: Map<String, InstalledAppInfo>,
        strings: UiStrings,
    ) {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return

        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(strings.updateDialogTitle)
                .build()
        )
        // Tapping opens this app's launcher activity.
        val contentIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE)
        }
        products.filter { installed[it.id]?.hasUpdate == true }.forEach { product ->
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle(strings.updateDialogTitle)
                .setContentText(String.format(strings.updateDialogMsg, product.name, product.version))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build()
            manager.notify(product.id.hashCode(), notification)
        }
    }

    /**
     * Starts the package's launcher activity. Returns false when it has none (or is not installed).
     */
    fun launchInstalledApp(context: Context, packageId: String): Boolean {
        val intent = context.packageManager.getLaunchIntentForPackage(packageId) ?: return false
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }

    // Compares part by part as numbers, a leading "v" ignored and missing parts counted as 0:
    // "2.0.9" is older than "v2.1.0". Only the leading digits of a part count ("0-beta" is 0).
    private fun isOlder(installed: String, latest: String): Boolean {
        fun parts(version: String) =
            version.trim().removePrefix("v").removePrefix("V").split(".").map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        val a = parts(installed)
        val b = parts(latest)
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x < y
        }
        return false
    }
}
