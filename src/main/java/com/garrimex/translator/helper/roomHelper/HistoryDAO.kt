/*
 * Declares the history table's reads and writes for Room; the two list queries return Flows that
 * emit again whenever the table changes, newest timestamp first.
 */
package com.garrimex.translator.helper.roomHelper

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.garrimex.translator.data.model.HistoryData
import kotlinx.coroutines.flow.Flow

@Dao
interface HistoryDAO {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertHistory(history: HistoryData): Long
  
  
  @Update(onConflict = OnConflictStrategy.REPLACE)
  fun updateHistory(history: HistoryData)
  
  @Delete(entity = HistoryData::class)
  fun deleteHistory(historyData: HistoryData)
  
  @Query("SELECT * FROM history  where type=:type ORDER BY timeStamp DESC")
  fun getAllHistory(type: String): Flow<List<HistoryData>>
  
  /**
   * A row counts as a voice entry only if voicePath is neither SQL NULL, the text 'null', nor
   * empty.
   */
  @Query("SELECT * FROM history where type=:type AND voicePath IS NOT NULL AND voicePath != 'null' and voicePath != '' ORDER BY timeStamp DESC")
  fun getVoiceHistory(type: String): Flow<List<HistoryData>>
  
  /**
   * Clears every row regardless of type.
   */
  @Query("delete from history")
  fun deleteAll()
}
