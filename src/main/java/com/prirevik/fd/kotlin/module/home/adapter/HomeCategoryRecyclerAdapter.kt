/*
 * Adapter typed to CommonExtraData that adds no behaviour; it passes the nullable holder map as
 * BaseRecyclerViewAdapter's first argument and forwards the referrer, uri and lifecycle.
 */
package com.prirevik.fd.kotlin.module.home.adapter

import android.util.SparseArray
import androidx.lifecycle.Lifecycle
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.RecyclerViewVHMapModel

class HomeCategoryRecyclerAdapter(inVHMap: SparseArray<RecyclerViewVHMapModel<CommonExtraData>>?, screenReferrer: String, uri: String,
                                  outerLifecycle: Lifecycle? = null)
    : BaseRecyclerViewAdapter<CommonExtraData>(inVHMap, screenReferrer = screenReferrer, uri = uri, outerLifecycle = outerLifecycle)
