package com.garrimex.translator

import android.app.Application
import com.garrimex.translator.data.repository.HistoryRepository
import com.garrimex.translator.helper.SessionManager
import com.garrimex.translator.helper.roomHelper.AppDB

/**
 * The manifest's application class. The database and the history repository are built on first
 * use, after the application has its context.
 */
class AppController : Application() {
    val database: AppDB by lazy { AppDB.getDatabase(this) }
    val historyRepo: HistoryRepository by lazy { HistoryRepository(database.historyDAO()) }

    override fun onCreate() {
        super.onCreate()
        SessionManager.init(this)
    }
}
