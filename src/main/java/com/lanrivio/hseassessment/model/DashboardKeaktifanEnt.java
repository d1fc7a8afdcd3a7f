/*
 * Holds one row of dashboard figures that Gson parses from JSON: Tahun, Bulan, Kode_Proyek,
 * Nama_Proyek, five report figures, LastRefresh and totalPct. Because it is Serializable, an
 * instance can be put whole into an Android Intent or Bundle. Every field is a String, so numbers
 * and percentages arrive as text and callers must parse them.
 */
package com.lanrivio.hseassessment.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DashboardKeaktifanEnt implements Serializable {

    String Tahun;
    String Bulan ;
    String Kode_Proyek ;
    /**
     * These JSON keys contain a space, as in "Nama Proyek", which a Java field name cannot. The
     * annotation binds that key to Nama_Proyek, and without it the field would stay null after
     * parsing.
     */
    @SerializedName("Nama Proyek")
    String Nama_Proyek ;
    @SerializedName("Laporan Cuaca")
    String Laporan_Cuaca ;
    @SerializedName("Inspeksi K3L")
    String Inspeksi_K3L ;
    @SerializedName("Kegiatan Harian")
    String Kegiatan_Harian ;
    @SerializedName("Laporan Harian")
    String Laporan_Harian ;
    @SerializedName("Laporan Bulanan")
    String Laporan_Bulanan ;
    String LastRefresh ;
    /**
     * This is a String, not a number, so a value such as "85.5" must be parsed by the caller
     * before any arithmetic; it is null when the key is absent.
     */
    String totalPct;


    public String getTahun() {
        return Tahun;
    }

    public void setTahun(String tahun) {
        Tahun = tahun;
    }

    public String getBulan() {
        return Bulan;
    }

    public void setBulan(String bulan) {
        Bulan = bulan;
    }

    public String getKode_Proyek() {
        return Kode_Proyek;
    }

    public void setKode_Proyek(String kode_Proyek) {
        Kode_Proyek = kode_Proyek;
    }

    public String getNama_Proyek() {
        return Nama_Proyek;
    }

    public void setNama_Proyek(String nama_Proyek) {
        Nama_Proyek = nama_Proyek;
    }

    public String getLaporan_Cuaca() {
        return Laporan_Cuaca;
    }

    public void setLaporan_Cuaca(String laporan_Cuaca) {
        Laporan_Cuaca = laporan_Cuaca;
    }

    public String getInspeksi_K3L() {
        return Inspeksi_K3L;
    }

    public void setInspeksi_K3L(String inspeksi_K3L) {
        Inspeksi_K3L = inspeksi_K3L;
    }

    public String getKegiatan_Harian() {
        return Kegiatan_Harian;
    }

    public void setKegiatan_Harian(String kegiatan_Harian) {
        Kegiatan_Harian = kegiatan_Harian;
    }

    public String getLaporan_Harian() {
        return Laporan_Harian;
    }

    public void setLaporan_Harian(String laporan_Harian) {
        Laporan_Harian = laporan_Harian;
    }

    public String getLaporan_Bulanan() {
        return Laporan_Bulanan;
    }

    public void setLaporan_Bulanan(String laporan_Bulanan) {
        Laporan_Bulanan = laporan_Bulanan;
    }

    public String getLastRefresh() {
        return LastRefresh;
    }

    public void setLastRefresh(String lastRefresh) {
        LastRefresh = lastRefresh;
    }

    public String getTotalPct() {
        return totalPct;
    }

    public void setTotalPct(String totalPct) {
        this.totalPct = totalPct;
    }
}
