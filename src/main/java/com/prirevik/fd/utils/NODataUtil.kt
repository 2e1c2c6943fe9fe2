/*
 * Overlays placeholder pages (no data, no network) on top of a target view and removes them again.
 * Each placeholder is inflated with data binding, gets an optional click handler and is tagged
 * with one of two string tags, which is how duplicates are detected and how dismiss finds them. If
 * the target already sits in a plain FrameLayout, the placeholder is added there as a sibling.
 * Otherwise the target is swapped, at the same index and with the same layout params, for a new
 * FrameLayout holding the target and then the placeholder. dismiss removes tagged children from
 * the target's parent and from the target itself when it is a FrameLayout; the wrapper stays in
 * place.
 */
package com.prirevik.fd.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

object NODataUtil {
    /**
     * Tag values that mark inflated placeholder roots. The duplicate checks and dismiss match
     * children by these tags.
     */
    private const val NODATATAG = "nodata"
    private const val NONETWORK = "nonetwork"

    //显示无数据的页面
    fun show(target: View, layoutId: Int, event: ClickEvent?) {
        // Only the target's siblings are scanned. After a first call wraps the target, the sibling
        // is the tagged placeholder, so a second call returns early.
        if (target.parent is ViewGroup) {
            val parent = target.parent as ViewGroup
            val count = parent.childCount
            for (i in 0 until count) {
                val child = parent.getChildAt(i)
                if (NODATATAG == child.tag) {
                    return
                }
            }
        }
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(target.context),
                layoutId,
                null,
                false)
        // The handler is bound to the layout's click variable. Data binding's setVariable returns
        // false and binds nothing if the layout does not declare that variable.
        event?.let { binding.setVariable(BR.click, it) }
        binding.root.tag = NODATATAG
        // NestedScrollView subclasses FrameLayout but holds a single child. It is excluded here,
        // so it reaches the wrapping branch instead.
        if ((target.parent is FrameLayout) && target.parent !is NestedScrollView) {
            val frameLayout = target.parent as FrameLayout
            frameLayout.addView(binding.root)
        } else if (target.parent is ViewGroup) {
            // Wrap the target in a FrameLayout so the placeholder can overlay it
            val parentView = target.parent as ViewGroup
            // The index is taken before removal so that the wrapper returns to the same position
            // among its siblings.
            val index = parentView.indexOfChild(target)
            parentView.removeView(target)
            val frameLayout = FrameLayout(target.context)
            // The wrapper inherits the target's original params and fills the old slot. The target
            // then fills the wrapper.
            val lp = target.layoutParams
            frameLayout.layoutParams = lp
            target.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            parentView.addView(frameLayout, index, lp)
            frameLayout.addView(target)
            // The placeholder is added after the target, so the FrameLayout draws it on top.
            frameLayout.addView(binding.root)
        } else if (target.parent is NestedScrollView) {
        }
    }

    /**
     * Same placement as show, but with the NONETWORK tag. A null target is ignored. Because each
     * method checks only its own tag, a no-data and a no-network placeholder can both be present.
     */
    fun showNoNet(target: View?, layoutId: Int, event: ClickEvent?) {
        if (target == null) {
            return
        }
        if (target.parent is ViewGroup) {
            val parent = target.parent as ViewGroup
            val count = parent.childCount
            for (i in 0 until count) {
                val child = parent.getChildAt(i)
                if (NONETWORK == child.tag) {
                    return
                }
            }
        }
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(target.context),
                layoutId,
                null,
                false)
        event?.let { binding.setVariable(BR.click, it) }
        binding.root.tag = NONETWORK

        // Consume clicks so they don't reach the views underneath
        binding.root.isClickable = true
        binding.root.setOnClickListener { }

        if ((target.parent is FrameLayout) && target.parent !is NestedScrollView) {
            val frameLayout = target.parent as FrameLayout
            frameLayout.addView(binding.root)
        } else if (target.parent is ViewGroup) {
            val parentView = target.parent as ViewGroup
            val index = parentView.indexOfChild(target)
            parentView.removeView(target)
            val frameLayout = FrameLayout(target.context)
            val lp = target.layoutParams
            frameLayout.layoutParams = lp
            target.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            parentView.addView(frameLayout, index, lp)
            frameLayout.addView(target)
            frameLayout.addView(binding.root)
        } else if (target.parent is NestedScrollView) {
        }
    }


    /** The no-network page over target; event's net click retries. */
    fun showNetError(target: View?, event: ClickEvent?) {
        showNoNet(target, R.layout.activity_neterror_layout, event)
    }

    fun dismiss(target: View?) {
        if (target == null) {
            return
        }
        var _target = target
        // For these types the search starts one level up. If the target was wrapped, _target
        // becomes the wrapper FrameLayout, and the second block clears it.
        if (target is RecyclerView || target is SmartRefreshLayout) {
            if (target.parent != null) {
                _target = target.parent as View
            }
        }
        if (_target.parent is ViewGroup) {
            val view = _target.parent as ViewGroup
            val count = view.childCount
            // Matches are collected first and removed afterwards, because removing during the
            // index loop would shift later children and skip some.
            val needRemove = arrayOfNulls<View>(count)
            for (i in needRemove.indices) {
                needRemove[i] = null
            }

            for (i in 0 until view.childCount) {
                if (NODATATAG == view.getChildAt(i).tag || NONETWORK == view.getChildAt(i).tag) {
                    needRemove[i] = view.getChildAt(i)
                }
            }
            for (item in needRemove) {
                if (item != null) {
                    view.removeView(item)
                }
            }
        }
        // This handles a _target that is itself the wrapper, where the placeholders are its
        // children rather than its siblings.
        if (_target is FrameLayout) {
            val view = _target as FrameLayout
            val count = view.childCount
            val needRemove = arrayOfNulls<View>(count)
            for (i in needRemove.indices) {
                needRemove[i] = null
            }
            for (i in 0 until view.childCount) {
                if (NODATATAG == view.getChildAt(i)!!.tag) {
                    needRemove[i] = view.getChildAt(i)
                }
                if (NONETWORK == view.getChildAt(i)!!.tag) {
                    needRemove[i] = view.getChildAt(i)
                }
            }
            for (item in needRemove) {
                if (item != null) {
                    view.removeView(item)
                }
            }
        }
    }
}
