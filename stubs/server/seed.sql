-- Stand-in for the company REST server (local runs and tests): schema and seed data that no app call creates.

CREATE TABLE M_Proyek (KodeProyek VARCHAR(20) PRIMARY KEY, NamaProyek VARCHAR(200));
CREATE TABLE M_User (NIK VARCHAR(20) PRIMARY KEY, Nama VARCHAR(100), Email VARCHAR(100), Jabatan VARCHAR(100));
CREATE TABLE M_USER_ROLE (ID INT IDENTITY(1,1) PRIMARY KEY, NIK VARCHAR(20), Kd_Proyek VARCHAR(20), Role_Name VARCHAR(50), Hierarchy INT);
CREATE TABLE M_AllowedPickGallery (NIK VARCHAR(20) PRIMARY KEY);
CREATE TABLE TH_ScheduleNew (ID INT IDENTITY(1,1) PRIMARY KEY, KodeProject VARCHAR(20), TowerCode VARCHAR(20), TowerDes VARCHAR(100), [level] INT);
-- Activity log the dashboard counts; Kategori 'Laporan Cuaca' rows are also the weather logs.
CREATE TABLE T_Keaktifan (ID INT IDENTITY(1,1) PRIMARY KEY, KodeProyek VARCHAR(20), Sumber VARCHAR(10), Kategori VARCHAR(50), NIK VARCHAR(20), Tanggal DATE);
CREATE TABLE Mh_HSE_Assesment (ID INT PRIMARY KEY, Tipe VARCHAR(100), IsMobile BIT);
CREATE TABLE Mh_HSE_Assesment_Item (ID_Item INT PRIMARY KEY, Mh_HSE_Assesment_ID INT, ParentID INT, name VARCHAR(300), [level] INT, Urut INT, Bobot INT,
  Nilai_1 VARCHAR(300) DEFAULT '', Nilai_2 VARCHAR(300) DEFAULT '', Nilai_3 VARCHAR(300) DEFAULT '', Nilai_4 VARCHAR(300) DEFAULT '');
CREATE VIEW V_Item AS SELECT i.*, CASE WHEN EXISTS (SELECT 1 FROM Mh_HSE_Assesment_Item c WHERE c.ParentID = i.ID_Item) THEN 0 ELSE 1 END AS isLastTree
  FROM Mh_HSE_Assesment_Item i;

CREATE TABLE Th_HSE_Assesment (HSE_Assesment_ID INT IDENTITY(1,1) PRIMARY KEY, KodeProyek VARCHAR(20), Mh_HSE_Assesment_ID INT, Deskripsi VARCHAR(300),
  Tanggal_Assesment DATE, M_Zona_ID VARCHAR(20), M_Lokasi_ID VARCHAR(20), M_Area_ID VARCHAR(20), InputRating DOUBLE,
  HSEManagerCode VARCHAR(20), InspectorCode VARCHAR(20), ProjectManagerCode VARCHAR(20), SiteManagerCode VARCHAR(200), CorrectiveSuggestion VARCHAR(1000),
  IsAssessmentProyek INT DEFAULT 0, HeaderPenilaianProyekID INT DEFAULT 0, IsSubmitted BIT DEFAULT 0, IsVerified INT DEFAULT 0, IsApproved INT DEFAULT 0,
  IsAccepted INT DEFAULT 0, Status BIT DEFAULT 1, Pembuat VARCHAR(20), Pengubah VARCHAR(20), WaktuUbah DATETIME DEFAULT CURRENT_TIMESTAMP);
CREATE TABLE Td_HSE_Assesment (HSE_Assesment_Detail_ID INT IDENTITY(1,1) PRIMARY KEY, Th_HSE_Assesment_ID INT, ID_Item INT, Nilai INT DEFAULT 0,
  CorrectiveSuggestion VARCHAR(1000), isLock INT DEFAULT 0, Pengubah VARCHAR(20));
