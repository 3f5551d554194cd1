/*
 * Chooses the browser package that shows a url in a Custom Tab. It lists the apps that can view
 * the url, keeps those that also declare the Custom Tabs service, and prefers the default handler.
 */
package com.eldator.app.app.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsService

class CustomTabHelper {

    /**
     * Package of a browser that opens the url and offers Custom Tabs, the default browser first.
     * Null when there is none.
     */
    fun getPackageNameToUse(context: Context, url: String): String? {
        val packageManager = context.packageManager
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Null when nothing resolves; the membership check below also rejects this package when it
        // lacks Custom Tabs support.
        val defaultPackage = packageManager.resolveActivity(viewIntent, 0)?.activityInfo?.packageName

        val packagesSupportingCustomTabs = packageManager.queryIntentActivities(viewIntent, 0)
            .map { it.activityInfo.packageName }
            .filter { packageName ->
                val serviceIntent = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
                serviceIntent.setPackage(packageName)
                packageManager.resolveService(serviceIntent, 0) != null
            }

        // Example: the default browser lacks Custom Tabs and two other browsers have it, so the
        // first of those two in query order is returned.
        return if (defaultPackage in packagesSupportingCustomTabs) defaultPackage
        else packagesSupportingCustomTabs.firstOrNull()
    }
}
