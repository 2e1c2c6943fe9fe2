/*
 * Room row for kv_data, mapping each unique key_str to one value.
 */
package com.prirevik.fd.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "kv_data")
data class FDKVData constructor(
    @PrimaryKey val key_str: String,
    val value: String
)
