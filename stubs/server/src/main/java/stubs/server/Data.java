// The data set of the stand-in backend (stubs/server, data/*.json) and the answers computed from
// it: drug projections in the app's JSON shapes, search, filters, interaction checks.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Loads the JSON data set once, in the constructor, into final fields, then projects drug, lookup,
 * ATC, interaction and ICD records into the response shapes the app parses. Lookup-backed fields
 * are resolved by a linear scan of the named lookup table on each call, and nothing is cached, so
 * every answer is recomputed from the loaded data. Interaction answers all pass through Item,
 * which reduces a drug or a substance to its substance ids. between matches stored interaction
 * rows in either direction; check and allFor collect those matches and sort them by
 * SEVERITY_ORDER. basic reuses allFor for its counts and shortcuts.
 */
final class Data {
    /**
     * Sort key for bySeverity: an id's index in this list, so "D" (index 0) comes first and "NA"
     * last; an id that is not listed gets indexOf -1 and sorts ahead of "D".
     */
    static final List<String> SEVERITY_ORDER = List.of("D", "C", "B", "A", "NA");
    static final List<String> CHAPTERS = List.of("contraindications", "dosing", "driving", "interactions", "overdose",
            "pharmacodynamic", "pharmacokinetic", "pregnancy", "undesirable", "warnings", "indications");

    final List<JsonObject> drugs, atcs, news, ads, tools, courses, institutions, questionnaires, promotions, hotfixes, seedUsers;
    final JsonObject lookups, interactions, icd, abFlags, billing;
    final JsonArray professions;
    /** Hash of the whole data set: names the drugs database release. */
    final String hash;

