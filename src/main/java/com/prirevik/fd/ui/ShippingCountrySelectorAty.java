/*
 * Shows shipping details for one product and lets the user change the shipping country. initView
 * binds the views, reads the required product id from the intent and watches the shared country
 * list to find the Country matching the stored selection. onInit creates the presenter and
 * requests the shipping data, which arrives in onSucess and fills the date notes and up to three
 * fee descriptions. Tapping the country name or the locate icon opens CountryAty. A confirmed pick
 * updates the label, saves the country and posts a switch event if its code changed, then requests
 * the shipping data again.
 */
package com.prirevik.fd.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.bean.model.ShippingPageBean;
import com.prirevik.fd.db.Country;
import com.prirevik.fd.kotlin.module.address.CountryAty;
import com.prirevik.fd.manager.CountryManager;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.presenter.IFdBaseView;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.DateUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 点击定位按钮选择对应商品发货国家，并展示运费说明和发货日期
 */
public class ShippingCountrySelectorAty extends BaseActivity implements IFdBaseView {

    TextView mOrder_prepare_note;        //可以配货时间
    TextView mShipping_country;          //国家名
    ImageView mLocation_img;             //定位按钮
    TextView mShipping_content1;         //运费介绍1
    TextView mShipping_content2;         //运费介绍2
    TextView mShipping_content3;         //运费介绍3
    TextView mOrder_shipped_note;        //发货日期时间
    TextView mCod_Order_shipped_note;    //COD发货日期

    FdNetPresenter mNetPresenter;        //请求presenter

    /**
     * onActivityResult uses this code to recognise the result coming back from CountryAty.
     */
    public static final int REQUEST_CODE_COUNTRY = 0x1003; //选择国家的请求码

    private int mVirtualId;                 //虚拟商品ID
    /**
     * Set either from the observed country list or from the picker result; while it is still null,
     * doLocate opens the picker with no preselected country.
     */
    private Country currCountry;            //当前选择的国家

    @Override
    protected void initView() {
        super.initView();
        mShipping_country = findViewById(R.id.shipping_country);
        mShipping_content1 = findViewById(R.id.shipping_content1);
        mShipping_content2 = findViewById(R.id.shipping_content2);
        mShipping_content3 = findViewById(R.id.shipping_content3);
        mLocation_img = findViewById(R.id.location_img);
        mOrder_prepare_note = findViewById(R.id.order_prepare_note);
        mOrder_shipped_note = findViewById(R.id.order_shipped_note);
        mCod_Order_shipped_note = findViewById(R.id.cod_order_shipped_note);
        // The shipping request needs the product id, so without the extra the screen closes at
        // once.
        if (!getIntent().hasExtra("virtual_goods_id")) {
            L.v(TAG, "缺少参数，商品id");
            finish();
            return;
        }
        mVirtualId = getIntent().getIntExtra("virtual_goods_id", -1);

        // Shows the stored country name straight away, before the country list has loaded.
        mShipping_country.setText(CountryManager.get().getSelectedCountryName());

        mLocation_img.setOnClickListener(this);
        mShipping_country.setOnClickListener(this);

        // The loading state is hidden on the first onChanged call, even when that call delivers a
        // null list.
        showloading();
        CountryManager.get().getCountries().observe(this, new Observer<List<Country>>() {
            @Override
            public void onChanged(List<Country> countryList) {
                ShippingCountrySelectorAty.this.hideloading();
                if (countryList == null) {
                    return;
                }
                // Countries are matched by region code against the stored selection and the first
                // match wins; if none matches, currCountry keeps whatever value it had.
                String selectedCountryCodeValue = CountryManager.get().getSelectedCountryCodeValue();
                for (Country country : countryList) {
                    if (TextUtils.equals(selectedCountryCodeValue, country.getRegion_code())) {
                        currCountry = country;
                        break;
                    }
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shippingcountry_selector_layout;
    }

    @Override
    protected void onInit() {
        mNetPresenter = new FdNetPresenter(this);
        mNetPresenter.getShippingPageBeanInfo(mVirtualId);
    }

    @Override
    public void onSucess(Object object, int flag) {
        if (object instanceof ShippingPageBean) {
            ShippingPageBean dataBean = (ShippingPageBean) object;
            mOrder_shipped_note.setText(dataBean.getOrder_shipped());

            // Whether the COD note shows depends on the stored country, not on the response; its
            // text is the estimated-shipping label, a space, then the date from
            // DateUtil.getOldDate(3).
            if (CommonUtil.isSupportCODCountry(CountryManager.get().getSelectedCountryCodeValue(), "")) {
                mCod_Order_shipped_note.setVisibility(View.VISIBLE);
                String cod_Order_shipped_str = getString(R.string.app_product_detail_estimated_shipping_date) + " " + DateUtil.getOldDate(3);
                mCod_Order_shipped_note.setText(cod_Order_shipped_str);
            } else {
                mCod_Order_shipped_note.setVisibility(View.GONE);
            }

            // All three views are hidden first so a shorter list leaves no stale text. For
            // example, two entries show content1 and content2 only, and entries after index 2 are
            // ignored. A null or empty list leaves the views as they were.
            if (dataBean.getShipping() != null && dataBean.getShipping().size() > 0) {
                mShipping_content1.setVisibility(View.GONE);
                mShipping_content2.setVisibility(View.GONE);
                mShipping_content3.setVisibility(View.GONE);
                for (int i = 0; i < dataBean.getShipping().size(); i++) {
                    String content = dataBean.getShipping().get(i).getShipping_description();
                    if (i == 0) {
                        mShipping_content1.setText(content);
                        mShipping_content1.setVisibility(View.VISIBLE);
                    }
                    if (i == 1) {
                        mShipping_content2.setText(content);
                        mShipping_content2.setVisibility(View.VISIBLE);
                    }
                    if (i == 2) {
                        mShipping_content3.setText(content);
                        mShipping_content3.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.location_img || id == R.id.shipping_country) {
            doLocate();
        }
    }

    private void doLocate() {
        AnalyticsAssistUtil.logEvent("products_shipping_country_select_click");
        Bundle bundle = new Bundle();
        // Passing the current country lets the picker show it as preselected.
        if (currCountry != null) {
            bundle.putParcelable("country_select", currCountry);
        }
        ActivityUtil.toNewAtyForResult(this, CountryAty.class, REQUEST_CODE_COUNTRY, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_COUNTRY) {
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("country_select")) {
                L.v("选择的国家是：" + data.getParcelableExtra("country_select"));
                Country selected = data.getParcelableExtra("country_select");
                currCountry = selected;
                String old_value = CountryManager.get().getSelectedCountryCodeValue();
                // The global selection is saved and switchCountry is posted only when the stored
                // code differs from the pick. If the stored code is null, nothing is saved or
                // posted, but the label and the reload below still go ahead.
                if (old_value != null && !old_value.equals(selected.getRegion_code())) {
                    CountryManager.get().setCountryCodeValue(selected.getRegion_code(), selected.getRegion_name());
                    EventBus.getDefault().post(new MessageEvent(EventType.switchCountry, "", ""));
                }
                mShipping_country.setText(selected.getRegion_name());
                // Requests the shipping data again for the same product after the country change.
                mNetPresenter.getShippingPageBeanInfo(mVirtualId);
                AnalyticsAssistUtil.logEvent("products_comfirm_click");
            }
        }
    }

    @Override
    public void onError(int type, String str, int flag) {

    }

    @Override
    protected void onViewClick(View view) {

    }
}
