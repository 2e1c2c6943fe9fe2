/*
 * Shows a ViewPager's pages as fragments in the given FragmentManager, hiding and re-showing them
 * instead of destroying them. instantiateItem and destroyItem queue work on one shared pending
 * transaction, and finishUpdate commits it. Fragments are found again by a tag built from the
 * container id and page position. Subclasses supply createFragment and may react to data changes
 * in notifyFragmentUpdate.
 */
package com.prirevik.fd.base.adapter

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.PagerAdapter

abstract class NavigationAdapter<T>(private val fragmentManager: FragmentManager) : PagerAdapter() {
    /**
     * Pending transaction shared by instantiateItem, destroyItem and notifyDataSetChanged; it is
     * null once committed.
     */
    private var mCurTransaction: FragmentTransaction? = null
    private var mCurrentPrimaryItem: Fragment? = null
    /**
     * Set from the pager's container in instantiateItem; while it is null, notifyDataSetChanged
     * matches no tag and removes every fragment.
     */
    protected var containerId: Int? = null
    protected val mDatas: ArrayList<T> = arrayListOf()

    abstract fun createFragment(data: T, position: Int): Fragment

    open fun addAll(datas: List<T>) {
        mDatas.clear()
        mDatas.addAll(datas)
        notifyDataSetChanged()
    }

    open val currentFragment: Fragment?
        get() = mCurrentPrimaryItem

    override fun notifyDataSetChanged() {
        val fm = fragmentManager
        if (mCurTransaction == null) {
            mCurTransaction = fm.beginTransaction()
        }
        val fragments: List<Fragment>? = fm.fragments
        // Covers every fragment the manager holds and keeps one only if its tag matches a current
        // position; e.g. shrinking the data from 3 to 2 items removes the fragment tagged id:2.
        for (index in fragments!!) {
            var position = -1
            containerId?.let { containerId ->
                for (i in 0 until mDatas.size) {
                    val name = makeFragmentName(containerId, i)
                    if (fragmentManager.findFragmentByTag(name) == index) {
                        position = i
                        break
                    }
                }
            }
            if (position == -1) {
                mCurTransaction?.remove(index)
            } else if (index!!.isAdded) {
                notifyFragmentUpdate(index, position)
            }
        }
        // The commit is immediate, so removals are done before super makes the pager re-query its
        // items.
        mCurTransaction?.commitNowAllowingStateLoss()
        mCurTransaction = null
        super.notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return (obj as Fragment).view == view
    }

    override fun getCount(): Int {
        return mDatas.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fm = fragmentManager
        if (mCurTransaction == null) {
            mCurTransaction = fm.beginTransaction()
        }
        // Do we already have this fragment?
        val itemId = getItemId(position)
        containerId = container.id
        // The item id is the position, so page 2 in container 5 gets the tag
        // android:switcher:5:id:2.
        val name = makeFragmentName(containerId!!, itemId)
        var fragment = fm.findFragmentByTag(name)
        if (fragment != null) {
            // A fragment hidden by destroyItem is shown again instead of being recreated.
            mCurTransaction?.show(fragment)
        } else {
            fragment = getItem(position)
            mCurTransaction?.add(container.id, fragment, name)
        }
        if (fragment !== mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false)
            fragment.userVisibleHint = false
        }

        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val fm = fragmentManager
        if (mCurTransaction == null) {
            mCurTransaction = fm.beginTransaction()
        }
        val fragment = obj as Fragment
        mCurTransaction?.hide(fragment)
    }

    override fun finishUpdate(container: ViewGroup) {
        val transaction = mCurTransaction
        transaction?.run {
            try {
                // Exceptions are printed and swallowed, and the finally block clears the field so
                // the next update starts a new transaction.
                commitNowAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                mCurTransaction = null
            }
        }
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    override fun saveState(): Parcelable? {
        return null
    }

    private fun getItem(position: Int): Fragment {
        val data = mDatas[position]
        return createFragment(data, position)
    }

    fun getDataByPosition(position: Int): T {
        return mDatas.get(position)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        // The old primary loses its menu and visible hint, and the new one gains them; passing the
        // same fragment again changes nothing.
        val fragment = obj as Fragment?
        if (fragment !== mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem!!.setMenuVisibility(false)
                mCurrentPrimaryItem!!.userVisibleHint = false
            }
            fragment!!.setMenuVisibility(true)
            fragment!!.userVisibleHint = true
            mCurrentPrimaryItem = fragment
        }
    }

    /**
     * make name
     * @param viewId container id
     * @param id fragment id
     */
    open fun makeFragmentName(viewId: Int, id: Int): String {
        return "android:switcher:" + viewId + ":id:" + id
    }

    override fun getItemPosition(`object`: Any): Int {
        // Every item counts as changed, so each data change makes the pager call instantiateItem
        // again, which reuses the tagged fragments.
        return POSITION_NONE
    }

    /**
     * Called for each fragment that is still added after the data changed.
     */
    open fun notifyFragmentUpdate(fragment: Fragment, position: Int) {

    }

    private fun getItemId(position: Int): Int {
        return position
    }
}