    Data() {
        String[] files = {"drugs.json", "lookups.json", "atcs.json", "interactions.json", "icd.json", "news.json", "ads.json", "tools.json",
                "courses.json", "institutions.json", "professions.json", "questionnaires.json", "promotions.json", "hotfixes.json", "users.json", "ab_flags.json", "billing.json"};
        // Insertion order is kept so that the hash below is computed over the files in the order
        // of the array; reordering the array changes the hash even when no data changes.
        Map<String, JsonElement> all = new LinkedHashMap<>();
        for (String f : files) all.put(f, Json.load(f));
        drugs = Json.objects(all.get("drugs.json"));
        lookups = all.get("lookups.json").getAsJsonObject();
        atcs = Json.objects(all.get("atcs.json"));
        interactions = all.get("interactions.json").getAsJsonObject();
        icd = all.get("icd.json").getAsJsonObject();
        news = Json.objects(all.get("news.json"));
        ads = Json.objects(all.get("ads.json"));
        tools = Json.objects(all.get("tools.json"));
        courses = Json.objects(all.get("courses.json"));
        institutions = Json.objects(all.get("institutions.json"));
        professions = all.get("professions.json").getAsJsonArray();
        questionnaires = Json.objects(all.get("questionnaires.json"));
        promotions = Json.objects(all.get("promotions.json"));
        hotfixes = Json.objects(all.get("hotfixes.json"));
        seedUsers = Json.objects(all.get("users.json"));
        abFlags = all.get("ab_flags.json").getAsJsonObject();
        billing = all.get("billing.json").getAsJsonObject();
        // The hash covers the Gson serialization of the whole map, file names included, so any
        // edit to any of the files gives a new release hash.
        hash = Json.hash("SHA-256", Json.GSON.toJson(all).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Gives an empty list when the key is absent or not an array, so callers can loop over the
     * result without a null check.
     */
    static List<String> stringList(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = Json.get(o, key);
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        return out;
    }

    /**
     * Pages are 1-based, and a page below 1 is treated as 1. Example: page 3, size 10 gives from
     * 20; a 25-item list returns items 20 to 24, and a 20-item list returns an empty list. A
     * non-empty result is a subList view of the list it was given.
     */
    static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= list.size() ? List.of() : list.subList(from, Math.min(list.size(), from + size));
    }

    // ---- lookups and drugs ------------------------------------------------------------------

    List<JsonObject> lookupList(String table) {
        return Json.objects(lookups.get(table));
    }

    /**
     * A null id returns null before any scan; otherwise the first row in table order whose uuid or
     * id equals the given id wins.
     */
    JsonObject lookup(String table, String id) {
        if (id == null) return null;
        return lookupList(table).stream().filter(o -> id.equals(Json.str(o, "uuid")) || id.equals(Json.str(o, "id"))).findFirst().orElse(null);
    }

    /**
     * First drug in data-file order with that uuid.
     */
    JsonObject drug(String uuid) {
        return drugs.stream().filter(d -> Objects.equals(uuid, Json.str(d, "uuid"))).findFirst().orElse(null);
    }

    JsonObject drugByRegistration(String registrationId) {
        return drugs.stream().filter(d -> Objects.equals(registrationId, Json.str(d, "registration_id"))).findFirst().orElse(null);
    }

    /**
     * Prefix match, so the code "N02" also returns every drug under N02B and N02BE01; this is how
     * ATC levels count their drugs.
     */
    List<JsonObject> drugsUnderAtc(String code) {
        return drugs.stream().filter(d -> Json.str(d, "atc") != null && Json.str(d, "atc").startsWith(code)).toList();
    }

    /**
     * Stream.sorted is stable, so drugs with equal normalized names keep their data-file order.
     */
    List<JsonObject> sortedByName(List<JsonObject> list) {
        return list.stream().sorted(Comparator.comparing(d -> Json.norm(Json.str(d, "registered_name")))).toList();
    }

    /** v6/drugs search: every query word starts a word of the name, active ingredient or registration id. */
    List<JsonObject> search(String query) {
        // The query is normalized once here, and that same value is used both for matching and for
        // the starts-with ranking.
        String q = Json.norm(query);
        // Ranking: a drug whose normalized name starts with the whole normalized query gets key 0
        // and every other drug gets 1, with ties broken by normalized name; so a name starting
        // "para…" is listed before a name that only contains para later on.
        return drugs.stream()
                .filter(d -> Json.matches(q, Json.str(d, "registered_name") + " " + Json.str(d, "active_ingredient") + " " + Json.str(d, "registration_id")))
                .sorted(Comparator.comparing((JsonObject d) -> Json.norm(Json.str(d, "registered_name")).startsWith(q) ? 0 : 1)
                        .thenComparing(d -> Json.norm(Json.str(d, "registered_name"))))
                .toList();
    }

    /** The closest name or ingredient word to a query word that found nothing (edit distance up to 2). */
    String autocorrect(String query) {
        // A LinkedHashSet drops repeated words and keeps first-seen order; that order decides ties
        // below.
        Set<String> vocabulary = new LinkedHashSet<>();
        for (JsonObject d : drugs) {
            vocabulary.addAll(Json.words(Json.str(d, "registered_name")));
            vocabulary.addAll(Json.words(Json.str(d, "active_ingredient")));
        }
        List<String> corrected = new ArrayList<>();
        for (String w : Json.words(query)) {
            String best = w;
            // Starting at 3 means only a candidate at distance 2 or less can replace the word; if
            // none does, the word itself is kept.
            int bestDistance = 3;
            for (String v : vocabulary) {
                // Vocabulary words shorter than 3 characters are never offered as corrections.
                if (v.length() < 3) continue;
                // A candidate longer than the query word is cut to the query word's length, so
                // only its prefix is compared: "ibuprofen" is compared as "ibupr" against the
                // query word "ibupr". A partly typed word can therefore be completed, and a
                // correct word can still be replaced by an earlier, longer word that starts with
                // it.
                int dist = Json.distance(w, v.length() > w.length() ? v.substring(0, w.length()) : v);
                // Only a strictly smaller distance replaces the best so far, so among equally
                // close candidates the first in vocabulary order wins.
                if (dist < bestDistance) { bestDistance = dist; best = v; }
            }
            corrected.add(best);
        }
        String result = String.join(" ", corrected);
        // Null means the correction produced the same text as the normalized query, that is,
        // nothing changed.
        return result.equals(Json.norm(query)) ? null : result;
    }

    /**
     * The search-list shape: insurance_list here is only the code of the looked-up list (null when
     * its row is missing), and has_smpc is true only when an smpc object is present.
     */
    JsonObject fts(JsonObject d) {
        JsonObject o = new JsonObject();
        JsonObject il = lookup("insurance_lists", Json.str(d, "insurance_list"));
        o.addProperty("uuid", Json.str(d, "uuid"));
        o.addProperty("registration_id", Json.str(d, "registration_id"));
        o.addProperty("registered_name", Json.str(d, "registered_name"));
        o.addProperty("active_ingredient", Json.str(d, "active_ingredient"));
        o.addProperty("insurance_list", il == null ? null : Json.str(il, "code"));
        o.addProperty("atc", Json.str(d, "atc"));
        o.addProperty("supplement", Json.bool(d, "is_supplement"));
        o.addProperty("has_smpc", hasSmpc(d));
        o.addProperty("smpc", Json.str(d, "smpc_url"));
        return o;
    }

    JsonObject ftsList(List<JsonObject> list) {
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        list.forEach(d -> a.add(fts(d)));
        o.add("data", a);
        return o;
    }

    /**
     * True only when smpc is a JSON object; a JSON null, a string or an absent key all give false.
     */
    static boolean hasSmpc(JsonObject d) {
        return d.get("smpc") != null && d.get("smpc").isJsonObject();
    }

    /**
     * Works on a deep copy, so removing "id" and adding "uuid" leaves the shared lookup row
     * unchanged. A row that has only an "id" gets the requested id as its uuid. A missing row
     * gives JsonNull, so the key still appears in the output with a null value.
     */
    private JsonElement lookupJson(String table, String id) {
        JsonObject o = lookup(table, id);
        if (o == null) return JsonNull.INSTANCE;
        JsonObject copy = o.deepCopy();
        copy.remove("id");
        if (!copy.has("uuid")) copy.addProperty("uuid", id);
        return copy;
    }

    JsonObject info(JsonObject d) {
        // Built on fts, then insurance_list is overwritten: the code string becomes an {id, name,
        // code} object, or null when the lookup fails.
        JsonObject o = fts(d);
        JsonObject il = lookup("insurance_lists", Json.str(d, "insurance_list"));
        JsonObject apiList = null;
        if (il != null) {
            apiList = new JsonObject();
            apiList.addProperty("id", Json.str(il, "uuid"));
            apiList.addProperty("name", Json.str(il, "description"));
            apiList.addProperty("code", Json.str(il, "code"));
        }
        o.add("insurance_list", Json.orNull(apiList));
        o.addProperty("is_supplement", Json.bool(d, "is_supplement"));
        o.addProperty("smpc_url", Json.str(d, "smpc_url"));
        return o;
    }

    /**
     * The drug-detail shape: string fields come from Json.str, flags from Json.bool, and each
     * lookup-backed field is either the copied lookup row or JSON null.
     */
    JsonObject basic(JsonObject d) {
        JsonObject o = new JsonObject();
        for (String key : List.of("uuid", "registered_name", "registration_id", "active_ingredient", "ingredients", "prescribing", "producer",
                "license_holder", "license_due_date", "aic_code", "smpc_url", "pil_url")) {
            o.addProperty(key, Json.str(d, key));
        }
        for (String key : List.of("has_gluten", "has_lactose", "narcotic", "is_driving_forbidden", "is_driving_not_advised", "limited_quantity",
                "safety_monitoring", "is_supplement")) {
            o.addProperty(key, Json.bool(d, key));
        }
        o.add("pharmaceutical_form", lookupJson("pharmaceutical_forms", Json.str(d, "pharmaceutical_form")));
        o.add("issuing", lookupJson("issuings", Json.str(d, "issuing")));
        o.add("insurance_list", lookupJson("insurance_lists", Json.str(d, "insurance_list")));
        o.add("general_note", lookupJson("general_notes", Json.str(d, "general_note")));
        o.add("prescribing_note", lookupJson("prescribing_notes", Json.str(d, "prescribing_note")));
        o.add("issuing_note", lookupJson("issuing_notes", Json.str(d, "issuing_note")));
        o.add("reimbursing_note", lookupJson("reimbursing_notes", Json.str(d, "reimbursing_note")));
        o.add("indication_group", lookupJson("indication_groups", Json.str(d, "indication_group")));
        JsonArray protocols = new JsonArray();
        for (String code : stringList(d, "therapeutic_protocols")) {
            // Protocols are matched by code, not id, and every row with that code is added; a code
            // repeated in the table or in the drug's list therefore produces duplicate entries.
            lookupList("therapeutic_protocols").stream().filter(p -> code.equals(Json.str(p, "code"))).forEach(p -> protocols.add(p.deepCopy()));
        }
        o.add("therapeutic_protocols", protocols);
        JsonArray symbols = new JsonArray();
        // An unknown symbol id adds a JSON null element, so the array keeps one entry per listed
        // id.
        for (String id : stringList(d, "symbols")) symbols.add(lookupJson("symbols", id));
        o.add("symbols", symbols);
        // A drug without an smpc object falls back to an empty object, so both has_* flags below
        // come out false.
        JsonObject smpc = hasSmpc(d) ? d.getAsJsonObject("smpc") : new JsonObject();
        o.addProperty("has_smpc", hasSmpc(d));
        o.addProperty("has_pharmacodynamics", smpc.has("pharmacodynamic"));
        o.addProperty("has_pharmacokinetics", smpc.has("pharmacokinetic"));
        JsonArray summaries = new JsonArray();
        for (JsonObject s : Json.objects(d.get("smpc_extraction_summaries"))) {
            JsonObject e = new JsonObject();
            e.addProperty("category", Json.str(s, "category"));
            e.addProperty("color", Json.str(s, "color"));
            summaries.add(e);
        }
        o.add("smpc_extractions_summary", summaries);
        // interaction_counts and interaction_shortcuts each call allFor, so every basic answer
        // scans all substances against all interactions twice.
        o.add("interaction_counts", interactionCounts(d));
        o.add("interaction_shortcuts", interactionShortcuts(d));
        // Each chapter appears once, in the order of its first change.
        o.add("changed_smpc_chapters", Json.strings(Json.objects(d.get("smpc_changes")).stream().map(c -> Json.str(c, "chapter")).distinct().toList()));
        return o;
    }

    /**
     * p is a single packaging entry; its price fields are copied as raw JSON (or null), and mzz_id
     * and ts_id are renamed to mzz_uuid and ts_uuid.
     */
    JsonObject packaging(JsonObject d, JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("drug_uuid", Json.str(d, "uuid"));
        for (String key : List.of("description", "jkl", "ddd", "sukl_kod", "code_aic", "pzn", "reimbursed_icd10_code", "disclaimer")) o.addProperty(key, Json.str(p, key));
        for (String key : List.of("price", "insurance_cover", "patient_cover")) o.add(key, Json.orNull(Json.get(p, key)));
        o.addProperty("mzz_uuid", Json.str(p, "mzz_id"));
        o.addProperty("ts_uuid", Json.str(p, "ts_id"));
        o.add("insurance_list", lookupJson("insurance_lists", Json.str(p, "insurance_list")));
        o.add("general_note", lookupJson("general_notes", Json.str(p, "general_note")));
        o.add("prescribing_note", lookupJson("prescribing_notes", Json.str(p, "prescribing_note")));
        o.add("issuing_note", lookupJson("issuing_notes", Json.str(p, "issuing_note")));
        o.add("reimbursing_note", lookupJson("reimbursing_notes", Json.str(p, "reimbursing_note")));
        o.add("issuing", lookupJson("issuings", Json.str(p, "issuing")));
        return o;
    }

    /** Drugs sharing a packaging group (mzz or ts) with the drug, each with its packaging in that group. */
    List<JsonObject[]> group(JsonObject d, String column) {
        // Packagings with no value in the column are skipped, so a drug without any group id gets
        // an empty result.
        Set<String> groups = Json.objects(d.get("packagings")).stream().map(p -> Json.str(p, column)).filter(Objects::nonNull).collect(Collectors.toCollection(LinkedHashSet::new));
        List<JsonObject[]> out = new ArrayList<>();
        // The scan includes d itself, and it adds one pair per matching packaging, so a drug with
        // two packagings in the group appears twice. The mzz_count and ts_count in parallels
        // therefore count packagings, not drugs.
        for (JsonObject other : sortedByName(drugs)) {
            for (JsonObject p : Json.objects(other.get("packagings"))) {
                if (groups.contains(Json.str(p, column))) out.add(new JsonObject[] {other, p});
            }
        }
        return out;
    }

    List<JsonObject> sameValue(JsonObject d, String key) {
        String value = Json.str(d, key);
        // Case-insensitive equality, and d itself always matches, so a drug that has the value
        // counts itself; a missing value gives an empty list.
        return value == null ? List.of() : sortedByName(drugs.stream().filter(o -> value.equalsIgnoreCase(Json.str(o, key))).toList());
    }

    List<JsonObject> imported(JsonObject d) {
        return sortedByName(drugs.stream().filter(o -> Objects.equals(Json.str(d, "uuid"), Json.str(o, "original_drug_id"))).toList());
    }

    JsonObject atc(String code) {
        return atcs.stream().filter(a -> code.equals(Json.str(a, "code"))).findFirst().orElse(null);
    }

    /**
     * The uuid is made up from the code ("atc-N02"). drug_count uses the prefix match, so it
     * covers every level below this code. A code is terminal at 7 characters, the deepest length
     * that nextAtcLength returns.
     */
    JsonObject atcApi(JsonObject a) {
        JsonObject o = new JsonObject();
        String code = Json.str(a, "code");
        o.addProperty("uuid", "atc-" + code);
        o.addProperty("code", code);
        o.addProperty("description", Json.str(a, "description"));
        o.addProperty("drug_count", drugsUnderAtc(code).size());
        o.addProperty("is_terminal", code.length() == 7);
        return o;
    }

    /**
     * Walks the ATC code lengths 1, 3, 4, 5, 7: for example 3 gives 4. Any other input, including
     * 5, 7 and an invalid 2, gives 7.
     */
    static int nextAtcLength(int length) {
        return switch (length) { case 0 -> 1; case 1 -> 3; case 3 -> 4; case 4 -> 5; default -> 7; };
    }

    JsonObject parallels(JsonObject d) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", Json.str(d, "uuid"));
        o.addProperty("registered_name", Json.str(d, "registered_name"));
        o.addProperty("active_ingredient", Json.str(d, "active_ingredient"));
        o.addProperty("atc", Json.str(d, "atc"));
        JsonArray levels = new JsonArray();
        String atc = Json.str(d, "atc");
        if (atc != null) {
            // Levels run from most to least specific: "N02BE01" tries N02BE01, N02BE, N02B, N02
            // and N, and adds only the prefixes that exist in atcs.
            for (int len : new int[] {7, 5, 4, 3, 1}) {
                if (atc.length() >= len && atc(atc.substring(0, len)) != null) levels.add(atcApi(atc(atc.substring(0, len))));
            }
        }
        o.add("atcs", levels);
        o.addProperty("parallels_count", sameValue(d, "active_ingredient").size());
        o.addProperty("mzz_count", group(d, "mzz_id").size());
        o.addProperty("ts_count", group(d, "ts_id").size());
        o.addProperty("supplement_health_topic_count", sameValue(d, "supplement_health_topic").size());
        o.addProperty("supplement_indication_count", sameValue(d, "supplement_indication").size());
        o.addProperty("imported_drugs_count", imported(d).size());
        o.addProperty("is_supplement", Json.bool(d, "is_supplement"));
        o.addProperty("supplement_health_topic", Json.str(d, "supplement_health_topic"));
        o.addProperty("supplement_indication", Json.str(d, "supplement_indication"));
        return o;
    }

