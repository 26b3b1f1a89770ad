/*
 * Builds the time-zone and language choices for a settings list. getCommonTimeZones resolves a
 * fixed list of zone IDs, drops any the runtime does not recognise, and labels each with a city
 * name and its standard GMT offset; getCommonLocales labels a fixed list of locales in the device
 * language. The two array methods flatten these lists into [code, label] rows and put a system
 * entry with an empty code at index 0, so array row i holds list item i-1.
 */
package com.google.android.exoplayer2.demo.stbemu.ui;

import android.icu.text.TimeZoneNames;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class SystemInfoHelper {



    /**
     * Format GMT offset string (e.g., "GMT +05:30", "GMT -08:00").
     */
    private static String formatGmtOffset(int offsetMillis) {
        // Integer division truncates toward zero, so leftover seconds are dropped and the sign is
        // kept: -28800000 ms gives -480 minutes.
        int totalMinutes = offsetMillis / 60000;
        boolean negative = totalMinutes < 0;
        if (negative) {
            // Working on the absolute value lets hours and minutes be formatted without signs;
            // -480 becomes 8 h 0 min, printed as "GMT -08:00", while 19800000 ms gives 330 minutes
            // and "GMT +05:30".
            totalMinutes = -totalMinutes;
        }
        int hours = totalMinutes / 60;
        int minutes = totalMinutes % 60;
        return String.format("GMT %s%02d:%02d", negative ? "-" : "+", hours, minutes);
    }



    /**
     * Get a curated list of common time zones with city names and GMT offsets.
     */
    public static List<TimeZoneItem> getCommonTimeZones() {
        // Entries reach the result in exactly this order, minus any skipped below; nothing sorts
        // them afterwards.
        List<String> commonZoneIds = Arrays.asList(
                "Pacific/Midway",
                "Pacific/Honolulu",
                "America/Anchorage",
                "America/Los_Angeles",
                "America/Phoenix",
                "America/Denver",
                "America/Chicago",
                "America/Mexico_City",
                "America/New_York",
                "America/Caracas",
                "America/Halifax",
                "America/Santiago",
                "America/Buenos_Aires",
                "America/Sao_Paulo",
                "America/Noronha",
                "Atlantic/Azores",
                "UTC",
                "Europe/London",
                "Europe/Paris",
                "Europe/Berlin",
                "Africa/Lagos",
                "Europe/Athens",
                "Africa/Cairo",
                "Africa/Johannesburg",
                "Europe/Moscow",
                "Asia/Baghdad",
                "Africa/Nairobi",
                "Asia/Tehran",
                "Asia/Dubai",
                "Asia/Kabul",
                "Asia/Karachi",
                "Asia/Tashkent",
                "Asia/Kolkata",
                "Asia/Kathmandu",
                "Asia/Dhaka",
                "Asia/Yangon",
                "Asia/Bangkok",
                "Asia/Jakarta",
                "Asia/Shanghai",
                "Asia/Singapore",
                "Asia/Taipei",
                "Australia/Perth",
                "Asia/Tokyo",
                "Australia/Adelaide",
                "Australia/Sydney",
                "Pacific/Guadalcanal",
                "Pacific/Auckland",
                "Pacific/Fiji",
                "Pacific/Apia",
                "Pacific/Kiritimati");

        List<TimeZoneItem> result = new ArrayList<>();
        for (String zoneId : commonZoneIds) {
            TimeZone tz = TimeZone.getTimeZone(zoneId);
            // Unknown IDs fall back to "GMT"; skip them
            if (tz.getID().equals("GMT") && !zoneId.equals("UTC")) {
                continue;
            }

            // getRawOffset ignores daylight saving, so America/New_York is always labelled "GMT
            // -05:00", even in summer.
            int rawOffsetMillis = tz.getRawOffset();
            String gmtString = formatGmtOffset(rawOffsetMillis);

            // Create display string with city name and GMT offset
            String displayString = getLocalizedCityName(zoneId) + " (" + gmtString + ")";
            result.add(new TimeZoneItem(zoneId, displayString));
        }
        return result;
    }

    /**
     * Returns the ICU exemplar city for the zone in the default locale, or, when that lookup gives
     * nothing or throws, the last segment of the ID with underscores turned into spaces, e.g.
     * "America/Los_Angeles" becomes "Los Angeles".
     */
    private static String getLocalizedCityName(String zoneId) {
        // These two IDs are returned unchanged and never go through the ICU lookup.
        if ("UTC".equals(zoneId) || "GMT".equals(zoneId)) {
            return zoneId;
        }

        try {
            TimeZoneNames tzNames =
                    TimeZoneNames.getInstance(Locale.getDefault());

            // The current time is passed because ICU display names can vary with the date.
            long date = System.currentTimeMillis();
            String exemplarCity = tzNames.getDisplayName(
                    zoneId,
                    TimeZoneNames.NameType.EXEMPLAR_LOCATION,
                    date);

            if (exemplarCity != null && !exemplarCity.isEmpty()) {
                return exemplarCity;
            }
        } catch (Exception e) {
        }

        // Fallback: parse last component
        String[] parts = zoneId.split("/");
        // For an ID with no slash, split returns the whole ID as its only element, so this still
        // works.
        String cityName = parts[parts.length - 1];

        // Replace underscores with spaces
        return cityName.replace("_", " ");
    }

    /**
     * Get a curated list of common locales.
     */
    public static List<LocaleItem> getCommonLocales() {
        // Each locale carries a country, so getDisplayName includes it, e.g. "English (United
        // Kingdom)" on an English device; getCommonLocaleArray strips the country from the code
        // again.
        List<Locale> commonLocales = Arrays.asList(
                new Locale("ar", "SA"), // Arabic
                new Locale("nl", "NL"), // Dutch
                new Locale("da", "DK"), // Danish
                new Locale("en", "GB"), // English
                new Locale("fr", "FR"), // French
                new Locale("fi", "FI"), // Finnish
                new Locale("de", "DE"), // German
                new Locale("el", "GR"), // Greek
                new Locale("hi", "IN"), // Hindi
                new Locale("it", "IT"), // Italian
                new Locale("id", "ID"), // Indonesian
                new Locale("nb", "NO"), // Norwegian
                new Locale("pt", "BR"), // Portuguese
                new Locale("ru", "RU"), // Russian
                new Locale("es", "ES"), // Spanish
                new Locale("sv", "SE") // Swedish
                );

        List<LocaleItem> result = new ArrayList<>();
        for (Locale locale : commonLocales) {
            // toString yields the underscore form, such as "en_GB" or "nb_NO".
            String tag = locale.toString();
            // The no-argument getDisplayName uses the default display locale, so labels follow the
            // device language.
            String displayName = locale.getDisplayName();
            result.add(new LocaleItem(tag, displayName));
        }
        return result;
    }


    /**
     * Immutable pair of a zone ID and its label with the GMT offset.
     */
    public static class TimeZoneItem {
        public final String timeZoneId;
        public final String displayNameWithGMT;

        public TimeZoneItem(String timeZoneId, String displayNameWithGMT) {
            this.timeZoneId = timeZoneId;
            this.displayNameWithGMT = displayNameWithGMT;
        }
    }

    /**
     * Immutable pair of a locale tag and its display label.
     */
    public static class LocaleItem {
        public final String localeCode;
        public final String displayName;

        public LocaleItem(String localeCode, String displayName) {
            this.localeCode = localeCode;
            this.displayName = displayName;
        }
    }

    /**
     * Get time zones as a 2D String array: [ID, DisplayName with GMT], preceded by a system entry.
     */
    public static String[][] getCommonTimeZoneArray() {
        List<TimeZoneItem> items = getCommonTimeZones();
        // The extra row holds the system entry, whose empty code sets it apart from every listed
        // zone; with all 50 zones resolved, the array has 51 rows.
        String[][] result = new String[items.size()+1][2];
        result[0][0] = "";
        // The label for the system entry is taken from settingPortal.system.
        result[0][1] = settingPortal.system;
        for (int i = 1; i<items.size()+1; i++) {
            TimeZoneItem item = items.get(i-1);
            result[i][0] = item.timeZoneId;
            result[i][1] = item.displayNameWithGMT;
        }
        return result;
    }


    /**
     * Get locales as a 2D String array: [Language Code, Display Name] e.g. {"en", "English (United Kingdom)"},
     * preceded by a system entry.
     */
    public static String[][] getCommonLocaleArray() {
        List<LocaleItem> items = getCommonLocales();
        String[][] result = new String[items.size()+1][2];
        result[0][0] = "";
        result[0][1] = settingPortal.system;
        for (int i = 1; i<items.size()+1; i++) {
            LocaleItem item = items.get(i-1);
            // Only the language part is kept, so "nb_NO" becomes "nb" and "pt_BR" becomes "pt".
            result[i][0] = toLanguageCode(item.localeCode);
            result[i][1] = item.displayName;
        }
        return result;
    }

    /**
     * Convert locale tag to language code only (e.g. "en-US"/"en_US" -> "en").
     */
    private static String toLanguageCode(String localeTag) {
        if (localeTag == null || localeTag.isEmpty()) {
            return "";
        }
        // Hyphens become underscores first, so both "en-US" and "en_US" split at the same place.
        String normalized = localeTag.replace('-', '_');
        int underscore = normalized.indexOf('_');
        // With no separator, or one at index 0, the normalized tag is returned whole.
        return underscore > 0 ? normalized.substring(0, underscore) : normalized;
    }
}
