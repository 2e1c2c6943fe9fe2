// Stand-in for MercadoPago SDK's controllers.CustomReviewablesHandler: extra review rows of a checkout.
package com.mercadopago.controllers;

import java.util.ArrayList;
import java.util.List;

public class CustomReviewablesHandler {
    private static final CustomReviewablesHandler INSTANCE = new CustomReviewablesHandler();
    private final List<Object> reviewables = new ArrayList<>();

    public static CustomReviewablesHandler getInstance() {
        return INSTANCE;
    }

    public synchronized void add(Object reviewable) {
        reviewables.add(reviewable);
    }

    public synchronized List<Object> getReviewables() {
        return new ArrayList<>(reviewables);
    }

    public synchronized void clear() {
        reviewables.clear();
    }
}
