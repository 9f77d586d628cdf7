package com.kevin.signal.model.http

/**
 * The app's download config: the latest version and where to get it.
 */
data class AppConfigModel(
    val versionCode: Int,
    val versionName: String?,
    val downloadUrl: String?
)
