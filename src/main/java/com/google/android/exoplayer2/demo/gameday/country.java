package com.google.android.exoplayer2.demo.gameday;

/**
 * The country of a match as the sports-data service gives it (code, name, logo). The parsers
 * build one per match; nothing reads its values yet, so none are kept.
 */
public class country {

    public country(String code, String name, String logo) {
    }
}