CREATE TABLE Td_HSE_Assesment_Picture (ID INT IDENTITY(1,1) PRIMARY KEY, Td_HSE_Assesment_ID INT, PictureURL VARCHAR(300), Status BIT DEFAULT 1,
  isClosing INT DEFAULT 0, Comment VARCHAR(1000), NIKPIC VARCHAR(20), Pengubah VARCHAR(20));
CREATE TABLE Td_HSE_Assesment_Temuan (ID INT IDENTITY(1,1) PRIMARY KEY, Td_HSE_Assesment_ID INT, Deskripsi VARCHAR(1000), NIKPIC VARCHAR(20),
  Status BIT DEFAULT 1, Pembuat VARCHAR(20), WaktuBuat DATETIME DEFAULT CURRENT_TIMESTAMP);
CREATE TABLE Td_HSE_Assesment_Temuan_Picture (ID INT IDENTITY(1,1) PRIMARY KEY, Td_HSE_Assesment_Temuan_ID INT, DocID VARCHAR(20), Status BIT DEFAULT 1,
  isClosing INT DEFAULT 0, Comment VARCHAR(1000), isShow VARCHAR(5), UUID VARCHAR(100), Pengubah VARCHAR(20));
CREATE TABLE GeneralFile (DocID INT IDENTITY(1,1) PRIMARY KEY, FileName VARCHAR(300), Name VARCHAR(300), Path VARCHAR(400), FormID VARCHAR(20),
  KodeProyek VARCHAR(20), Pengubah VARCHAR(20), Content VARBINARY);

INSERT INTO M_Proyek VALUES ('1435', 'Gedung Kantor Pusat'), ('2001', 'Apartemen Taman Sari');

INSERT INTO M_User (NIK, Nama, Email, Jabatan) VALUES
  ('EMP0001', 'Indra Permana', 'indra@example.com', 'MANAGER-PROJECT SUPPORT HSE'),
  ('900001', 'Budi Santoso', 'budi@example.com', 'HSE Manager'),
  ('900002', 'Citra Lestari', 'citra@example.com', 'HSE Supervisor'),
  ('900003', 'Dedi Kurniawan', 'dedi@example.com', 'Project Manager'),
  ('900004', 'Eka Putri', 'eka@example.com', 'SITE MANAGER S/A'),
  ('900005', 'Fajar Nugroho', 'fajar@example.com', 'SITE MANAGER M/E'),
  ('900006', 'Gita Anggraini', 'gita@example.com', 'HSE Officer'),
  ('900007', 'Hendra Saputra', 'hendra@example.com', 'HSE Officer'),
  ('100001', 'Lukman Hakim', 'lukman@example.com', 'QA Manager'),
  ('170012', 'Joko Susilo', 'joko@example.com', 'Quality Supervisor'),
  ('180017', 'Kartika Sari', 'kartika@example.com', 'Mekanik'),
  ('USR0001', 'Maya Rahma', 'maya@example.com', 'Staff Engineering');

INSERT INTO M_USER_ROLE (NIK, Kd_Proyek, Role_Name, Hierarchy) VALUES
  ('EMP0001', '1435', 'QAM', 1), ('EMP0001', '2001', 'QAM', 1),
  ('100001', '2001', 'QAM', 1),
  ('900001', '1435', 'HSE Manager', 2),
  ('900002', '1435', 'HSE Supervisor', 3),
  ('900003', '1435', 'PM', 1), ('900003', '2001', 'PM', 1),
  ('900004', '1435', 'SM', 2),
  ('900005', '1435', 'SM', 2),
  ('900006', '2001', 'HSE Supervisor', 3),
  ('900007', '2001', 'HSE Supervisor', 3),
  ('170012', '1435', 'QSPV', 4),
  ('180017', '1435', 'Mekanik', 5),
  ('USR0001', '1435', 'Mekanik', NULL);

INSERT INTO M_AllowedPickGallery VALUES ('900002'), ('170012');

