/*
 * Flattens the user's rating choices, comment text and uploaded file info in a
 * CommentOrderGoodsWrapper into plain string fields ready to submit. Entries 0, 1 and 2 of
 * rate_item_list each become one underscore-joined id string: ovrallRate, materialRate and
 * sameRate. The picture infos become three parallel comma-joined strings. Call it once the user
 * has finished editing, because it only reads the current state.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.extensions.forEachWithIndex

fun CommentOrderGoodsWrapper.read2Submit() {
    // Resetting the three strings first stops repeated calls from adding to old results, and keeps
    // the null checks below from firing.
    ovrallRate = ""
    materialRate = ""
    sameRate = ""
    orderGoods?.rate_item_list?.run {
        get(0)?.second_list?.run {
            forEach {
                if (it.checked) {
                    // A checked option's id is followed by the ids of its checked reasons. So
                    // option 3 with reasons 7 and 9 checked, then option 5, gives "3_7_9_5_".
                    ovrallRate += (it.id.toString() + "_")
                    it.reason_list?.run {
                        forEach {
                            if (it.checked) {
                                ovrallRate += (it.id.toString() + "_")
                            }
                        }
                    }
                }
            }
        }
    }
    // A null ovrallRate would throw here; the field is reset to an empty string at the start.
    val last = ovrallRate?.length ?: throw NullPointerException()
    if (last > 0) {
        // Removes the trailing underscore, so "3_7_9_5_" becomes "3_7_9_5". An empty string stays
        // empty.
        ovrallRate = ovrallRate?.substring(0, last - 1)
    }
    orderGoods?.run {
        rate_item_list?.run {
            get(1)?.run {
                reason_list?.run {
                    forEach {
                        if (it.checked) {
                            // For entry 1, only the checked reasons directly under the entry are
                            // collected. There is no second_list level here.
                            materialRate += (it.id.toString() + "_")
                        }
                    }
                }
            }
        }
    }
    val last2 = materialRate?.length ?: throw NullPointerException()
    if (last2 > 0) {
        materialRate = materialRate?.substring(0, last2 - 1)
    }
    orderGoods?.run {
        rate_item_list?.run {
            get(2)?.run {
                second_list?.run {
                    forEach {
                        if (it.checked) {
                            sameRate += (it.id.toString() + "_")
                            it.reason_list?.run {
                                forEach {
                                    if (it.checked) {
                                        sameRate += (it.id.toString() + "_")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    val last3 = sameRate?.length ?: throw NullPointerException()
    if (last3 > 0) {
        sameRate = sameRate?.substring(0, last3 - 1)
    }

    // Copies the current text out of commentObs into the plain field that is sent.
    comment = commentObs.get()

    recId = orderGoods?.rec_id

    // With no images, the three file fields keep whatever values they already had.
    if (commentImageInfoList.isNotEmpty()) {
        val sbFileListId = StringBuilder()
        val sbFileListSize = StringBuilder()
        val sbFileListType = StringBuilder()
        commentImageInfoList.forEachWithIndex { index, commentFileInfoWrapper ->
            val id = commentFileInfoWrapper.info?.fileListId.takeIf { !it.isNullOrEmpty() }
            id?.run {
                if (sbFileListId.toString().isNotEmpty()) {
                    sbFileListId.append(",")
                }
                sbFileListId.append(id)
            }
            val size = commentFileInfoWrapper.info?.fileListSize.takeIf { !it.isNullOrEmpty() }
            size?.run {
                if (sbFileListSize.toString().isNotEmpty()) {
                    sbFileListSize.append(",")
                }
                sbFileListSize.append(size)
            }
            val type = commentFileInfoWrapper.info?.fileListType.takeIf { !it.isNullOrEmpty() }
            type?.run {
                if (sbFileListType.toString().isNotEmpty()) {
                    sbFileListType.append(",")
                }
                sbFileListType.append(type)
            }
        }
        fileListId = sbFileListId.toString()
        fileListSize = sbFileListSize.toString()
        fileListType = sbFileListType.toString()
    }
}