    // ---- interactions -----------------------------------------------------------------------

    JsonObject substance(String id) {
        return Json.objects(interactions.get("substances")).stream().filter(s -> id.equals(Json.str(s, "id"))).findFirst().orElse(null);
    }

    List<JsonObject> substances() {
        return Json.objects(interactions.get("substances"));
    }

    /**
     * listKey names the list to search ("severity_levels" or "quality_levels"); an unknown id
     * gives null, which the caller stores as a JSON null.
     */
    JsonObject level(String listKey, String id) {
        return Json.objects(interactions.get(listKey)).stream().filter(l -> id.equals(Json.str(l, "id"))).findFirst().orElse(null);
    }

    /** An item the checker holds: a drug (ix id = registration id) or a substance (ix id = its id). */
    record Item(JsonObject drug, JsonObject substance) {
        /**
         * When a drug is set it takes precedence in both methods; a drug's substance ids come from
         * its "substances" list, which may be empty.
         */
        String ixId() { return drug != null ? Json.str(drug, "registration_id") : Json.str(substance, "id"); }
        List<String> substanceIds() { return drug != null ? stringList(drug, "substances") : List.of(Json.str(substance, "id")); }
    }

    /**
     * Interaction ids for drugs are registration ids; an unknown id gives null.
     */
    Item drugItem(String ixId) {
        JsonObject d = drugByRegistration(ixId);
        return d == null ? null : new Item(d, null);
    }