INSERT INTO TH_ScheduleNew (KodeProject, TowerCode, TowerDes, [level]) VALUES
  ('1435', 'P1435', 'Gedung Kantor Pusat', 1),
  ('1435', 'TWR-A', 'Tower A', 3), ('1435', 'TWR-B', 'Tower B', 3),
  ('1435', 'ZN-1', 'Zona Basement', 2),
  ('2001', 'TWR-C', 'Tower C', 3);

INSERT INTO Mh_HSE_Assesment VALUES (1, 'Penilaian K3', 1), (2, 'Penilaian 2K', 1), (3, 'Penilaian Lingkungan', 1), (4, 'Audit Tahunan', 0), (5, 'Audit Bertingkat', 0);

INSERT INTO Mh_HSE_Assesment_Item (ID_Item, Mh_HSE_Assesment_ID, ParentID, name, [level], Urut, Bobot, Nilai_1, Nilai_2, Nilai_3, Nilai_4) VALUES
  (101, 1, NULL, 'Keselamatan Kerja', 0, 1, 0, '', '', '', ''),
  (102, 1, 101, 'Alat Pelindung Diri', 1, 2, 0, '', '', '', ''),
  (103, 1, 102, 'Pekerja memakai helm dan sepatu keselamatan', 2, 3, 30, 'Sebagian besar tidak memakai', 'Banyak yang tidak memakai', 'Sebagian kecil tidak memakai', 'Semua memakai'),
  (104, 1, 102, 'Pekerja di ketinggian memakai full body harness', 2, 4, 30, 'Tidak ada harness', 'Harness tidak dikaitkan', 'Sebagian dikaitkan', 'Semua dikaitkan'),
  (105, 1, 101, 'Perancah dan Tangga', 1, 5, 0, '', '', '', ''),
  (106, 1, 105, 'Perancah diperiksa dan diberi tag', 2, 6, 20, 'Tidak diperiksa', 'Diperiksa tanpa tag', 'Sebagian diberi tag', 'Semua diberi tag'),
  (107, 1, 105, 'Tangga dalam kondisi baik', 2, 7, 20, 'Rusak berat', 'Rusak ringan', 'Kurang terawat', 'Baik'),
  (201, 2, NULL, 'Kebersihan dan Kerapian', 0, 1, 0, '', '', '', ''),
  (202, 2, 201, 'Area Kerja', 1, 2, 0, '', '', '', ''),
  (203, 2, 202, 'Material tersusun rapi', 2, 3, 50, 'Berserakan', 'Kurang rapi', 'Cukup rapi', 'Rapi'),
  (204, 2, 202, 'Sampah dibuang pada tempatnya', 2, 4, 50, 'Sampah berserakan', 'Tempat sampah penuh', 'Sebagian tertib', 'Tertib'),
  (301, 3, NULL, 'Pengelolaan Lingkungan', 0, 1, 0, '', '', '', ''),
  (302, 3, 301, 'Limbah', 1, 2, 0, '', '', '', ''),
  (303, 3, 302, 'Limbah B3 disimpan di TPS berizin', 2, 3, 60, 'Tidak ada TPS', 'TPS tidak layak', 'TPS kurang terawat', 'TPS layak'),
  (304, 3, 302, 'Debu dan lumpur dikendalikan', 2, 4, 40, 'Tidak dikendalikan', 'Kurang', 'Cukup', 'Baik'),
  (401, 4, NULL, 'Dokumen Sistem Manajemen', 0, 1, 0, '', '', '', ''),
  (402, 4, 401, 'Kebijakan K3L tersedia', 1, 2, 100, 'Tidak ada', 'Kedaluwarsa', 'Belum disosialisasikan', 'Lengkap'),
  -- type 5: a checklist with a scored item at every level 0-7
  (510, 5, NULL, 'Butir tingkat 0', 0, 1, 10, 'Buruk', 'Kurang', 'Cukup', 'Baik'),
  (501, 5, NULL, 'Bagian tingkat 0', 0, 2, 0, '', '', '', ''),
  (511, 5, 501, 'Butir tingkat 1', 1, 3, 10, 'Buruk', 'Kurang', 'Cukup', 'Baik'),
  (502, 5, 501, 'Bagian tingkat 1', 1, 4, 0, '', '', '', ''),
  (512, 5, 502, 'Butir tingkat 2', 2, 5, 10, 'Buruk', 'Kurang', 'Cukup', 'Baik'),
  (503, 5, 502, 'Bagian tingkat 2', 2, 6, 0, '', '', '', ''),
  (513, 5, 503, 'Butir tingkat 3', 3, 7, 10, 'Buruk', 'Kurang', 'Cukup', 'Baik'),
  (504, 5, 503, 'Bagian tingkat 3', 3, 8, 0, '', '', '', ''),
  (514, 5, 504, 'Butir tingkat 4', 4, 9, 10, 'Buruk', 'Kurang', 'Cukup', 'Baik'),
  (505, 5, 504, 'Bagian tingkat 4', 4, 10, 0, '', '', '', ''),
  (515, 5, 505, 'Butir tingkat 5', 5, 11, 10, 'Buruk', 'Kurang', 'Cukup', 'Baik'),
  (506, 5, 505, 'Bagian tingkat 5', 5, 12, 0, '', '', '', ''),
  (516, 5, 506, 'Butir tingkat 6', 6, 13, 10, 'Buruk', 'Kurang', 'Cukup', 'Baik'),
  (507, 5, 506, 'Bagian tingkat 6', 6, 14, 0, '', '', '', ''),
  (517, 5, 507, 'Butir tingkat 7', 7, 15, 10, 'Buruk', 'Kurang', 'Cukup', 'Baik');

