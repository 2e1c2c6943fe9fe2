/*
 * Holds the points-record screen's state. loadPointsRecord fetches one page through the repository
 * and publishes the available-points total and that page's results as LiveData, while row bindings
 * call the text and colour helpers for each record.
 */
package com.prirevik.fd.kotlin.module.points

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.bean.PointsRecordListItem
import com.prirevik.fd.bean.PointsRecordListResults
import com.prirevik.fd.kotlin.module.points.repository.PointsRecordRepository

class PointsRecordViewModel:ViewModel() {
    private val mPointsRecord = MutableLiveData<PointsRecordListResults>()
    private val mTotalPoints = MutableLiveData<Int>()

    /**
     * Built on first load and given viewModelScope, which is cancelled when this ViewModel is
     * cleared.
     */
    private val mRepository by lazy { PointsRecordRepository(viewModelScope) }

    /**
     * Only positive amounts gain a plus sign: 5 gives "+5", while 0 and -3 print unchanged.
     */
    fun getPointText(data: PointsRecordListItem):String {
        return if (data.points_number > 0) "+${data.points_number}" else "${data.points_number}"
    }

    fun getPointsRecord():LiveData<PointsRecordListResults> {
        return mPointsRecord
    }

    fun getPointsAvailable():LiveData<Int>{
        return mTotalPoints
    }

    fun getPointTextColor(data:PointsRecordListItem):Int {
        return if (data.points_number > 0) ContextCompat.getColor(
            FDApplication.getInstance(),
            R.color.color_f88980
        ) else ContextCompat.getColor(FDApplication.getInstance(), R.color.color_999999)
    }

    fun loadPointsRecord(page:Int) {
        // The first callback posts null, which the activity reads as a failed first page;
        // postValue may be called from any thread.
        mRepository.pointsRecord(page, {
            mPointsRecord.postValue(null)
        }, {
            mTotalPoints.postValue(it.pointsAvailable)
            mPointsRecord.postValue(it.pointsListResult)
        })
    }
}