    Item substanceItem(String ixId) {
        JsonObject s = substance(ixId);
        return s == null ? null : new Item(null, s);
    }

    JsonObject itemJson(Item item) {
        JsonObject o = new JsonObject();
        // The item is described through its first substance only; a drug with no substances is
        // looked up with an empty id rather than by reading index 0 of an empty list.
        JsonObject s = substance(item.substanceIds().isEmpty() ? "" : item.substanceIds().get(0));
        List<String> types = s == null ? List.of() : stringList(s, "types");
        if (item.drug() != null) {
            o.addProperty("name", Json.str(item.drug(), "registered_name"));
            o.addProperty("active_ingredient", Json.str(item.drug(), "active_ingredient"));
            o.addProperty("type", "drug");
            o.addProperty("uuid", Json.str(item.drug(), "uuid"));
        } else {
            o.addProperty("name", Json.str(item.substance(), "name"));
            o.addProperty("active_ingredient", Json.str(item.substance(), "name"));
            o.addProperty("type", "substance");
            o.add("uuid", JsonNull.INSTANCE);
        }
        o.add("substance_types", Json.strings(types));
        // The same types as substance_types, minus "substance" itself.
        o.add("shown_under_types", Json.strings(types.stream().filter(t -> !"substance".equals(t)).toList()));
        o.addProperty("ix_id", item.ixId());
        // Falls back to the empty string when no substance was found or it has no atc, and
        // has_no_atcs below follows from that.
        String atc = s == null ? "" : Objects.requireNonNullElse(Json.str(s, "atc"), "");
        o.addProperty("atc", atc);
        o.addProperty("is_ingredient_combination", item.substanceIds().size() > 1);
        o.addProperty("has_no_atcs", atc.isEmpty());
        if (s != null) {
            JsonObject medbase = new JsonObject();
            medbase.addProperty("id", Json.str(s, "id"));
            medbase.addProperty("name", Json.str(s, "name"));
            // The first listed type is used, or "substance" when the substance lists none.
            medbase.addProperty("type", types.isEmpty() ? "substance" : types.get(0));
            medbase.addProperty("route_of_administration", Json.str(s, "route"));
            o.add("medbase_item", medbase);
        } else {
            o.add("medbase_item", JsonNull.INSTANCE);
        }
        return o;
    }

