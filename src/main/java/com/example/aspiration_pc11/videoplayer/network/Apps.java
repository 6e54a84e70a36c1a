package com.example.aspiration_pc11.videoplayer.network;

/** One app to promote on the more-apps screen. */
public class Apps {
    private String name;
    private String link;
    private String sort;

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getSort() {
        return sort;
    }
}
