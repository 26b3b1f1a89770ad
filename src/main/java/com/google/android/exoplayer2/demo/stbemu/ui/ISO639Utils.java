/*
 * Maps three-letter ISO 639-2 language codes to two-letter ISO 639-1 codes through two fixed
 * lookup tables, then builds a Locale or a readable language name from the result. toLocale and
 * getDisplayLanguage both go through toISO639_1, so an unlisted code gives null from the first two
 * methods and is handed back unchanged by the last. The maps are filled once in the static block
 * and only read afterwards.
 */
package com.google.android.exoplayer2.demo.stbemu.ui;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ISO639Utils {

    /**
     * Bibliographic codes such as "ger" or "fre", each mapped to its two-letter code.
     */
    private static final Map<String, String> ISO639_2B_TO_1 = new HashMap<>();
    /**
     * Terminology codes such as "deu" or "fra"; it also holds "scc", which maps to "sr" just as
     * "srp" does in the other map.
     */
    private static final Map<String, String> ISO639_2T_TO_1 = new HashMap<>();

    static {
        ISO639_2B_TO_1.put("alb", "sq");
        ISO639_2B_TO_1.put("arm", "hy");
        ISO639_2B_TO_1.put("baq", "eu");
        ISO639_2B_TO_1.put("bur", "my");
        ISO639_2B_TO_1.put("chi", "zh");
        ISO639_2B_TO_1.put("cze", "cs");
        ISO639_2B_TO_1.put("dut", "nl");
        ISO639_2B_TO_1.put("fre", "fr");
        ISO639_2B_TO_1.put("geo", "ka");
        ISO639_2B_TO_1.put("ger", "de");
        ISO639_2B_TO_1.put("gre", "el");
        ISO639_2B_TO_1.put("ice", "is");
        ISO639_2B_TO_1.put("mac", "mk");
        ISO639_2B_TO_1.put("may", "ms");
        ISO639_2B_TO_1.put("mao", "mi");
        ISO639_2B_TO_1.put("per", "fa");
        ISO639_2B_TO_1.put("rum", "ro");
        ISO639_2B_TO_1.put("slo", "sk");
        ISO639_2B_TO_1.put("tib", "bo");
        ISO639_2B_TO_1.put("wel", "cy");
        ISO639_2B_TO_1.put("srp", "sr");

        ISO639_2T_TO_1.put("zho", "zh");
        ISO639_2T_TO_1.put("eng", "en");
        ISO639_2T_TO_1.put("jpn", "ja");
        ISO639_2T_TO_1.put("kor", "ko");
        ISO639_2T_TO_1.put("fra", "fr");
        ISO639_2T_TO_1.put("deu", "de");
        ISO639_2T_TO_1.put("spa", "es");
        ISO639_2T_TO_1.put("por", "pt");
        ISO639_2T_TO_1.put("rus", "ru");
        ISO639_2T_TO_1.put("ara", "ar");
        ISO639_2T_TO_1.put("ita", "it");
        ISO639_2T_TO_1.put("nld", "nl");
        ISO639_2T_TO_1.put("tha", "th");
        ISO639_2T_TO_1.put("vie", "vi");
        ISO639_2T_TO_1.put("pol", "pl");
        ISO639_2T_TO_1.put("tur", "tr");
        ISO639_2T_TO_1.put("ell", "el");
        ISO639_2T_TO_1.put("heb", "he");
        ISO639_2T_TO_1.put("hin", "hi");
        ISO639_2T_TO_1.put("swe", "sv");
        ISO639_2T_TO_1.put("dan", "da");
        ISO639_2T_TO_1.put("fin", "fi");
        ISO639_2T_TO_1.put("nor", "no");
        ISO639_2T_TO_1.put("hun", "hu");
        ISO639_2T_TO_1.put("ces", "cs");
        ISO639_2T_TO_1.put("ron", "ro");
        ISO639_2T_TO_1.put("ukr", "uk");
        ISO639_2T_TO_1.put("bel", "be");
        ISO639_2T_TO_1.put("scc", "sr");
        ISO639_2T_TO_1.put("slv", "sl");

    }


    /**
     * Returns null for null, empty or unlisted codes. Lowercasing makes "GER" and "ger"
     * equivalent; the root locale is used, so the result does not depend on the device locale. The
     * B map is checked first, though no key appears in both maps.
     */
    public static String toISO639_1(String langCode) {
        if (langCode == null || langCode.isEmpty()) {
            return null;
        }

        String normalized = langCode.toLowerCase(Locale.ROOT);

        String iso639_1 = ISO639_2B_TO_1.get(normalized);
        if (iso639_1 != null) {
            return iso639_1;
        }

        return ISO639_2T_TO_1.get(normalized);
    }

    /**
     * Builds a language-only Locale with no country for a listed code, or returns null otherwise;
     * for example "GER" lowercases to "ger", maps to "de" and yields new Locale("de").
     */
    public static Locale toLocale(String langCode) {
        String iso639_1 = toISO639_1(langCode);
        if (iso639_1 == null) {
            return null;
        }
        return new Locale(iso639_1);
    }

    /**
     * Names the language in displayLocale, e.g. "ger" shown with an English display locale gives
     * "German"; unlisted or empty codes are returned exactly as given, and null comes back as
     * null.
     */
    public static String getDisplayLanguage(String langCode, Locale displayLocale) {
        Locale locale = toLocale(langCode);
        if (locale == null) {
            return langCode;
        }
        return locale.getDisplayLanguage(displayLocale);
    }
}