    /** The interactions between two items, each as the app's Interaction. */
    List<JsonObject> between(Item a, Item b) {
        List<JsonObject> out = new ArrayList<>();
        // Each stored row matches regardless of its direction; item_1 is always a and item_2 is
        // always b, whichever end of the row matched. A row adds at most one entry, even when it
        // matches in both directions.
        for (JsonObject ix : Json.objects(interactions.get("interactions"))) {
            String x = Json.str(ix, "a"), y = Json.str(ix, "b");
            boolean forward = a.substanceIds().contains(x) && b.substanceIds().contains(y);
            boolean backward = a.substanceIds().contains(y) && b.substanceIds().contains(x);
            if (!forward && !backward) continue;
            JsonObject o = new JsonObject();
            o.add("item_1", itemJson(a));
            o.add("item_2", itemJson(b));
            JsonObject article = new JsonObject();
            article.addProperty("id", Json.str(ix, "article"));
            article.addProperty("section_header", Json.str(ix, "header"));
            article.addProperty("text", Json.str(ix, "text"));
            o.add("article", article);
            JsonObject classification = new JsonObject();
            classification.add("severity_level", level("severity_levels", Json.str(ix, "severity")));
            classification.add("quality_level", level("quality_levels", Json.str(ix, "quality")));
            o.add("classification", classification);
            out.add(o);
        }
        return out;
    }

