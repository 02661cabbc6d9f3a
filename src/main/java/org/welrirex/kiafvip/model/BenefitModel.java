/*
 * Data holder extending CommonModel with four string fields (cate, post_title, vip_benefit,
 * link_url), read and set through plain accessors with no validation.
 */
package org.welrirex.kiafvip.model;

public class BenefitModel extends CommonModel{
    String cate;
    String post_title;
    String vip_benefit;
    String link_url;

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getPost_title() {
        return post_title;
    }

    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }

    public String getVip_benefit() {
        return vip_benefit;
    }

    public void setVip_benefit(String vip_benefit) {
        this.vip_benefit = vip_benefit;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }
}
