/*
 * Data holder for one highlight clip: text fields for its id, links, title, description, channel
 * and source, plus a linked matchHighLight. Java runs the field initializers before the
 * constructor body, so the constructor's arguments always replace these defaults.
 */
package com.google.android.exoplayer2.demo.gameday;

public class highlight {

    public  highlight(String id,String type,String imgUrl,String title,String description,String url,String embedUrl,String channel,String source,matchHighLight matchHighLight ){
        this.id = id ;
        this.type = type;
        this.imgUrl = imgUrl ;
        this.title  = title;
        this.description = description;
        this.url = url ;
        this.embedUrl =embedUrl;
        this.channel = channel ;
        this.source = source;

        this.matchHighLight = matchHighLight;
    }


    public String id  = "";
    public String type = "";
    public String imgUrl = "";
    public String title = "";
    public String description = "";
    public String url  = "";
    public String embedUrl = "";
    public String channel  = "";
    public String source = "";
    public matchHighLight matchHighLight = null;

}
