/*
 * Provides one process-wide Room database holding history rows and hands out its history DAO;
 * callers reach it only through getDatabase, which builds it lazily on the first call.
 */
package com.garrimex.translator.helper.roomHelper

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.garrimex.translator.data.model.HistoryData

@Database(entities = [HistoryData::class], version = 3, exportSchema = false)
abstract class AppDB : RoomDatabase() {
  abstract fun historyDAO(): HistoryDAO
  
  companion object {
    @Volatile
    private var INSTANCE: AppDB? = null
    
    fun getDatabase(context: Context): AppDB {
      return INSTANCE ?: synchronized(this) {
        // Checked again inside the lock, so callers that raced here share the first instance.
        INSTANCE?.let { return it }
        val instance = Room.databaseBuilder(
            context.applicationContext,
            AppDB::class.java, "translation_history.db"
          )
            .fallbackToDestructiveMigration().build()
        INSTANCE = instance
        instance
      }
    }
  }
}
