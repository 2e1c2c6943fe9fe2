/*
 * Tracks which section of a goods detail list is on screen and plays an add-to-cart flight
 * animation. anchorRecord stores the positions of the review and more sections in LiveData, and
 * anchorLocation compares the first item below the title bar with them to publish one ANCHOR
 * constant. initAnchor must run before recording a new list, since the more position is only
 * written while still -1.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5.vm

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Application
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.extensions.forEachWithIndex

class GoodsDetailVM(application: Application): AndroidViewModel(application){
    companion object{
        const val ANCHOR_DETAIL = 1
        const val ANCHOR_REVIEW = 2
        const val ANCHOR_MORE = 3
    }

    /**
     * -1 means no matching item was recorded; otherwise the value is an adapter position.
     */
    val anchorReviewPosition: MutableLiveData<Int> = MutableLiveData(-1)
    val anchorMorePosition: MutableLiveData<Int> = MutableLiveData(-1)
    val anchorPosition: MutableLiveData<Int> = MutableLiveData(ANCHOR_DETAIL)

    fun initAnchor(){
        anchorReviewPosition.value = -1
        anchorMorePosition.value = -1
    }

    /**
     * The review position ends as the last item of view type 6, while the more position keeps the
     * first item of view type 7 or 8.
     */
    fun anchorRecord(list: MutableList<MultiTypeRecyclerItemData>){
        list.forEachWithIndex { i, v ->
            if(v.mViewType == 6) anchorReviewPosition.value = i
            else if(anchorMorePosition.value == -1 && (v.mViewType == 7 || v.mViewType == 8)) anchorMorePosition.value = i
        }
    }

    fun anchorLocation(recyclerView: RecyclerView, titleBarHeight: Int){
        val layoutManager = recyclerView.layoutManager
        if(layoutManager is LinearLayoutManager){
            val preAnchor = previewAnchorLocation(layoutManager, layoutManager.findFirstVisibleItemPosition(), titleBarHeight)
            // Example: review 4 and more 9 give ANCHOR_REVIEW for preAnchor 6, ANCHOR_MORE for 9
            // and ANCHOR_DETAIL for 2.
            if((anchorReviewPosition.value != -1 && preAnchor >= (anchorReviewPosition.value?: -1))
                    && preAnchor < (anchorMorePosition.value?:-1) ) anchorPosition.value = ANCHOR_REVIEW
            else if(anchorMorePosition.value != -1 && preAnchor >= (anchorMorePosition.value?:-1) ) anchorPosition.value = ANCHOR_MORE
            else anchorPosition.value = ANCHOR_DETAIL
        }
    }

    // Returns the first position whose item extends below the title bar
    private fun previewAnchorLocation(layoutManager: LinearLayoutManager, startPosition: Int, titleBarHeight: Int): Int{
        var i = startPosition
        var view = layoutManager.findViewByPosition(i)
        // A position with no laid-out view counts as bottom 0, so the walk continues past it; the
        // result never exceeds itemCount.
        while(view?.bottom?: 0 <= titleBarHeight && i < layoutManager.itemCount){
            i++
            view = layoutManager.findViewByPosition(i)
        }
        return i
    }

    fun startAddCartAnimation(origin: View, target: View) {
        // Translation is reset before measuring because getLocationInWindow includes the current
        // translation, and scale 0 keeps the view unseen until the pop starts.
        origin.clearAnimation()

        origin.translationX = 0f
        origin.translationY = 0f
        origin.scaleX = 0F
        origin.scaleY = 0F
        val scale1 = ObjectAnimator.ofFloat(origin, "scaleX", 2.5f, 1f).setDuration(250)
        val scale2 = ObjectAnimator.ofFloat(origin, "scaleY", 2.5f, 1f).setDuration(250)

        val s1 = AnimatorSet()
        s1.playTogether(scale1, scale2)

        val originArr = IntArray(2)
        val targetArr = IntArray(2)

        origin.getLocationInWindow(originArr)
        target.getLocationInWindow(targetArr)


        // The shift is the window distance between the views, e.g. origin x 100 and target x 400
        // gives 300 pixels.
        val translationX = ObjectAnimator.ofFloat(origin, "translationX", (targetArr[0] - originArr[0]).toFloat())

        translationX.interpolator = DecelerateInterpolator()
        val translationY = ObjectAnimator.ofFloat(origin, "translationY", (targetArr[1] - originArr[1]).toFloat())
        translationY.interpolator = LinearInterpolator()


        val s2 = AnimatorSet()
        s2.playTogether(translationX, translationY)


        val scaleX = ObjectAnimator.ofFloat(origin, "scaleX", 1f, .2f)
        val scaleY = ObjectAnimator.ofFloat(origin, "scaleY", 1f, .2f)
        val s3 = AnimatorSet()
        s3.playTogether(scaleX, scaleY)

        val s4 = AnimatorSet()
        s4.playTogether(s2, s3)
        // A duration on the set overrides its children, so travel and the shrink to 0.2 both last
        // 350 ms after a 100 ms pause, following the 250 ms pop from 2.5 to 1.
        s4.startDelay = 100
        s4.duration = 350




        val s = AnimatorSet()
        s.playSequentially(s1, s4)

        // The view is visible only while the whole sequence plays.
        s.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                origin.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                origin.visibility = View.INVISIBLE
            }
        })
        s.start()
    }
}
