/*
 * Abstract Room database subclass that declares no DAO accessors of its own.
 */
package com.lanrivio.hseassessment.data.source.local

import androidx.room.RoomDatabase

abstract class Database : RoomDatabase()
