// Stand-in for MercadoPago SDK's model.Payment: a payment as MercadoPago reports it.
package com.mercadopago.model;

public class Payment {
    private Long id;
    private String status;
    private String statusDetail;
    private String currencyId;
    private java.math.BigDecimal transactionAmount;

    public Long getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDetail() {
        return statusDetail;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public java.math.BigDecimal getTransactionAmount() {
        return transactionAmount;
    }
}
