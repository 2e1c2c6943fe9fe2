/*
 * Supplies one HomeSortFragmentV2 page for each HomeConfig in the inherited list, passing the item
 * and its position as fragment arguments. When data changes, it walks the fragments the
 * FragmentManager currently holds and finds each one's list index by comparing it with the
 * fragment found under the tag makeFragmentName builds. Fragments without an index are removed in
 * a single transaction that is committed immediately. The remaining fragments are refreshed in
 * place before the base class is notified.
 */
package com.prirevik.fd.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.prirevik.fd.base.adapter.NavigationAdapter
import com.prirevik.fd.bean.HomeConfig
import com.prirevik.fd.kotlin.module.home.v4.HomeSortFragmentV2
import java.io.Serializable

class NavigationAdapterV1(private val fm: FragmentManager, configList: ArrayList<HomeConfig>?) : NavigationAdapter<HomeConfig>(fm) {
    private var mCurTransaction: FragmentTransaction? = null

    init {
        if (configList != null) {
            addAll(configList)
        }
    }

    override fun createFragment(data: HomeConfig, position: Int): Fragment {
        val homeSortFragmentV1 = HomeSortFragmentV2()
        // Arguments are read from mDatas[position], not from data, and are set only when the list
        // is non-empty; otherwise the fragment starts with no arguments.
        if (mDatas.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putSerializable("extra_bundle_0", mDatas[position] as Serializable)
            bundle.putSerializable("extra_bundle_1", position as Serializable)
            homeSortFragmentV1.arguments = bundle
        }
        return homeSortFragmentV1
    }

    override fun notifyDataSetChanged() {
        if (mCurTransaction == null) {
            mCurTransaction = fm.beginTransaction()
        }
        for (fragment in fm.fragments) {
            var dataIndex = -1
            val containerId = containerId
            // With a null containerId no tag can be built, dataIndex stays -1 and every held
            // fragment is removed.
            if (containerId != null) {
                for (i in mDatas.indices) {
                    val fragmentName = makeFragmentName(containerId, i)
                    if (fm.findFragmentByTag(fragmentName) == fragment) {
                        dataIndex = i
                        break
                    }
                }
            }
            if (dataIndex == -1) {
                mCurTransaction?.remove(fragment)
                continue
            }
            if (fragment is HomeSortFragmentV2 && fragment.isAdded && dataIndex < mDatas.size) {
                fragment.refreshData(mDatas[dataIndex])
            }
        }
        // Committing now, before super runs, means the removed fragments are already gone when the
        // base class reacts. Clearing the field makes the next call start a new transaction.
        mCurTransaction?.commitNowAllowingStateLoss()
        mCurTransaction = null
        super.notifyDataSetChanged()
    }

    override fun notifyFragmentUpdate(fragment: Fragment, position: Int) {
        if (fragment is HomeSortFragmentV2 && position < mDatas.size) {
            fragment.refreshData(mDatas[position])
        }
    }
}
