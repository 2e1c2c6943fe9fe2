/*
 * Builds a skeleton placeholder from the ids an implementer provides. The skeleton layout is
 * inflated into a container that fills its parent. That container is then attached inside a root
 * view found by id, or directly to skeletonScreenLayout when no root id is set.
 */
package com.prirevik.fd.base.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.prirevik.fd.widget.FDSkeletonScreenContainer
import com.prirevik.fd.widget.ISkeletonScreenLayoutRes

interface SkeletonScreenProvider: ISkeletonScreenLayoutRes {
    fun setupSkeleton(layoutInflater: LayoutInflater): FDSkeletonScreenContainer? {
        // A null id counts as zero, which means no skeleton, and the method then returns null.
        val layoutResId = skeletonScreenLayoutResId ?: 0
        if(layoutResId != 0) {
            val context = skeletonScreenLayout.context
            val fdSkeletonScreenContainer = FDSkeletonScreenContainer(context)
            val layoutParams = ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            fdSkeletonScreenContainer.addView(layoutInflater.inflate(layoutResId, null), layoutParams)

            val skeletonScreenRootId = skeletonScreenRootId ?: 0
            if(skeletonScreenRootId != 0) {
                val placeholder = skeletonScreenLayout.findViewById<ViewGroup>(skeletonScreenRootId)
                // If the root id is not found in skeletonScreenLayout, the container is still
                // returned but is not attached to any parent.
                if(placeholder != null) {
                    placeholder.addView(fdSkeletonScreenContainer, layoutParams)
                }
            } else {
                skeletonScreenLayout.addView(fdSkeletonScreenContainer, layoutParams)
            }
            return fdSkeletonScreenContainer
        }
        return null
    }
}
