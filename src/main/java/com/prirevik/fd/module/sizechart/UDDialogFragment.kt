/*
 * A full-screen, frameless dialog that hosts a fragment passed to instantiate, adding it as a
 * child into fl_container when its view is created. show is overridden so the dialog is added with
 * commitAllowingStateLoss. mAddPending guards against adding it twice and is cleared on detach.
 * findDialogByTag returns an existing instance stored under a tag. mFragment and mDialogTag are
 * held only in fields, so they are set only on instances created through instantiate.
 */
package com.prirevik.fd.module.sizechart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.prirevik.common.util.L
import com.prirevik.fd.R

class UDDialogFragment : AppCompatDialogFragment() {

    companion object {

        /**
         * When no tag is given, the default is the companion object's toString(). The same tag is
         * used both for the dialog and for the hosted child fragment.
         */
        fun instantiate(fragment: Fragment,
                        tag: String = UDDialogFragment.toString()): UDDialogFragment {
            val result = UDDialogFragment()
            result.mFragment = fragment
            result.mDialogTag = tag
            return result
        }

        fun findDialogByTag(fragmentManager: FragmentManager,
                            tag: String): UDDialogFragment? {
            // If a fragment of another type holds the tag, it is removed, allowing state loss, and
            // null is returned so the caller can create a new dialog.
            val fragment = fragmentManager.findFragmentByTag(tag)
            if (fragment != null) {
                if  (fragment is UDDialogFragment) {
                    return fragment
                } else {
                    fragmentManager.beginTransaction().remove(fragment)
                            .commitAllowingStateLoss()
                }
            }
            return null
        }
    }

    private var mDialogTag: String? = null
    private var mFragment: Fragment? = null

    private var mWindowAnimations: Int? = null

    /**
     * Set from show until onDetach. A commit runs later, so isAdded can still be false right after
     * show; this flag covers that gap.
     */
    private var mAddPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog itself is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Dialog_Fullscreen)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_uddialog, container, false)
        // The hosted fragment goes into this dialog's own layout through the child fragment
        // manager. When mFragment is null, the layout is shown empty.
        mFragment?.let {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.fl_container,
                    it, mDialogTag).commitAllowingStateLoss()
        }
        return root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDetach() {
        super.onDetach()
        // Resetting the flag lets the same instance be shown again after it has been removed.
        mAddPending = false
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returns early if already added or an add is pending, so a repeated call never adds the dialog twice.
        if (isAdded || mAddPending) {
            return
        }
        mAddPending = true
        // Mark the dialog as shown without the state checks of DialogFragment.show
        accessField(this, "mDismissed", false)
        accessField(this, "mShownByMe", true)

        // commitAllowingStateLoss lets show be called after the host has saved its state without
        // throwing.
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    /**
     * getDeclaredField searches only the fields declared on DialogFragment itself. Any exception
     * is caught, and the field is left as it was.
     */
    private fun accessField(obj : Any, name : String, value : Any) {
        try {
            val f = DialogFragment::class.java.getDeclaredField(name)
            f.isAccessible = true
            f.set(obj, value)
        } catch (e : Exception) {
            L.e("FDDialogFragment", "accessField", e)
        }
    }

    fun setWindowAnimations(resId: Int) {
        mWindowAnimations = resId
    }
}
