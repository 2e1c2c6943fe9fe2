/*
 * Plain bean for the posted form: each field has one getter and one setter that copy the string
 * with no check, trimming or default. Whatever string was posted, null or empty included, is what
 * later readers get.
 */
package com.prirevik.fd.module.order.orderhelp;

/**
 * The order help form as it is posted: order, the chosen subject (reason and child reason, or the
 * cancel reason), the goods concerned, the message and the shopper's contact details.
 */
public class OrderHelpParams {

    /**
     * The order the help request is about, kept as a string, so no number parsing or format check
     * happens here.
     */
    private String order_sn;
    private String reason_id;
    private String child_id;
    private String cancel_reason_id;
    private String goods_id;
    private String message;
    /**
     * The contact fields are stored as given; nothing here checks the email or phone format or
     * requires any of the three.
     */
    private String user_name;
    private String email;
    private String phone;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getReason_id() {
        return reason_id;
    }

    public void setReason_id(String reason_id) {
        this.reason_id = reason_id;
    }

    public String getChild_id() {
        return child_id;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }

    public String getCancel_reason_id() {
        return cancel_reason_id;
    }

    public void setCancel_reason_id(String cancel_reason_id) {
        this.cancel_reason_id = cancel_reason_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
