/*
 * Loads pages of the user's prize records through a repository and exposes them as read-only
 * LiveData. The repository is created lazily on first use with viewModelScope. loadPointsRecord
 * passes two callbacks: the first posts null and the second posts the loaded list, so observers of
 * pointsRecord must handle null.
 */
package com.prirevik.fd.kotlin.module.luckydraw.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.bean.PrizeRecordListModel
import com.prirevik.fd.bean.PrizeRecordModel
import com.prirevik.fd.kotlin.module.luckydraw.repository.LuckyMyRewardsRepository

class LuckyMyRewardsVM: ViewModel() {
    private val mPointsRecord = MutableLiveData<PrizeRecordListModel>()

    private val mRepository: LuckyMyRewardsRepository by lazy {
        LuckyMyRewardsRepository(viewModelScope)
    }

    val pointsRecord: LiveData<PrizeRecordListModel>
        get() = mPointsRecord

    /**
     * Builds the amount label: a POINT record shows "+" and pointsNum, so 50 gives "+50", and a
     * COUPON record shows "+" and couponValue; any other type gives an empty string.
     */
    fun getPointText(data: PrizeRecordModel): String {
        return when (data.type) {
            "POINT" -> "+${data.pointsNum}"
            "COUPON" -> "+${data.couponValue}"
            else -> ""
        }
    }

    fun loadPointsRecord(page: Int) {
        mRepository.getPrizeRecord(page,
            {
                mPointsRecord.postValue(null)
            },
            {
                mPointsRecord.postValue(it)
            }
        )
    }
}
