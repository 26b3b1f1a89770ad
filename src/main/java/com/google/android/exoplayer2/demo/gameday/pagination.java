package com.google.android.exoplayer2.demo.gameday;

/**
 * The paging figures of a sports-data response (totalCount, offset, limit). The parsers build
 * one per response; nothing reads its values yet, so none are kept.
 */
public class pagination {

    public pagination(int totalCount, int offset, int limit) {
    }
}
