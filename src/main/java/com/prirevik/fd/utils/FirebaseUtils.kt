/*
 * Requests the Firebase instance ID asynchronously; its completion handler calls onComplete only
 * when mAbTestCompleteListener is non-null.
 */
package com.prirevik.fd.utils

import com.google.firebase.iid.FirebaseInstanceId

object FirebaseUtils {
    private val mAbTestCompleteListener: ABTestCompleteListener? = null

    /**
     * 加载ABTest配置信息
     */
     fun loadABTestCompleteConfig() {
         (FirebaseInstanceId.getInstance()).instanceId.addOnCompleteListener {
             mAbTestCompleteListener?.onComplete()
         }
    }


    interface ABTestCompleteListener {
        fun onComplete()
    }
}
