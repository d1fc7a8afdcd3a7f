/*
 * Plain holder for a NIK, Nama and Type triple, all set through its constructor.
 */
package com.lanrivio.hseassessment.entity;

public class assignPicEntity {
    public String NIK;
    public String Nama;
    public String Type;

    public assignPicEntity(String NIK, String nama, String type) {
        this.NIK = NIK;
        Nama = nama;
        Type = type;
    }
}
