// Builds the SQLite files of the stand-in backend (stubs/server) from its data set:
// - the offline drugs database the server hands out through v6/db-releases/latest (tables and
//   columns as the app's OrmLite entities and DAO queries read them), gzip-compressed;
// - the ICD database the app bundles as src/main/assets/databases/<icd10_db> (gzip inside).
// Rebuild the ICD asset: mvn -q -pl stubs/server exec:java -Dexec.mainClass=stubs.server.Databases
//   (-Dexec.args=<output file>, default src/main/assets/databases/icd10.db); it prints the
//   uncompressed size, which R.integer.icd10_db_size must equal.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class Databases {
    /** SQLiteOpenHelper version the files carry (PRAGMA user_version). */
    static final int USER_VERSION = 1;

    private Databases() {}

    /** What v6/db-releases/latest describes: the file the app keeps and the .gz it downloads. */
    record Release(String version, String fileName, Path db, Path gz, String unzippedMd5, String zippedMd5, long unzippedSize, long zippedSize) {}

    public static void main(String[] args) throws Exception {
        Path out = Path.of(args.length > 0 ? args[0] : "src/main/assets/databases/icd10.db");
        Files.createDirectories(out.toAbsolutePath().getParent());
        Path db = Files.createTempFile("icd10", ".db");
        Files.delete(db);
        buildIcd(Json.load("icd.json").getAsJsonObject(), db);
        gzip(db, out);
        System.out.println(out + ": " + Files.size(out) + " bytes compressed; icd10_db_size = " + Files.size(db));
        Files.delete(db);
    }

    static Release buildDrugs(Data data, Path dir) throws Exception {
        String version = "2026.08." + data.hash.substring(0, 8);
        String fileName = "drugs_ro_" + data.hash.substring(0, 8) + ".db";
        Path db = dir.resolve(fileName), gz = dir.resolve(fileName + ".gz");
        if (!Files.exists(gz)) {
            Files.createDirectories(dir);
            Path tmp = dir.resolve(fileName + ".tmp");
            Files.deleteIfExists(tmp);
            writeDrugs(data, tmp);
            Files.move(tmp, db, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            gzip(db, gz);
        }
        return new Release(version, fileName, db, gz, Json.md5(db), Json.md5(gz), Files.size(db), Files.size(gz));
    }

    /**
     * A connection from the SQLite driver itself: DriverManager lists the drivers it found once per JVM, with
     * the class loader of the thread that asked first, and the test sandbox's loader may not see them
     * ("No suitable driver").
     */
    private static Connection open(Path file) throws SQLException {
        return new org.sqlite.JDBC().connect("jdbc:sqlite:" + file, new java.util.Properties());
    }

    static void gzip(Path in, Path out) throws IOException {
        try (OutputStream o = new GZIPOutputStream(Files.newOutputStream(out))) {
            Files.copy(in, o);
        }
    }

    private static void writeDrugs(Data data, Path file) throws SQLException {
        try (Connection c = open(file)) {
            c.setAutoCommit(false);
            exec(c, """
                CREATE TABLE android_metadata (locale TEXT);
                CREATE TABLE drugs (id TEXT PRIMARY KEY, registered_name TEXT, registration_id TEXT, active_ingredient TEXT,
                  is_supplement INTEGER, has_smpc INTEGER, has_smpc_pdf INTEGER, smpc TEXT, pil TEXT, smpc_id TEXT,
                  narcotic INTEGER, driving_not_advised INTEGER, driving_forbidden INTEGER, limited_quantity INTEGER,
                  safety_monitoring INTEGER, supplement_health_topic TEXT, supplement_indication TEXT,
                  pharmaceutical_form_id TEXT, original_drug_id TEXT, prescribing TEXT, prescribing_note_id TEXT,
                  licenseHolder TEXT, producer TEXT, ingredients TEXT, code_aic TEXT, atc TEXT, atc1_id TEXT,
                  atc2_id TEXT, atc3_id TEXT, atc4_id TEXT, atc5_id TEXT, general_note_id TEXT, indication_group_id TEXT,
                  therapeutic_protocol TEXT, reimbursing_note_id TEXT, insurance_list_id TEXT, lactose INTEGER,
                  gluten INTEGER, license_due_date TEXT, issuing_note_id TEXT, issuing_id TEXT);
                CREATE VIRTUAL TABLE drugs_fts USING fts4(drug_id, name_and_ingredient, registered_name, active_ingredient,
                  insurance_list, atc, is_supplement, has_smpc, has_smpc_pdf);
                CREATE TABLE packagings (id TEXT PRIMARY KEY, drug_id TEXT, description TEXT, price REAL, insurance_cover REAL,
                  patient_cover REAL, packaging_number TEXT, ddd TEXT, sukl_kod TEXT, code_aic TEXT, code_pzn TEXT,
                  reimbursed_icd10_codes TEXT, disclaimer TEXT, mzz_id TEXT, ts_id TEXT, insurance_list_id TEXT,
                  general_note_id TEXT, prescribing_note_id TEXT, issuing_note_id TEXT, reimbursing_note_id TEXT, issuing_id TEXT);
                CREATE TABLE mzz (id TEXT PRIMARY KEY, description TEXT);
                CREATE TABLE ts (id TEXT PRIMARY KEY, description TEXT);
                CREATE TABLE atcs (id TEXT PRIMARY KEY, code TEXT, description TEXT, drug_count INTEGER, terminal INTEGER);
                CREATE VIRTUAL TABLE atcs_fts USING fts4(atc_id, code, description, code_and_description, drug_count, terminal);
                CREATE TABLE icd_to_drugs (id INTEGER PRIMARY KEY, icd10_code TEXT, drug_id TEXT);
                CREATE TABLE smpcs (id TEXT PRIMARY KEY, disclaimer TEXT, indications TEXT, dosing TEXT, contraindications TEXT,
                  warnings TEXT, interactions TEXT, pregnancy TEXT, driving TEXT, undesirable_effects TEXT, overdose TEXT,
                  pharmacodynamics TEXT, pharmacokinetics TEXT, segments TEXT);
                CREATE TABLE smpc_extractions (id TEXT PRIMARY KEY, category TEXT, title TEXT, description TEXT,
                  classification TEXT, "order" INTEGER);
                CREATE TABLE drugs_smpc_extractions (id INTEGER PRIMARY KEY, drug_id TEXT, smpc_extraction_id TEXT);
                CREATE TABLE smpc_extraction_summaries (id TEXT PRIMARY KEY, drug_id TEXT, category TEXT, color TEXT,
                  smpc_chapter TEXT, smpc_anchor TEXT);
                CREATE TABLE smpc_chapter_changes (id TEXT PRIMARY KEY, drug_id TEXT, smpc_uuid TEXT, chapter TEXT,
                  change_type TEXT, summary_of_change TEXT);
                CREATE TABLE therapeutic_protocols (id TEXT PRIMARY KEY, code TEXT, title TEXT, content TEXT);
                CREATE TABLE symbols (id TEXT PRIMARY KEY, description TEXT, picture TEXT);
                CREATE TABLE drugs_symbols (id INTEGER PRIMARY KEY, drug_id TEXT, symbols_id TEXT);
                CREATE TABLE prescribing_notes (id TEXT PRIMARY KEY, code TEXT, description TEXT, url TEXT);
                CREATE TABLE reimbursing_notes (id TEXT PRIMARY KEY, code TEXT, description TEXT, description_extended TEXT);
                """);
            insert(c, "android_metadata", Map.of("locale", "en_US"));
            for (String table : List.of("pharmaceutical_forms", "general_notes", "indication_groups", "insurance_lists", "issuings", "issuing_notes")) {
                exec(c, "CREATE TABLE " + table + " (id TEXT PRIMARY KEY, code TEXT, description TEXT)");
                for (JsonObject o : data.lookupList(table)) insert(c, table, row("id", Json.str(o, "uuid"), "code", Json.str(o, "code"), "description", Json.str(o, "description")));
            }
            for (JsonObject o : data.lookupList("prescribing_notes")) insert(c, "prescribing_notes", row("id", Json.str(o, "uuid"), "code", Json.str(o, "code"), "description", Json.str(o, "description"), "url", Json.str(o, "url")));
            for (JsonObject o : data.lookupList("reimbursing_notes")) insert(c, "reimbursing_notes", row("id", Json.str(o, "uuid"), "code", Json.str(o, "code"), "description", Json.str(o, "description"), "description_extended", Json.str(o, "description_extended")));
            for (JsonObject o : data.lookupList("therapeutic_protocols")) insert(c, "therapeutic_protocols", row("id", Json.str(o, "uuid"), "code", Json.str(o, "code"), "title", Json.str(o, "title"), "content", Json.str(o, "content")));
            for (JsonObject o : data.lookupList("symbols")) insert(c, "symbols", row("id", Json.str(o, "uuid"), "description", Json.str(o, "description"), "picture", Json.str(o, "picture")));
            for (String table : List.of("mzz", "ts")) {
                for (JsonObject o : data.lookupList(table)) insert(c, table, row("id", Json.str(o, "id"), "description", Json.str(o, "description")));
            }
            for (JsonObject a : data.atcs) {
                String code = Json.str(a, "code"), id = "atc-" + code;
                int count = data.drugsUnderAtc(code).size();
                boolean terminal = code.length() == 7;
                insert(c, "atcs", row("id", id, "code", code, "description", Json.str(a, "description"), "drug_count", count, "terminal", terminal ? 1 : 0));
                insert(c, "atcs_fts", row("atc_id", id, "code", code, "description", Json.str(a, "description"),
                        "code_and_description", code + " " + Json.norm(Json.str(a, "description")), "drug_count", count, "terminal", terminal ? 1 : 0));
            }
            int icdRow = 1, linkRow = 1;
            for (JsonObject d : data.drugs) {
                String id = Json.str(d, "uuid"), atc = Json.str(d, "atc");
                boolean hasSmpc = d.get("smpc").isJsonObject();
                List<String> protocols = Data.stringList(d, "therapeutic_protocols");
                Map<String, Object> r = row("id", id, "registered_name", Json.str(d, "registered_name"), "registration_id", Json.str(d, "registration_id"),
                        "active_ingredient", Json.str(d, "active_ingredient"), "is_supplement", flag(d, "is_supplement"), "has_smpc", hasSmpc ? 1 : 0,
                        "has_smpc_pdf", Json.str(d, "smpc_url") != null ? 1 : 0, "smpc", Json.str(d, "smpc_url"), "pil", Json.str(d, "pil_url"),
                        "smpc_id", hasSmpc ? "smpc-" + id : null, "narcotic", flag(d, "narcotic"), "driving_not_advised", flag(d, "is_driving_not_advised"),
                        "driving_forbidden", flag(d, "is_driving_forbidden"), "limited_quantity", flag(d, "limited_quantity"),
                        "safety_monitoring", flag(d, "safety_monitoring"), "supplement_health_topic", Json.str(d, "supplement_health_topic"),
                        "supplement_indication", Json.str(d, "supplement_indication"), "pharmaceutical_form_id", Json.str(d, "pharmaceutical_form"),
                        "original_drug_id", Json.str(d, "original_drug_id"), "prescribing", Json.str(d, "prescribing"),
                        "prescribing_note_id", Json.str(d, "prescribing_note"), "licenseHolder", Json.str(d, "license_holder"),
                        "producer", Json.str(d, "producer"), "ingredients", Json.str(d, "ingredients"), "code_aic", Json.str(d, "aic_code"), "atc", atc,
                        "general_note_id", Json.str(d, "general_note"), "indication_group_id", Json.str(d, "indication_group"),
                        "therapeutic_protocol", protocols.isEmpty() ? null : String.join(", ", protocols),
                        "reimbursing_note_id", Json.str(d, "reimbursing_note"), "insurance_list_id", Json.str(d, "insurance_list"),
                        "lactose", Json.bool(d, "has_lactose") ? 1 : 0, "gluten", Json.bool(d, "has_gluten") ? 1 : 0,
                        "license_due_date", Json.str(d, "license_due_date"), "issuing_note_id", Json.str(d, "issuing_note"), "issuing_id", Json.str(d, "issuing"));
                // atc1_id .. atc5_id: the ATC rows of the code's levels (1, 3, 4, 5 and 7 characters)
                int[] levels = {1, 3, 4, 5, 7};
                for (int i = 0; i < levels.length; i++) {
                    r.put("atc" + (i + 1) + "_id", atc != null && atc.length() >= levels[i] ? "atc-" + atc.substring(0, levels[i]) : null);
                }
                insert(c, "drugs", r);
                JsonObject il = data.lookup("insurance_lists", Json.str(d, "insurance_list"));
                insert(c, "drugs_fts", row("drug_id", id, "name_and_ingredient", Json.norm(Json.str(d, "registered_name") + " " + Json.str(d, "active_ingredient")),
                        "registered_name", Json.str(d, "registered_name"), "active_ingredient", Json.str(d, "active_ingredient"),
                        "insurance_list", il == null ? null : Json.str(il, "code"), "atc", atc, "is_supplement", flag(d, "is_supplement"),
                        "has_smpc", hasSmpc ? 1 : 0, "has_smpc_pdf", Json.str(d, "smpc_url") != null ? 1 : 0));
                if (hasSmpc) {
                    JsonObject s = d.getAsJsonObject("smpc");
                    JsonElement segments = Json.get(d, "segments");
                    insert(c, "smpcs", row("id", "smpc-" + id, "disclaimer", Json.str(d, "smpc_disclaimer"), "indications", Json.str(s, "indications"),
                            "dosing", Json.str(s, "dosing"), "contraindications", Json.str(s, "contraindications"), "warnings", Json.str(s, "warnings"),
                            "interactions", Json.str(s, "interactions"), "pregnancy", Json.str(s, "pregnancy"), "driving", Json.str(s, "driving"),
                            "undesirable_effects", Json.str(s, "undesirable"), "overdose", Json.str(s, "overdose"),
                            "pharmacodynamics", Json.str(s, "pharmacodynamic"), "pharmacokinetics", Json.str(s, "pharmacokinetic"),
                            "segments", segments == null ? null : segments.toString()));
                }
                for (JsonObject p : Json.objects(d.get("packagings"))) {
                    insert(c, "packagings", row("id", Json.str(p, "uuid"), "drug_id", id, "description", Json.str(p, "description"),
                            "price", num(p, "price"), "insurance_cover", num(p, "insurance_cover"), "patient_cover", num(p, "patient_cover"),
                            "packaging_number", Json.str(p, "jkl"), "ddd", Json.str(p, "ddd"), "sukl_kod", Json.str(p, "sukl_kod"),
                            "code_aic", Json.str(p, "code_aic"), "code_pzn", Json.str(p, "pzn"), "reimbursed_icd10_codes", Json.str(p, "reimbursed_icd10_code"),
                            "disclaimer", Json.str(p, "disclaimer"), "mzz_id", Json.str(p, "mzz_id"), "ts_id", Json.str(p, "ts_id"),
                            "insurance_list_id", Json.str(p, "insurance_list"), "general_note_id", Json.str(p, "general_note"),
                            "prescribing_note_id", Json.str(p, "prescribing_note"), "issuing_note_id", Json.str(p, "issuing_note"),
                            "reimbursing_note_id", Json.str(p, "reimbursing_note"), "issuing_id", Json.str(p, "issuing")));
                }
                for (String code : Data.stringList(d, "icd10")) insert(c, "icd_to_drugs", row("id", icdRow++, "icd10_code", code, "drug_id", id));
                for (String symbol : Data.stringList(d, "symbols")) insert(c, "drugs_symbols", row("id", linkRow++, "drug_id", id, "symbols_id", symbol));
                for (JsonObject e : Json.objects(d.get("smpc_extractions"))) {
                    insert(c, "smpc_extractions", row("id", Json.str(e, "id"), "category", Json.str(e, "category"), "title", Json.str(e, "title"),
                            "description", Json.str(e, "description"), "classification", Json.str(e, "classification"), "order", e.get("order").getAsInt()));
                    insert(c, "drugs_smpc_extractions", row("id", linkRow++, "drug_id", id, "smpc_extraction_id", Json.str(e, "id")));
                }
                for (JsonObject e : Json.objects(d.get("smpc_extraction_summaries"))) {
                    insert(c, "smpc_extraction_summaries", row("id", Json.str(e, "id"), "drug_id", id, "category", Json.str(e, "category"),
                            "color", Json.str(e, "color"), "smpc_chapter", Json.str(e, "smpc_chapter"), "smpc_anchor", Json.str(e, "smpc_anchor")));
                }
                for (JsonObject e : Json.objects(d.get("smpc_changes"))) {
                    insert(c, "smpc_chapter_changes", row("id", Json.str(e, "id"), "drug_id", id, "smpc_uuid", "smpc-" + id,
                            "chapter", Json.str(e, "chapter"), "change_type", Json.str(e, "type"), "summary_of_change", Json.str(e, "summary")));
                }
            }
            exec(c, "PRAGMA user_version = " + USER_VERSION);
            c.commit();
        }
    }

    static void buildIcd(JsonObject icd, Path file) throws SQLException {
        String base = "id INTEGER PRIMARY KEY, name TEXT, chapter_id INTEGER, set_id INTEGER, age_min INTEGER, age_max INTEGER, including TEXT, "
                + "excluding TEXT, comment TEXT, age_reject INTEGER, name_latin TEXT, morbidity_id INTEGER, sex INTEGER, sex_reject INTEGER, "
                + "revision_num TEXT, rare_disease INTEGER";
        String revision = Json.str(icd, "revision");
        try (Connection c = open(file)) {
            c.setAutoCommit(false);
            exec(c, "CREATE TABLE android_metadata (locale TEXT);"
                    + "CREATE TABLE chapters (" + base + ", codes TEXT);"
                    + "CREATE TABLE sets (" + base + ", codes TEXT);"
                    + "CREATE TABLE classifications (" + base + ", code TEXT, cod999_id INTEGER);"
                    + "CREATE INDEX code_index ON classifications (code);"
                    + "CREATE VIRTUAL TABLE classifications_fts USING fts4(code_id, code, name, name_latin, name_and_code);"
                    + "CREATE TABLE disease_groups (id INTEGER PRIMARY KEY, name TEXT);"
                    + "CREATE TABLE cod999 (id INTEGER PRIMARY KEY, code TEXT, name TEXT);");
            insert(c, "android_metadata", Map.of("locale", "en_US"));
            for (JsonObject o : Json.objects(icd.get("chapters"))) {
                insert(c, "chapters", row("id", o.get("id").getAsInt(), "name", Json.str(o, "name"), "name_latin", Json.str(o, "name_latin"),
                        "codes", Json.str(o, "codes"), "revision_num", revision, "rare_disease", 0));
            }
            for (JsonObject o : Json.objects(icd.get("sets"))) {
                insert(c, "sets", row("id", o.get("id").getAsInt(), "name", Json.str(o, "name"), "chapter_id", o.get("chapter_id").getAsInt(),
                        "codes", Json.str(o, "codes"), "revision_num", revision, "rare_disease", 0));
            }
            for (JsonObject o : Json.objects(icd.get("disease_groups"))) insert(c, "disease_groups", row("id", o.get("id").getAsInt(), "name", Json.str(o, "name")));
            for (JsonObject o : Json.objects(icd.get("codes"))) {
                int id = o.get("id").getAsInt();
                insert(c, "classifications", row("id", id, "code", Json.str(o, "code"), "name", Json.str(o, "name"), "name_latin", Json.str(o, "name_latin"),
                        "chapter_id", o.get("chapter_id").getAsInt(), "set_id", o.get("set_id").getAsInt(), "morbidity_id", o.get("morbidity_id").getAsInt(),
                        "including", Json.str(o, "including"), "excluding", Json.str(o, "excluding"), "comment", Json.str(o, "comment"),
                        "revision_num", revision, "rare_disease", 0));
                insert(c, "classifications_fts", row("code_id", id, "code", Json.str(o, "code"), "name", Json.str(o, "name"), "name_latin", Json.str(o, "name_latin"),
                        "name_and_code", Json.str(o, "code") + " " + Json.norm(Json.str(o, "name"))));
            }
            exec(c, "PRAGMA user_version = " + USER_VERSION);
            c.commit();
        }
    }

    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static int flag(JsonObject o, String key) {
        return Json.bool(o, key) ? 1 : 0;
    }

    private static Double num(JsonObject o, String key) {
        JsonElement e = Json.get(o, key);
        return e == null ? null : e.getAsDouble();
    }

    private static void exec(Connection c, String sql) throws SQLException {
        try (Statement s = c.createStatement()) {
            for (String part : sql.split(";")) if (!part.isBlank()) s.execute(part);
        }
    }

    private static void insert(Connection c, String table, Map<String, Object> values) throws SQLException {
        String cols = String.join(", ", values.keySet().stream().map(k -> '"' + k + '"').toList());
        String marks = String.join(", ", values.keySet().stream().map(k -> "?").toList());
        try (PreparedStatement p = c.prepareStatement("INSERT INTO " + table + " (" + cols + ") VALUES (" + marks + ")")) {
            int i = 1;
            for (Object v : values.values()) p.setObject(i++, v);
            p.executeUpdate();
        }
    }
}