-- Dates are relative to the current month, so the dashboard's first load (this month) has data.
INSERT INTO T_Keaktifan (KodeProyek, Sumber, Kategori, NIK, Tanggal) VALUES
  ('1435', 'Mobile', 'Laporan Cuaca', '900002', DATEADD(DAY, 1 - DAY(CURRENT_DATE), CURRENT_DATE)),
  ('1435', 'Mobile', 'Laporan Cuaca', '900002', DATEADD(DAY, 8 - DAY(CURRENT_DATE), CURRENT_DATE)),
  ('1435', 'Mobile', 'Laporan Cuaca', '900002', DATEADD(DAY, 15 - DAY(CURRENT_DATE), CURRENT_DATE)),
  ('1435', 'Mobile', 'Inspeksi K3L', '900001', DATEADD(DAY, 2 - DAY(CURRENT_DATE), CURRENT_DATE)),
  ('1435', 'Mobile', 'Inspeksi K3L', '900001', DATEADD(DAY, 3 - DAY(CURRENT_DATE), CURRENT_DATE)),
  ('1435', 'Mobile', 'Inspeksi K3L', '900001', DATEADD(DAY, 9 - DAY(CURRENT_DATE), CURRENT_DATE)),
  ('1435', 'Mobile', 'Inspeksi K3L', '900001', DATEADD(DAY, 16 - DAY(CURRENT_DATE), CURRENT_DATE)),
  ('1435', 'Mobile', 'Inspeksi K3L', '900001', DATEADD(DAY, 23 - DAY(CURRENT_DATE), CURRENT_DATE)),
  ('1435', 'Mobile', 'Kegiatan Harian', '900004', DATEADD(DAY, 4 - DAY(CURRENT_DATE), CURRENT_DATE)),
  ('1435', 'Mobile', 'Kegiatan Harian', '900004', DATEADD(DAY, 10 - DAY(CURRENT_DATE), CURRENT_DATE)),
  ('1435', 'Mobile', 'Laporan Harian', '900005', DATEADD(DAY, 5 - DAY(CURRENT_DATE), CURRENT_DATE)),
  ('1435', 'Web', 'Laporan Bulanan', '900003', DATEADD(DAY, 6 - DAY(CURRENT_DATE), CURRENT_DATE)),
  ('1435', 'Web', 'Laporan Harian', '900003', DATEADD(DAY, 6 - DAY(CURRENT_DATE), CURRENT_DATE)),
  ('2001', 'Mobile', 'Laporan Cuaca', 'EMP0001', CURRENT_DATE);
