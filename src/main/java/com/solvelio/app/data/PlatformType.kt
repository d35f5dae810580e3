/*
 * Closed set of two platforms, so a when over it can be exhaustive.
 */
package com.solvelio.app.data

enum class PlatformType {
    ANDROID, WINDOWS
}
