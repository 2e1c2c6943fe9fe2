/*
 * Shows the status history of an order, or of one shipment of it when a ship number is passed, as
 * a vertical timeline. initView reads the order number, ship number and placement time from the
 * launching intent and shows a loading indicator. onInit asks the presenter for the status info,
 * and the reply comes back through onSucess into initAdapter. The list shown is the server's
 * status entries followed by one local entry for the placement or shipping moment.
 */
package com.prirevik.fd.module.order.orderstatus;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.bean.model.OrderStatusBean;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;
import com.prirevik.fd.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

//订单状态
public class OrderStatusAty extends BaseActivity{

    /**
     * Order and shipment numbers from the intent. An empty or missing ship number means the screen
     * covers the whole order, which chooses both the title and the label of the appended entry.
     */
    String mOrderSn;
    String mShipSn;
    //订单下单时间
    String mOrderPlaceTime;

    RecyclerView mOrder_status_recycler;

    QuickAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_status_layout;
    }

    @Override
    public FdNetPresenter createNetPresenter() {
        return new FdNetPresenter(this);
    }

    @Override
    public void initUiSearchBar() {
        L.v(TAG + "  initUiSearchBar");
        mUiSearchBar.setMenuClickListener(v -> {
            L.v(TAG + "  initUiSearchBar finish onclick");
            finish();
        });
        mUiSearchBar.setTitle(TextUtils.isEmpty(mShipSn)?getString(R.string.app_acc_orderdetail_status):getString(R.string.app_order_package_status));
        mUiSearchBar.getRightTextView().setVisibility(View.VISIBLE);

    }

    @Override
    protected void initView() {
        super.initView();
        mOrder_status_recycler=findViewById(R.id.order_status_recycler);

        Intent intent=getIntent();
        showloading();
        mOrderSn=intent.getStringExtra("order_sn");
        mShipSn=intent.getStringExtra("ship_sn");
        mOrderPlaceTime=intent.getStringExtra("order_place_time");
        mOrder_status_recycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onInit() {
        // Both numbers go to the presenter as read from the intent. The reply arrives in onSucess;
        // onError only hides the loading indicator.
        mNetPresenter.getOrderStatusInfo(mOrderSn,mShipSn);
    }

    @Override
    protected void onViewClick(View v) {

    }

    /**
     * Builds the adapter on the first reply only. The server's list is copied, so appending does
     * not alter the bean's own list, and a null list yields just the local entry. Later replies
     * replace the data with the server list alone, without the appended entry.
     */
    private void initAdapter(OrderStatusBean data){
        if (mAdapter == null) {
            List<OrderStatusBean.StatusListBean> orderStatusBeanList=new ArrayList<>();
            if (data.getStatus_list()!=null) { orderStatusBeanList.addAll(data.getStatus_list());}
            // Local entry placed after the server entries. It is dated with the placement time
            // from the intent and labelled placed for an order or shipped for a package.
            OrderStatusBean.StatusListBean statusListBean=new OrderStatusBean.StatusListBean();
            statusListBean.setDateTime(mOrderPlaceTime);
            statusListBean.setStatus(getStr(TextUtils.isEmpty(mShipSn)?R.string.app_acc_orderdetail_placed:R.string.app_order_package_status_shipped));
            orderStatusBeanList.add(statusListBean);
            mAdapter = new QuickAdapter<OrderStatusBean.StatusListBean>(orderStatusBeanList) {

                @Override
                public int getLayoutId(int i) {
                    return R.layout.recycler_orderstatus_item_layout;
                }

                @Override
                public void convert(VH holder, OrderStatusBean.StatusListBean item, int position) {
                    ImageView dotImg = (ImageView) holder.getView(R.id.order_staus_item_dot_img);
                    TextView orderDateTxt = (TextView) holder.getView(R.id.order_status_item_time_text);
                    TextView orderStatusTxt = (TextView) holder.getView(R.id.order_status_item_content_text);
                    View topLineV=holder.getView(R.id.top_line);
                    View bottomLineV=holder.getView(R.id.bottom_line);
                    // Rows after the first get a small 8dp unselected dot and a top line, plus a
                    // bottom line unless they are last. With three items, row 0 has no top line,
                    // row 1 has both lines and row 2 has only the top line.
                    if (position>=1){
                        topLineV.setVisibility(View.VISIBLE);
                        bottomLineV.setVisibility(position==(getItemCount()-1)?View.GONE:View.VISIBLE);
                        dotImg.getLayoutParams().width= CommonUtil.dip2px(OrderStatusAty.this,8);
                        dotImg.getLayoutParams().height= CommonUtil.dip2px(OrderStatusAty.this,8);
                        dotImg.setSelected(false);
                        orderDateTxt.setSelected(false);
                        orderStatusTxt.setSelected(false);
                    }else {
                        topLineV.setVisibility(View.INVISIBLE);
                        bottomLineV.setVisibility(View.VISIBLE);
                        dotImg.getLayoutParams().width= CommonUtil.dip2px(OrderStatusAty.this,14);
                        dotImg.getLayoutParams().height= CommonUtil.dip2px(OrderStatusAty.this,14);
                        dotImg.setSelected(true);
                        orderDateTxt.setSelected(true);
                        orderStatusTxt.setSelected(true);
                    }
                    // A single entry has nothing to connect to, so both lines are hidden,
                    // overriding the first-row branch that showed a bottom line.
                    if (getItemCount()==1){
                        topLineV.setVisibility(View.INVISIBLE);
                        bottomLineV.setVisibility(View.GONE);
                    }
                    orderDateTxt.setText(item.getDateTime());
                    orderStatusTxt.setText(item.getStatus());
                }
            };
            mOrder_status_recycler.setAdapter(mAdapter);
        } else {
            mAdapter.setDatas(data.getStatus_list());
            mAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onSucess(Object o, int tag) {
        // Only an OrderStatusBean fills the list, but the loading indicator is dismissed whatever
        // the result type.
        if (o instanceof  OrderStatusBean){
            initAdapter((OrderStatusBean) o);
        }
        dismissProgressDialog();
    }

    @Override
    public void onError(int error, String errorMsg, int tag) {

        dismissProgressDialog();
    }

    @Override
    public boolean applyScreenAdapter() {
        return true;
    }
}
