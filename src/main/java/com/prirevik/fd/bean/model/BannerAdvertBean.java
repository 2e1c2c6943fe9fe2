package com.prirevik.fd.bean.model;

/**
 * A marquee line of the cart page header. show says who sees it: "1" guests, "2" signed-in
 * users, "3" everyone.
 */
public class BannerAdvertBean {
    private String title;
    /**
     * A string, so compare with "1", "2" or "3"; null or any other value matches none of them.
     */
    private String show;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }
}
