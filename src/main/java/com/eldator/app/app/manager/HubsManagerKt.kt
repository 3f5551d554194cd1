@file:JvmName("HubsManagerKt")

package com.eldator.app.app.manager

/**
 * Stored preference key; changing the text loses the saved hub selection.
 */
const val CURRENT_HUB_ID_KEY = "currendHubId"