    static String severityOf(JsonObject interaction) {
        return Json.str(interaction.getAsJsonObject("classification").getAsJsonObject("severity_level"), "id");
    }

    static List<JsonObject> bySeverity(List<JsonObject> list) {
        // Stable sort: interactions of the same severity keep the order between produced them.
        return list.stream().sorted(Comparator.comparingInt(i -> SEVERITY_ORDER.indexOf(severityOf(i)))).toList();
    }

    /** Interactions among all pairs of the given items. */
    List<JsonObject> check(List<Item> items) {
        List<JsonObject> out = new ArrayList<>();
        // Each unordered pair is checked once (j > i), with the earlier item as item_1: three
        // items give the pairs (0,1), (0,2) and (1,2).
        for (int i = 0; i < items.size(); i++) {
            for (int j = i + 1; j < items.size(); j++) out.addAll(between(items.get(i), items.get(j)));
        }
        return bySeverity(out);
    }

    /** Interactions of one item with every substance in the data set (food, herbs, habits, ...) and every drug substance. */
    List<JsonObject> allFor(Item item) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : substances()) {
            // The item's own substances are skipped so that it is never paired with itself; item_2
            // is always the substance item.
            if (!item.substanceIds().contains(Json.str(s, "id"))) out.addAll(between(item, new Item(null, s)));
        }
        return bySeverity(out);
    }

    JsonObject interactionsBody(JsonObject drugHeader, List<JsonObject> list) {
        JsonObject o = new JsonObject();
        // The filters are deep-copied so that the response does not share the stored filter
        // objects.
        o.add("filters", interactions.get("filters").deepCopy());
        o.add("drug", Json.orNull(drugHeader));
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        o.add("interactions", a);
        return o;
    }

    JsonArray interactionCounts(JsonObject d) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        // Because allFor has already sorted by severity, the LinkedHashMap keeps severities in
        // that order. Only severities that occur get an entry: D, D, B gives [{D,2},{B,1}].
        for (JsonObject i : allFor(new Item(d, null))) counts.merge(severityOf(i), 1, Integer::sum);
        JsonArray a = new JsonArray();
        counts.forEach((severity, count) -> {
            JsonObject o = new JsonObject();
            o.addProperty("severity_id", severity);
            o.addProperty("count", count);
            a.add(o);
        });
        return a;
    }

    JsonArray interactionShortcuts(JsonObject d) {
        JsonArray a = new JsonArray();
        List<JsonObject> all = allFor(new Item(d, null));
        for (JsonObject f : Json.objects(interactions.get("filters"))) {
            String type = Json.str(f, "type");
            // Selects the interactions whose item_2 substance_types, as Json.str renders them,
            // contain this filter's type.
            List<JsonObject> ofType = all.stream().filter(i -> Json.str(i.getAsJsonObject("item_2"), "substance_types").contains(type)).toList();
            JsonObject o = new JsonObject();
            o.addProperty("key", Json.str(f, "key"));
            o.addProperty("type", type);
            o.addProperty("name", Json.str(f, "name"));
            JsonObject status = new JsonObject();
            status.addProperty("interactions", ofType.isEmpty() ? "no_interactions" : "present");
            // The first match is the most severe one, since allFor returns its list sorted by
            // severity.
            status.addProperty("severity_id", ofType.isEmpty() ? null : severityOf(ofType.get(0)));
            o.add("status", status);
            a.add(o);
        }
        return a;
    }

    JsonObject interactionDrug(JsonObject d) {
        JsonObject o = new JsonObject();
        for (String key : List.of("uuid", "registration_id", "registered_name", "active_ingredient")) o.addProperty(key, Json.str(d, key));
        return o;
    }

    JsonObject substanceJson(JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Json.str(s, "id"));
        o.addProperty("name", Json.str(s, "name"));
        o.add("types", Json.strings(stringList(s, "types")));
        return o;
    }

    // ---- ICD --------------------------------------------------------------------------------

    List<JsonObject> icdCodes() {
        return Json.objects(icd.get("codes"));
    }

    JsonObject icdCode(String code) {
        // Case-insensitive match on the code; the first matching code in file order is returned,
        // or null when none matches.
        return icdCodes().stream().filter(c -> code.equalsIgnoreCase(Json.str(c, "code"))).findFirst().orElse(null);
    }
}
