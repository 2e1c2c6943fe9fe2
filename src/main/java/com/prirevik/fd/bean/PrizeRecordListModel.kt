/*
 * Wraps a non-null list of prize records with their total count.
 */
package com.prirevik.fd.bean

data class PrizeRecordListModel(
          val pointsList: List<PrizeRecordModel>,
          val totalCount: Int
)
