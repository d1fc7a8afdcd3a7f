/*
 * Declares the Room operations on statusQAMEntity rows: batch insert that replaces on conflict,
 * delete, update, reading all rows, filtering by project and form, and nukeTable, which removes
 * every row.
 */
package com.lanrivio.hseassessment.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lanrivio.hseassessment.entity.statusQAMEntity;

@Dao
public interface statusQAMDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(statusQAMEntity... statusQAMEntities);

    @Delete
    void delete(statusQAMEntity... statusQAMEntities);

    @Update
    void update(statusQAMEntity... statusQAMEntities);

    @Query("Select * FROM statusQAMEntity")
    statusQAMEntity[] loadAll();

    /**
     * A row is returned only if both KodeProyek and formID match. A null argument matches nothing
     * under SQL equality.
     */
    @Query("Select * FROM statusQAMEntity WHERE KodeProyek = :KodeProyek AND formID = :formID")
    statusQAMEntity[] loadAllByKodeProyek(String KodeProyek, String formID);

    @Query("DELETE FROM statusQAMEntity")
    void nukeTable();
}
