/*
 * Lets a screen opt into a density based on a design width. setupScreenAdapter applies the custom
 * density when applyScreenAdapter returns true, and otherwise restores the system density, so each
 * call leaves resources in one definite state.
 */
package com.prirevik.fd.base.ui

import android.content.res.Resources

import com.prirevik.fd.manager.ScreenAdapterManager

interface ScreenAdapterProvider {
    /**
     * 是否对此界面启用屏幕适配
     */
    fun applyScreenAdapter(): Boolean {
        return false
    }

    /**
     * 适配宽度，启用屏幕适配时有效。默认宽度为 375
     */
    fun applyScreenDesignSize(): Float {
        return 375f
    }

    fun setupScreenAdapter(resources: Resources) {
        if(applyScreenAdapter()) {
            ScreenAdapterManager.getInstance().setCustomDensity(resources, applyScreenDesignSize())
        } else {
            ScreenAdapterManager.getInstance().restoreToSystemDensity(resources)
        }
    }
}
