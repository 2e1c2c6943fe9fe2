/*
 * A FAQ category carrying an observable selected flag for data-bound views.
 */
package com.prirevik.fd.bean

import androidx.databinding.ObservableBoolean
import java.io.Serializable

/**
 *
 * @Description:  常见问题
 */
class IssueData: Serializable{

    val title: String

    /**
     * id
     */
    val id: Int

    var isSelected = ObservableBoolean(false)

    var childList:List<IssueChildData>?=null
        private set

    init {
       // Each instance starts with an empty title and id -1.
       title = "";id=-1
    }
}
