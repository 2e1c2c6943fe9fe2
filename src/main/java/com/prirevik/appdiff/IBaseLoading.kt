package com.prirevik.appdiff

import android.app.Dialog
import android.content.Context
import com.scwang.smartrefresh.layout.api.RefreshHeader

/**
 * The app's own loading dialog and pull-to-refresh header, set on AppDiffManager by the application.
 */
interface IBaseLoading {
    /**
     * Both build views for the given context, so pass an activity where a dialog is shown.
     */
    fun createFdloadingDialog(context: Context): Dialog

    fun createFDRefreshHeader(context: Context): RefreshHeader
}
