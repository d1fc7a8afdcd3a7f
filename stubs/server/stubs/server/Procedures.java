// Stand-in for the company REST server, for local runs and tests: its procedures over an in-memory H2 database (SQL Server mode).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Procedures {
    static final class Result {
        final boolean ok;
        final String message;
        final String varOutput;

        Result(boolean ok, String message, String varOutput) {
            this.ok = ok;
            this.message = message;
            this.varOutput = varOutput;
        }
    }

    private static final AtomicInteger DATABASES = new AtomicInteger();
    private static final DateTimeFormatter WAKTU = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final List<DateTimeFormatter> DATE_FORMATS = new ArrayList<>();
    /** SQL Server reads date texts such as '05 March 2024' in a condition; H2 does not, so they become ISO dates. */
    private static final Pattern DATE_TEXT = Pattern.compile("'(\\d{1,2}[ -][A-Za-z]{3,9}[ -]\\d{4})'");
    private static final String[] KATEGORI = {"Laporan Cuaca", "Inspeksi K3L", "Kegiatan Harian", "Laporan Harian", "Laporan Bulanan"};

    static {
        for (String p : new String[]{"yyyy-MM-dd", "d-MMM-yyyy", "d MMMM yyyy", "d MMM yyyy", "d-MMMM-yyyy"}) {
            DATE_FORMATS.add(new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(p).toFormatter(Locale.US));
        }
    }

    private static final String HEADER = "SELECT h.HSE_Assesment_ID, h.KodeProyek, h.Mh_HSE_Assesment_ID, h.Deskripsi, h.Tanggal_Assesment,"
            + " CASE WHEN EXISTS (SELECT 1 FROM Td_HSE_Assesment d JOIN V_Item i ON i.ID_Item = d.ID_Item WHERE d.Th_HSE_Assesment_ID = h.HSE_Assesment_ID"
            + " AND i.isLastTree = 1 AND ISNULL(d.Nilai, 0) = 0) THEN '0' ELSE '1' END AS IsComplete,"
            + " h.Pengubah, ISNULL(u.Nama, h.Pembuat) AS Pembuat, h.IsSubmitted,"
            + " ISNULL((SELECT ROUND(AVG(CAST(d.Nilai AS DOUBLE)), 2) FROM Td_HSE_Assesment d WHERE d.Th_HSE_Assesment_ID = h.HSE_Assesment_ID AND d.Nilai > 0), 0) AS Rating,"
            + " h.IsApproved, h.IsVerified, h.IsAccepted, h.M_Zona_ID, t.TowerDes, h.M_Lokasi_ID, h.M_Area_ID, h.InputRating, h.Status,"
            + " h.IsAssessmentProyek, h.HeaderPenilaianProyekID"
            + " FROM Th_HSE_Assesment h LEFT JOIN M_User u ON u.NIK = h.Pembuat"
            + " LEFT JOIN TH_ScheduleNew t ON t.KodeProject = h.KodeProyek AND t.TowerCode = h.M_Zona_ID";
    private static final String TREE = "SELECT d.HSE_Assesment_Detail_ID, i.name, d.Th_HSE_Assesment_ID AS HSE_Assesment_Parent_ID, i.ID_Item,"
            + " ISNULL(i.ParentID, 0) AS ParentID, i.Nilai_1, i.Nilai_2, i.Nilai_3, i.Nilai_4, ISNULL(d.Nilai, 0) AS Nilai, i.[level],"
            + " (SELECT COUNT(*) FROM Td_HSE_Assesment_Temuan x WHERE x.Td_HSE_Assesment_ID = d.HSE_Assesment_Detail_ID AND x.Status = TRUE) AS JumlahGambar,"
            + " (SELECT COUNT(*) FROM Td_HSE_Assesment_Picture x WHERE x.Td_HSE_Assesment_ID = d.HSE_Assesment_Detail_ID AND x.Status = TRUE AND x.isClosing = 1) AS JumlahGambarClosing,"
            + " (SELECT COUNT(*) FROM Td_HSE_Assesment_Picture x WHERE x.Td_HSE_Assesment_ID = d.HSE_Assesment_Detail_ID AND x.Status = TRUE AND x.isClosing = 0) AS JumlahGambarTemuanAll,"
            + " d.isLock, i.isLastTree,"
            + " ISNULL((SELECT MAX(x.Nilai) FROM Td_HSE_Assesment x WHERE x.Th_HSE_Assesment_ID = ? AND x.ID_Item = d.ID_Item), 0) AS NilaiAssessmentProyekDetail,"
            + " ISNULL(d.CorrectiveSuggestion, '') AS CorrectiveSuggestion, h.KodeProyek, d.Pengubah"
            + " FROM Td_HSE_Assesment d JOIN V_Item i ON i.ID_Item = d.ID_Item JOIN Th_HSE_Assesment h ON h.HSE_Assesment_ID = d.Th_HSE_Assesment_ID"
            + " WHERE d.Th_HSE_Assesment_ID = ? ORDER BY i.Urut";
    private static final String PICTURE = "SELECT p.ID, p.Td_HSE_Assesment_ID, p.ID AS HSE_Assesment_Picture_ID, p.Td_HSE_Assesment_ID AS HSE_Assesment_Detail_ID,"
            + " p.PictureURL, p.Status, p.isClosing, p.Pengubah, p.NIKPIC, ISNULL(u.Nama, '') AS NamaPIC, p.Comment"
            + " FROM Td_HSE_Assesment_Picture p LEFT JOIN M_User u ON u.NIK = p.NIKPIC";
    private static final String TEMUAN = "SELECT t.ID, t.Td_HSE_Assesment_ID, t.Deskripsi, t.NIKPIC, COALESCE(pic.Nama, t.NIKPIC, '') AS PICName, t.Status,"
            + " t.WaktuBuat, COALESCE(mk.Nama, t.Pembuat, '') AS NamaPembuat"
            + " FROM Td_HSE_Assesment_Temuan t LEFT JOIN M_User pic ON pic.NIK = t.NIKPIC LEFT JOIN M_User mk ON mk.NIK = t.Pembuat";
    private static final String TEMUAN_PICTURE = "SELECT tp.ID, tp.Td_HSE_Assesment_Temuan_ID, tp.DocID, tp.Status, tp.isClosing, tp.Comment, tp.isShow,"
            + " CASE WHEN f.Path IS NULL THEN '' ELSE CONCAT('/', f.Path) END AS online_photo_url, tp.UUID"
            + " FROM Td_HSE_Assesment_Temuan_Picture tp LEFT JOIN GeneralFile f ON CAST(f.DocID AS VARCHAR) = tp.DocID";

    private final Connection con;
    private final List<Map<String, Object>> emails = new ArrayList<>();

    Procedures(String seedFile) throws Exception {
        con = DriverManager.getConnection("jdbc:h2:mem:stub" + DATABASES.incrementAndGet()
                + ";MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE;IGNORECASE=TRUE;DB_CLOSE_DELAY=-1");
        try (Statement st = con.createStatement()) {
            for (String sql : Files.readString(Path.of(seedFile)).split(";\\s*\\R")) {
                if (!sql.isBlank()) st.execute(sql);
            }
        }
    }

    synchronized void close() {
        try (Statement st = con.createStatement()) {
            st.execute("SHUTDOWN");
        } catch (SQLException ignored) {
            // already closed
        }
    }

    synchronized List<Map<String, Object>> sentEmails() {
        return new ArrayList<>(emails);
    }

    synchronized byte[] file(String path) {
        List<Map<String, Object>> rows = query("SELECT Content FROM GeneralFile WHERE Path = ?", path);
        return rows.isEmpty() ? null : (byte[]) rows.get(0).get("Content");
    }

    /** GetDataDDL: one procedure by name, answered from the stored data. */
    synchronized List<Map<String, Object>> call(String name, Map<String, String> p) {
        switch (name) {
            case "SP_HSE_Assessment_CheckUserQAM":
                return roleCount("CountQAMProyekRole", "'QAM'", p);
            case "SPT_CheckUserHSEProyek":
                return roleCount("CountHSEProyekRole", "'HSE Manager', 'HSE Supervisor'", p);
            case "SPT_CheckUserHSEProyekOrSM":
                return roleCount("CountHSEProyekOrSMRole", "'HSE Manager', 'HSE Supervisor', 'SM'", p);
            case "SP_CheckLoggedWeather":
                return query("SELECT COUNT(*) AS CountLoggedWeather FROM T_Keaktifan WHERE Kategori = 'Laporan Cuaca' AND KodeProyek = ? AND NIK = ?"
                        + " AND Tanggal = CURRENT_DATE", p.get("KodeProyek"), p.get("NIK"));
            case "SPT_HSE_Assessment_GetUserAllowedPickFromGallery":
                return query("SELECT NIK AS AllowedNIK FROM M_AllowedPickGallery ORDER BY NIK");
            case "GetList_AssignToo_Inq":
                return paged("SELECT DISTINCT M_USER_ROLE.NIK, M_User.Nama FROM M_USER_ROLE JOIN M_User ON M_User.NIK = M_USER_ROLE.NIK WHERE 1=1", "Nama", p);
            case "GetHSEAssessmentHeader":
                return paged("SELECT * FROM (" + HEADER + " WHERE h.Status = TRUE) a WHERE 1=1", "Tanggal_Assesment DESC, HSE_Assesment_ID DESC", p);
            case "SPT_HSE_Assesment_Header_Inq_Deleted":
                return paged("SELECT * FROM (" + HEADER + " WHERE h.Status = FALSE) a WHERE 1=1", "Tanggal_Assesment DESC, HSE_Assesment_ID DESC", p);
            case "GetTipeAssessmentMobile":
                return query("SELECT ID, Tipe FROM Mh_HSE_Assesment WHERE IsMobile = TRUE ORDER BY ID");
            case "ProyekSchedule_Tower_Inq":
                return paged("SELECT TowerCode, TowerDes FROM TH_ScheduleNew WHERE 1=1", "TowerDes", p);
            case "SPM_User_GetByJabatan":
                return usersByJabatan(p);
            case "SPT_Dashboard_Keaktifan":
                return dashboard(p);
            case "GetHSEAssessmentTree":
                return query(TREE, toInt(p.get("HeaderAssessmentProyekID")), toInt(p.get("Th_HSE_Assesment_ID")));
            case "GetHSEAssessmentPicture":
                return paged("SELECT * FROM (" + PICTURE + ") a WHERE 1=1", "ID", p);
            case "SPT_HSE_Assesment_Temuan_Inq":
                return paged("SELECT * FROM (" + TEMUAN + ") a WHERE 1=1", "ID", p);
            case "SPT_HSE_Assesment_Temuan_Picture_Inq":
                return paged("SELECT * FROM (" + TEMUAN_PICTURE + ") a WHERE 1=1", "ID", p);
            case "SPT_HSE_Assesment_DetailReport":
                return detailReport(p);
            case "SPT_Send_HSEAssesment_Email":
                return sendEmail(p);
            default:
                throw new IllegalArgumentException("Procedure tidak dikenal: " + name);
        }
    }

    private List<Map<String, Object>> roleCount(String column, String roles, Map<String, String> p) {
        return query("SELECT COUNT(*) AS " + column + " FROM M_USER_ROLE WHERE NIK = ? AND Kd_Proyek = ? AND Role_Name IN (" + roles + ")",
                p.get("NIK"), p.get("KodeProyek"));
    }

    /** A paged list: the caller's @WhereCond and @SortBy are applied as written, as the real server does. */
    private List<Map<String, Object>> paged(String base, String defaultOrder, Map<String, String> p) {
        String where = sqlServerDates(p.getOrDefault("WhereCond", "").trim());
        if (!where.isEmpty()) {
            base += where.regionMatches(true, 0, "and ", 0, 4) ? " " + where : " AND " + where;
        }
        String sort = p.getOrDefault("SortBy", "").trim();
        int page = Math.max(1, toInt(p.getOrDefault("CurrentPage", "1")));
        int size = Math.max(1, toInt(p.getOrDefault("PageSize", "1000")));
        return query(base + " ORDER BY " + (sort.isEmpty() ? defaultOrder : sort) + " OFFSET ? ROWS FETCH NEXT ? ROWS ONLY", (page - 1) * size, size);
    }

    /** @Jabatan is a list of quoted position names; @kodeproyek "" means every project. */
    private List<Map<String, Object>> usersByJabatan(Map<String, String> p) {
        List<Object> args = new ArrayList<>();
        Matcher m = Pattern.compile("'([^']*)'").matcher(p.getOrDefault("Jabatan", ""));
        while (m.find()) args.add(m.group(1).trim().toLowerCase(Locale.ROOT));
        if (args.isEmpty()) return new ArrayList<>();
        String kode = p.getOrDefault("kodeproyek", "");
        args.add(kode);
        args.add(kode);
        return query("SELECT u.NIK AS nik, u.Nama AS nama FROM M_User u WHERE LOWER(u.Jabatan) IN (" + String.join(", ", java.util.Collections.nCopies(args.size() - 2, "?"))
                + ") AND (? = '' OR EXISTS (SELECT 1 FROM M_USER_ROLE r WHERE r.NIK = u.NIK AND r.Kd_Proyek = ?)) ORDER BY u.Nama", args.toArray());
    }

    /** Each score is the number of weeks (1-4) of the month in which the project logged that activity from that source. */
    private List<Map<String, Object>> dashboard(Map<String, String> p) {
        String kode = p.get("KodeProyek");
        List<Map<String, Object>> counts = query("SELECT Kategori, COUNT(DISTINCT LEAST(4, (DAY(Tanggal) + 6) / 7)) AS Minggu FROM T_Keaktifan"
                + " WHERE KodeProyek = ? AND Sumber = ? AND MONTH(Tanggal) = ? AND YEAR(Tanggal) = ? GROUP BY Kategori",
                kode, p.get("Flag"), toInt(p.get("Bulan")), toInt(p.get("Tahun")));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (counts.isEmpty()) return rows;
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("Tahun", p.get("Tahun"));
        row.put("Bulan", p.get("Bulan"));
        row.put("Kode_Proyek", kode);
        row.put("Nama Proyek", first(query("SELECT NamaProyek FROM M_Proyek WHERE KodeProyek = ?", kode)));
        long total = 0;
        for (String kategori : KATEGORI) {
            long weeks = 0;
            for (Map<String, Object> c : counts) {
                if (kategori.equalsIgnoreCase((String) c.get("Kategori"))) weeks = ((Number) c.get("Minggu")).longValue();
            }
            row.put(kategori, String.valueOf(weeks));
            total += weeks;
        }
        row.put("LastRefresh", LocalDateTime.now().format(WAKTU));
        row.put("totalPct", String.valueOf(Math.round(total * 100.0 / (4 * KATEGORI.length))));
        rows.add(row);
        return rows;
    }

    /** The type's checklist with, per item, the month's average score and the share of each score over the project's assessments. */
    private List<Map<String, Object>> detailReport(Map<String, String> p) {
        LocalDate day = parseDate(p.get("Tanggal"));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (day == null) return rows;
        String kode = p.get("KodeProyek");
        String tower = p.getOrDefault("TowerCode", "");
        List<Map<String, Object>> items = query("SELECT i.ID_Item, i.ParentID, i.name, i.[level], i.Urut, i.isLastTree, i.Bobot, m.Tipe, pr.NamaProyek,"
                + " COUNT(s.Nilai) AS n, SUM(CASE WHEN s.Nilai = 1 THEN 1 ELSE 0 END) AS c1, SUM(CASE WHEN s.Nilai = 2 THEN 1 ELSE 0 END) AS c2,"
                + " SUM(CASE WHEN s.Nilai = 3 THEN 1 ELSE 0 END) AS c3, SUM(CASE WHEN s.Nilai = 4 THEN 1 ELSE 0 END) AS c4, AVG(CAST(s.Nilai AS DOUBLE)) AS rata"
                + " FROM V_Item i JOIN Mh_HSE_Assesment m ON m.ID = i.Mh_HSE_Assesment_ID JOIN M_Proyek pr ON pr.KodeProyek = ?"
                + " LEFT JOIN (SELECT d.ID_Item, d.Nilai FROM Td_HSE_Assesment d JOIN Th_HSE_Assesment h ON h.HSE_Assesment_ID = d.Th_HSE_Assesment_ID"
                + " WHERE h.Status = TRUE AND h.KodeProyek = ? AND (? = '' OR h.M_Zona_ID = ?) AND YEAR(h.Tanggal_Assesment) = ?"
                + " AND MONTH(h.Tanggal_Assesment) = ? AND d.Nilai > 0) s ON s.ID_Item = i.ID_Item"
                + " WHERE m.Tipe = ? GROUP BY i.ID_Item, i.ParentID, i.name, i.[level], i.Urut, i.isLastTree, i.Bobot, m.Tipe, pr.NamaProyek ORDER BY i.Urut",
                kode, kode, tower, tower, day.getYear(), day.getMonthValue(), p.get("Type"));
        Object towerDes = tower.isEmpty() ? "Semua Tower"
                : first(query("SELECT TowerDes FROM TH_ScheduleNew WHERE KodeProject = ? AND TowerCode = ?", kode, tower));
        for (Map<String, Object> i : items) {
            boolean leaf = ((Number) i.get("isLastTree")).intValue() == 1;
            long n = ((Number) i.get("n")).longValue();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("ID_Item", i.get("ID_Item"));
            row.put("ParentID", i.get("ParentID") == null ? 0 : i.get("ParentID"));
            row.put("name", i.get("name"));
            row.put("level", i.get("level"));
            row.put("Urut", i.get("Urut"));
            row.put("isLastTree", i.get("isLastTree"));
            row.put("Nilai", i.get("rata") == null ? 0 : (int) Math.round(((Number) i.get("rata")).doubleValue()));
            row.put("Bobot_Nilai", i.get("Bobot") == null ? 0 : i.get("Bobot"));
            for (int k = 1; k <= 4; k++) {
                long c = ((Number) i.get("c" + k)).longValue();
                row.put("Nilai_" + k, !leaf ? "" : String.valueOf(n == 0 ? 0 : Math.round(c * 100.0 / n)));
            }
            row.put("DeskripsiHeader", i.get("Tipe"));
            row.put("TowerDes", towerDes);
            row.put("NamaProyek", i.get("NamaProyek"));
            row.put("Tahun", String.valueOf(day.getYear()));
            rows.add(row);
        }
        return rows;
    }

    /** The e-mail service is not rebuilt: the message is recorded with its attachments and recipients. */
    private List<Map<String, Object>> sendEmail(Map<String, String> p) {
        String kode = p.get("KodeProyek");
        List<String> docIds = new ArrayList<>();
        List<Object> attachments = new ArrayList<>();
        for (String id : p.getOrDefault("DocIDsToSend", "").split(",")) {
            if (id.isBlank()) continue;
            Object path = first(query("SELECT Path FROM GeneralFile WHERE DocID = ?", toInt(id.trim())));
            if (path == null) throw new IllegalArgumentException("Dokumen " + id.trim() + " tidak ditemukan");
            docIds.add(id.trim());
            attachments.add(path);
        }
        List<Object> to = new ArrayList<>();
        for (Map<String, Object> r : query("SELECT DISTINCT u.Email FROM M_User u JOIN M_USER_ROLE r ON r.NIK = u.NIK WHERE r.Kd_Proyek = ? ORDER BY u.Email", kode)) {
            to.add(r.get("Email"));
        }
        Map<String, Object> email = new LinkedHashMap<>();
        email.put("EmailID", emails.size() + 1);
        email.put("KodeProyek", kode);
        email.put("Tanggal", p.get("Tanggal"));
        email.put("TowerCode", p.get("TowerCode"));
        email.put("Keterangan", p.get("Keterangan"));
        email.put("DocIDs", docIds);
        email.put("Attachments", attachments);
        email.put("To", to);
        emails.add(email);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("EmailID", email.get("EmailID"));
        row.put("Recipients", to.size());
        row.put("Attachments", attachments.size());
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(row);
        return rows;
    }

    /** SaveHeader: no id creates an assessment with its type's checklist; with an id, Status/date/flags tell the action. */
    synchronized Result saveHeader(JsonObject o) {
        String id = str(o, "HSE_Assesment_ID");
        String nik = str(o, "Pengubah");
        if (id == null || id.isBlank() || id.equals("0")) return newHeader(o, nik);
        int headerId = toInt(id);
        if (query("SELECT 1 FROM Th_HSE_Assesment WHERE HSE_Assesment_ID = ?", headerId).isEmpty()) {
            return new Result(false, "Assessment " + id + " tidak ditemukan", "null");
        }
        LocalDate day = parseDate(str(o, "Tanggal_Assesment"));
        Integer approved = integer(o, "IsApproved");
        Integer verified = integer(o, "IsVerified");
        Integer accepted = integer(o, "IsAccepted");
        String message;
        if (Boolean.FALSE.equals(bool(o, "Status"))) {
            update("UPDATE Th_HSE_Assesment SET Status = FALSE, Pengubah = ?, WaktuUbah = CURRENT_TIMESTAMP WHERE HSE_Assesment_ID = ?", nik, headerId);
            message = "Assessment berhasil dihapus";
        } else if (day == null || day.getYear() <= 1900) {
            // the placeholder date: only the status changes (restore)
            update("UPDATE Th_HSE_Assesment SET Status = TRUE, Pengubah = ?, WaktuUbah = CURRENT_TIMESTAMP WHERE HSE_Assesment_ID = ?", nik, headerId);
            message = "Assessment berhasil dikembalikan";
        } else if (!isOne(approved) && !isOne(verified) && !isOne(accepted)) {
            update("UPDATE Th_HSE_Assesment SET IsSubmitted = TRUE, IsVerified = 0, IsApproved = 0, IsAccepted = 0, Status = TRUE, Pengubah = ?,"
                    + " WaktuUbah = CURRENT_TIMESTAMP WHERE HSE_Assesment_ID = ?", nik, headerId);
            message = "Assessment berhasil disubmit";
        } else if (!isOne(approved) && !isOne(verified)) {
            // accept and reject both send IsAccepted 1 alone: accept submits an open assessment, reject reopens a submitted one
            boolean submitted = Boolean.TRUE.equals(first(query("SELECT IsSubmitted FROM Th_HSE_Assesment WHERE HSE_Assesment_ID = ?", headerId)));
            update("UPDATE Th_HSE_Assesment SET IsSubmitted = ?, IsVerified = 0, IsApproved = 0, IsAccepted = 1, Status = TRUE, Pengubah = ?,"
                    + " WaktuUbah = CURRENT_TIMESTAMP WHERE HSE_Assesment_ID = ?", !submitted, nik, headerId);
            message = submitted ? "Assessment berhasil direject" : "Assessment berhasil diaccept";
        } else {
            update("UPDATE Th_HSE_Assesment SET IsApproved = ISNULL(CAST(? AS INT), IsApproved), IsVerified = ISNULL(CAST(? AS INT), IsVerified),"
                    + " IsAccepted = ISNULL(CAST(? AS INT), IsAccepted), Status = TRUE, Pengubah = ?, WaktuUbah = CURRENT_TIMESTAMP WHERE HSE_Assesment_ID = ?",
                    approved, verified, accepted, nik, headerId);
            message = "Assessment berhasil disimpan";
        }
        return new Result(true, message, String.valueOf(headerId));
    }

    private Result newHeader(JsonObject o, String nik) {
        Integer type = integer(o, "Mh_HSE_Assesment_ID");
        Object tipe = type == null ? null : first(query("SELECT Tipe FROM Mh_HSE_Assesment WHERE ID = ?", type));
        if (tipe == null) return new Result(false, "Tipe assessment belum dipilih", "null");
        LocalDate day = parseDate(str(o, "Tanggal_Assesment"));
        if (day == null) return new Result(false, "Tanggal assessment tidak valid", "null");
        String kode = str(o, "KodeProyek");
        if (first(query("SELECT KodeProyek FROM M_Proyek WHERE KodeProyek = ?", kode)) == null) {
            return new Result(false, "Proyek " + kode + " tidak ditemukan", "null");
        }
        Double input = dbl(o, "InputRating");
        if (input != null && (input < 0 || input > 4)) return new Result(false, "Rating harus 0 sampai 4", "null");
        String tower = str(o, "M_Zona_ID");
        if (tower != null && tower.isBlank()) tower = null;
        if (!query("SELECT 1 FROM Th_HSE_Assesment WHERE Status = TRUE AND KodeProyek = ? AND Mh_HSE_Assesment_ID = ? AND Tanggal_Assesment = ?"
                + " AND ISNULL(M_Zona_ID, '') = ?", kode, type, day, tower == null ? "" : tower).isEmpty()) {
            return new Result(false, "Assessment " + tipe + " tanggal " + day + " untuk tower ini sudah ada", "null");
        }
        Object towerDes = tower == null ? null : first(query("SELECT TowerDes FROM TH_ScheduleNew WHERE KodeProject = ? AND TowerCode = ?", kode, tower));
        int id = insert("INSERT INTO Th_HSE_Assesment (KodeProyek, Mh_HSE_Assesment_ID, Deskripsi, Tanggal_Assesment, M_Zona_ID, M_Lokasi_ID, M_Area_ID,"
                        + " InputRating, HSEManagerCode, InspectorCode, ProjectManagerCode, SiteManagerCode, CorrectiveSuggestion, IsAssessmentProyek, Pembuat, Pengubah)"
                        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                kode, type, tipe + (towerDes == null ? "" : " - " + towerDes), day, tower, str(o, "M_Lokasi_ID"), str(o, "M_Area_ID"), input,
                str(o, "HSEManagerCode"), str(o, "InspectorCode"), str(o, "ProjectManagerCode"), str(o, "SiteManagerCode"), str(o, "CorrectiveSuggestion"),
                integer(o, "IsAssessmentProyek") == null ? 0 : integer(o, "IsAssessmentProyek"), nik, nik);
        if (input == null || input == 0) {
            update("INSERT INTO Td_HSE_Assesment (Th_HSE_Assesment_ID, ID_Item, Nilai, isLock, Pengubah) SELECT ?, ID_Item, 0, 0, ? FROM Mh_HSE_Assesment_Item"
                    + " WHERE Mh_HSE_Assesment_ID = ?", id, nik, type);
        }
        return new Result(true, "Assessment berhasil disimpan", String.valueOf(id));
    }

    /** SaveDetail: an item's score (0 clears it); only scores 1 and 2 keep a corrective suggestion. */
    synchronized Result saveDetail(JsonObject o) {
        Integer id = integer(o, "HSE_Assesment_Detail_ID");
        List<Map<String, Object>> rows = query("SELECT Nilai, CorrectiveSuggestion FROM Td_HSE_Assesment WHERE HSE_Assesment_Detail_ID = ?", id);
        if (rows.isEmpty()) return new Result(false, "Item assessment tidak ditemukan", "null");
        Integer nilai = integer(o, "Nilai");
        if (nilai == null) nilai = rows.get(0).get("Nilai") == null ? 0 : (Integer) rows.get(0).get("Nilai");
        if (nilai < 0 || nilai > 4) return new Result(false, "Nilai harus 0 sampai 4", "null");
        String suggestion = str(o, "CorrectiveSuggestion");
        if (suggestion == null) suggestion = (String) rows.get(0).get("CorrectiveSuggestion");
        update("UPDATE Td_HSE_Assesment SET Nilai = ?, CorrectiveSuggestion = ?, Pengubah = ? WHERE HSE_Assesment_Detail_ID = ?",
                nilai, nilai == 1 || nilai == 2 ? suggestion : null, str(o, "Pengubah"), id);
        return new Result(true, "Nilai berhasil disimpan", String.valueOf(id));
    }

    /** SaveDetailPicture: a new photo (id 0) of an item, or a status change (removal) of a stored one. */
    synchronized Result saveDetailPicture(JsonObject o) {
        Integer id = integer(o, "HSE_Assesment_Picture_ID");
        Boolean status = bool(o, "Status");
        if (id != null && id > 0) {
            if (update("UPDATE Td_HSE_Assesment_Picture SET Status = ?, Pengubah = ? WHERE ID = ?", status == null || status, str(o, "Pengubah"), id) == 0) {
                return new Result(false, "Foto tidak ditemukan", "null");
            }
            return new Result(true, "Foto berhasil disimpan", String.valueOf(id));
        }
        Integer detail = integer(o, "HSE_Assesment_Detail_ID");
        if (query("SELECT 1 FROM Td_HSE_Assesment WHERE HSE_Assesment_Detail_ID = ?", detail).isEmpty()) {
            return new Result(false, "Item assessment tidak ditemukan", "null");
        }
        String url = str(o, "PictureURL");
        if (url == null || url.isBlank()) return new Result(false, "Foto belum diupload", "null");
        id = insert("INSERT INTO Td_HSE_Assesment_Picture (Td_HSE_Assesment_ID, PictureURL, Status, isClosing, Comment, NIKPIC, Pengubah) VALUES (?, ?, ?, ?, ?, ?, ?)",
                detail, url, status == null || status, integer(o, "isClosing") == null ? 0 : integer(o, "isClosing"), str(o, "Comment"), str(o, "NIKPIC"), str(o, "Pengubah"));
        return new Result(true, "Foto berhasil disimpan", String.valueOf(id));
    }

    /** SaveDetailTemuan: a finding (id 0 = new) with its photos; VarOutput is the finding's id. */
    synchronized Result saveDetailTemuan(JsonObject o) {
        Integer id = integer(o, "ID");
        Boolean status = bool(o, "Status");
        String nik = str(o, "pengubah");
        if (id == null || id <= 0) {
            Integer detail = integer(o, "Td_HSE_Assesment_ID");
            if (query("SELECT 1 FROM Td_HSE_Assesment WHERE HSE_Assesment_Detail_ID = ?", detail).isEmpty()) {
                return new Result(false, "Item assessment tidak ditemukan", "null");
            }
            id = insert("INSERT INTO Td_HSE_Assesment_Temuan (Td_HSE_Assesment_ID, Deskripsi, NIKPIC, Status, Pembuat) VALUES (?, ?, ?, ?, ?)",
                    detail, str(o, "Deskripsi"), str(o, "NIKPIC"), status == null || status, nik);
        } else if (update("UPDATE Td_HSE_Assesment_Temuan SET Deskripsi = ?, NIKPIC = ?, Status = ? WHERE ID = ?",
                str(o, "Deskripsi"), str(o, "NIKPIC"), status == null || status, id) == 0) {
            return new Result(false, "Temuan " + id + " tidak ditemukan", "null");
        }
        JsonElement pictures = get(o, "TemuanPictureEnt");
        if (pictures != null && pictures.isJsonArray()) {
            for (JsonElement e : pictures.getAsJsonArray()) {
                JsonObject pic = e.getAsJsonObject();
                Integer picId = integer(pic, "ID");
                Boolean picStatus = bool(pic, "Status");
                if (picId != null && picId > 0) {
                    update("UPDATE Td_HSE_Assesment_Temuan_Picture SET Status = ?, Comment = ?, Pengubah = ? WHERE ID = ? AND Td_HSE_Assesment_Temuan_ID = ?",
                            picStatus == null || picStatus, str(pic, "Comment"), nik, picId, id);
                } else if (!Boolean.FALSE.equals(picStatus)) {
                    insert("INSERT INTO Td_HSE_Assesment_Temuan_Picture (Td_HSE_Assesment_Temuan_ID, DocID, Status, isClosing, Comment, isShow, UUID, Pengubah)"
                                    + " VALUES (?, ?, TRUE, ?, ?, ?, ?, ?)", id, str(pic, "DocID"), integer(pic, "isClosing") == null ? 0 : integer(pic, "isClosing"),
                            str(pic, "Comment"), str(pic, "isShow"), str(pic, "UUID"), nik);
                }
            }
        }
        return new Result(true, "Temuan berhasil disimpan", String.valueOf(id));
    }

    /** UploadFile: stores the file under GeneralFile/YY/MM/; Message is its stored name (no extension), VarOutput its document id. */
    synchronized Result uploadFile(JsonObject o) {
        String fileName = str(o, "FileName");
        String base64 = str(o, "Base64String");
        String token = str(o, "TokenID");
        if (token == null || token.isBlank()) return new Result(false, "Sesi login tidak valid.", "null");
        if (fileName == null || fileName.isBlank() || base64 == null || base64.isBlank()) return new Result(false, "File kosong", "null");
        byte[] content;
        try {
            content = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return new Result(false, "File tidak valid", "null");
        }
        int dot = fileName.lastIndexOf('.');
        String ext = dot > 0 ? fileName.substring(dot) : "";
        String stem = (dot > 0 ? fileName.substring(0, dot) : fileName).replaceAll("[^A-Za-z0-9_.-]", "_");
        int doc = insert("INSERT INTO GeneralFile (FileName, FormID, KodeProyek, Pengubah, Content) VALUES (?, ?, ?, ?, ?)",
                fileName, str(o, "FormID"), str(o, "KodeProyek"), str(o, "Pengubah"), content);
        String name = stem + "_" + doc;
        LocalDate today = LocalDate.now();
        update("UPDATE GeneralFile SET Name = ?, Path = ? WHERE DocID = ?",
                name, String.format("GeneralFile/%02d/%02d/%s%s", today.getYear() % 100, today.getMonthValue(), name, ext), doc);
        return new Result(true, name, String.valueOf(doc));
    }

    synchronized List<Map<String, Object>> query(String sql, Object... params) {
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            bind(ps, params);
            List<Map<String, Object>> rows = new ArrayList<>();
            try (ResultSet rs = ps.executeQuery()) {
                ResultSetMetaData meta = rs.getMetaData();
                while (rs.next()) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (int i = 1; i <= meta.getColumnCount(); i++) {
                        Object v = rs.getObject(i);
                        if (v instanceof Timestamp) v = ((Timestamp) v).toLocalDateTime().format(WAKTU);
                        else if (v instanceof java.sql.Date) v = v.toString();
                        row.put(meta.getColumnLabel(i), v);
                    }
                    rows.add(row);
                }
            }
            return rows;
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    private int update(String sql, Object... params) {
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            bind(ps, params);
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    private int insert(String sql, Object... params) {
        try (PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
            bind(ps, params);
            ps.executeUpdate();
            try (ResultSet keys = ps.getGeneratedKeys()) {
                keys.next();
                return keys.getInt(1);
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    private static void bind(PreparedStatement ps, Object[] params) throws SQLException {
        for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
    }

    private static Object first(List<Map<String, Object>> rows) {
        return rows.isEmpty() ? null : rows.get(0).values().iterator().next();
    }

    private static String sqlServerDates(String where) {
        Matcher m = DATE_TEXT.matcher(where);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            LocalDate d = parseDate(m.group(1));
            m.appendReplacement(out, Matcher.quoteReplacement(d == null ? m.group() : "'" + d + "'"));
        }
        return m.appendTail(out).toString();
    }

    static LocalDate parseDate(String text) {
        if (text == null) return null;
        String t = text.trim();
        if (t.matches("\\d{4}-\\d{2}-\\d{2}.+")) t = t.substring(0, 10);
        for (DateTimeFormatter f : DATE_FORMATS) {
            try {
                return LocalDate.parse(t, f);
            } catch (RuntimeException ignored) {
                // try the next format
            }
        }
        return null;
    }

    private static int toInt(String s) {
        try {
            return s == null ? 0 : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean isOne(Integer v) {
        return v != null && v == 1;
    }

    /** Gson writes the app's field names as declared (isApproved, IsAccepted, Filename, ...), so members are matched ignoring case. */
    private static JsonElement get(JsonObject o, String key) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key) && !e.getValue().isJsonNull()) return e.getValue();
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static Integer integer(JsonObject o, String key) {
        Double d = dbl(o, key);
        return d == null ? null : d.intValue();
    }

    private static Double dbl(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s == null || s.isBlank() ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Boolean bool(JsonObject o, String key) {
        String s = str(o, key);
        return s == null ? null : Arrays.asList("true", "1").contains(s.trim().toLowerCase(Locale.ROOT));
    }
}
