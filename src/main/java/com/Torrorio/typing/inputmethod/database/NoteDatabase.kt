/*
 * Room database that holds the NoteText table and hands out one lazily built instance per process,
 * whose noteDao is the way callers reach the notes. Callers fetch the instance with getInstance
 * first, then ask it for the DAO.
 */
package com.Torrorio.typing.inputmethod.database

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.Torrorio.typing.inputmethod.database.dao.NoteDao
import com.Torrorio.typing.inputmethod.database.model.NoteText

@Database(
    entities = [NoteText::class], version = 1, exportSchema = false
)
abstract class NoteDatabase : RoomDatabase() {

    companion object {

        private const val DATABASE_NAME = "Notes Database.db"

        private var INSTANCE: NoteDatabase? = null
        private val lock: Any = Any()

        /**
         * The first call builds the database while holding lock, and later calls return that same
         * object whatever Application they pass. allowMainThreadQueries lets DAO calls run on the
         * UI thread without Room rejecting them.
         */
        fun getInstance(application: Application): NoteDatabase {
            synchronized(lock) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(
                        application,
                        NoteDatabase::class.java,
                        DATABASE_NAME
                    ).allowMainThreadQueries().build()
                }
                return INSTANCE!!
            }
        }
    }

    abstract fun noteDao(): NoteDao
}
