package com.prirevik.fd.bean.model;

import java.util.List;

/**
 * The shipping progress of an order or package: its status rows, newest first.
 */
public class OrderStatusBean {

    /**
     * Newest first as received, so index 0 is the latest step. Null when not set.
     */
    private List<StatusListBean> status_list;

    public List<StatusListBean> getStatus_list() {
        return status_list;
    }

    public void setStatus_list(List<StatusListBean> status_list) {
        this.status_list = status_list;
    }

    /** One step of the progress: when it happened and what happened. */
    public static class StatusListBean {
        /**
         * Kept as the string received; nothing here parses it.
         */
        private String dateTime;
        private String status;

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
