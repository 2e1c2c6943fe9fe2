/*
 * Room data access object marked with @Dao, declaring no methods.
 */
package com.prirevik.fd.db

import androidx.room.Dao

@Dao
interface FDKVDataDao
