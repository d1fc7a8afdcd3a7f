/*
 * Copies each argument into the same-named field of a new hsePictureItemEntity, then hands the
 * entity to the picture DAO's insert. with only wraps the database, and nothing is validated, so
 * null arguments are stored as null.
 */
package com.lanrivio.hseassessment.utilities;

import com.lanrivio.hseassessment.database.AppDatabaseHSEPictureItem;
import com.lanrivio.hseassessment.entity.hsePictureItemEntity;

/**
 * Builds a picture row from its fields and stores it; a row with the same picture ID is replaced.
 */
public class DataGeneratorHSEPictureItem {
    private final AppDatabaseHSEPictureItem db;

    private DataGeneratorHSEPictureItem(AppDatabaseHSEPictureItem db) {
        this.db = db;
    }

    public static DataGeneratorHSEPictureItem with(AppDatabaseHSEPictureItem db) {
        return new DataGeneratorHSEPictureItem(db);
    }

    /**
     * Status and IsSyncPending are Boolean while isClosing is Integer, so the flags use different
     * types. PictureURL, Comment and the PIC fields are neighbouring Strings whose order the
     * compiler does not check.
     */
    public void generateHSEPictureItem(String HSE_Assesment_Picture_ID, String PictureURL, String Pengubah,
                                       String HSE_Assesment_Detail_ID, Boolean Status, Integer isClosing,
                                       String Comment, Boolean IsSyncPending, String KodeProyek, String NIKPIC,
                                       String NamaPIC) {
        hsePictureItemEntity picture = new hsePictureItemEntity();
        picture.HSE_Assesment_Picture_ID = HSE_Assesment_Picture_ID;
        picture.PictureURL = PictureURL;
        picture.Pengubah = Pengubah;
        picture.HSE_Assesment_Detail_ID = HSE_Assesment_Detail_ID;
        picture.Status = Status;
        picture.isClosing = isClosing;
        picture.Comment = Comment;
        picture.IsSyncPending = IsSyncPending;
        picture.KodeProyek = KodeProyek;
        picture.NIKPIC = NIKPIC;
        picture.NamaPIC = NamaPIC;
        db.hsePictureItemDao().insert(picture);
    }
}
