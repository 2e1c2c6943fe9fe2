/*
 * Runs the order help form: the user picks an issue subject and sub-subject, optionally a cancel
 * reason and goods id, fills in contact details and submits. setContentView reads the order
 * parcel, issue tree and preselected indices from the intent. onInit turns the tree into title
 * lists for bottom wheel popups and applies the preselected positions through
 * updateFirstSubjectData, which also sets the ModuleAdapter flags that decide which extra fields
 * are required. doSubmit builds OrderHelpParams and either deletes an unpaid order or posts the
 * help message. A HelpResultBean success then opens a dialog that sends the chosen reply channel
 * for the returned ticket.
 */
package com.prirevik.fd.module.order.orderhelp;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.bean.HelpResultBean;
import com.prirevik.fd.bean.IssueBean;
import com.prirevik.fd.bean.IssueChildData;
import com.prirevik.fd.bean.IssueData;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.parceldata.OrderHelpParcelData;
import com.prirevik.fd.databinding.ActivityOrderHelpLayoutBinding;
import com.prirevik.fd.presenter.FdBasePresenter;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.DialogFactory;
import com.prirevik.fd.utils.KeyboardManager;
import com.prirevik.fd.utils.PopupUtil;
import com.prirevik.fd.utils.SPUtils;
import com.prirevik.fd.widget.FDDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen state lives partly in plain fields (positions and lists) and partly in ModuleAdapter
 * observables read by the layout; the update methods below keep both in step.
 */
public class OrderHelpAty extends BaseActivity {

    private static final String TAG = "OrderHelpAty::";

    /**
     * Created in setContentView; every view touched by the other methods is reached through this
     * binding.
     */
    ActivityOrderHelpLayoutBinding mDataBinding;

    /**
     * Bound to the layout as its module variable; its two flags drive both submit-button enabling
     * and which optional params doSubmit adds.
     */
    ModuleAdapter mModuleAdapter;

    /**
     * Taken from the parcel; it pre-fills the order number field and is the id passed to
     * delNoPaidOrder.
     */
    private String mOrderSn;

    OrderHelpParcelData mOrderHelpParcelData;

    int mPrimarySelPos;
    /**
     * Index into mCancelReasonList; it starts at 0, so the first reason is used until the reason
     * wheel reports a choice.
     */
    int mCancelReasonSelPos;

    /**
     * Filled in onInit with four fixed reasons whose ids 1 to 4 are sent as cancel_reason_id.
     */
    List<OrderHelpReason> mCancelReasonList;

    /**
     * Issue tree passed in the intent; when null, the subject lists stay empty and no subject
     * label is set.
     */
    private IssueBean mIssueBean;
    /**
     * Parallel lists: index i of a title list is the title of index i of the matching subject
     * list, so a wheel position can index either one.
     */
    private List<IssueData> mFirstSubjectList;
    /**
     * Rebuilt from the child list of the selected first subject each time updateFirstSubjectData
     * runs.
     */
    private List<IssueChildData> mSecondSubjectList;
    private List<String> mFirstSubjectTitleList;
    private List<String> mSecondSubjectTitleList;

    /**
     * Current wheel selections, seeded from intent extras with default 0; every read checks them
     * against the list size first, so an out-of-range value leaves that selection unset.
     */
    private int firstSubjectPos, secondSubjectPos;

    /**
     * From the parcel; when true and a reason is required, submit deletes the order instead of
     * posting the help message.
     */
    private boolean isNoPaid;


    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public FdNetPresenter createNetPresenter() {
        return new FdNetPresenter(this);
    }

    @Override
    public void initUiSearchBar() {
        L.v(TAG+"  initUiSearchBar");
        mUiSearchBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.v(TAG+"  initUiSearchBar finish onclick");
                OrderHelpAty.this.finish();
            }
        });
        mUiSearchBar.setTitle(getString(R.string.app_acc_needhelp_title));
        mUiSearchBar.getRightTextView().setVisibility(View.VISIBLE);
    }

    @Override
    public void setContentView(View view) {
        // The adapter is attached before the root goes to the base class, so layout expressions
        // see ModuleAdapter from the first frame.
        mDataBinding = DataBindingUtil.setContentView(this,R.layout.activity_order_help_layout);
        mModuleAdapter=new ModuleAdapter();
        mDataBinding.setModule(mModuleAdapter);
        super.setContentView(mDataBinding.getRoot());

        // 提前初始化订单信息
        Intent intent = this.getIntent();

        // Extras are read here rather than in onInit because onInit and initView already need
        // mIssueBean, the positions and the parcel; missing extras leave nulls and index 0.
        if (intent != null){

            mOrderHelpParcelData = intent.getParcelableExtra("order_help_parcel_data");

            mIssueBean = (IssueBean) intent.getSerializableExtra("order_help_subject_data");

            firstSubjectPos = intent.getIntExtra("order_help_first_subject_index",0);

            secondSubjectPos = intent.getIntExtra("order_help_second_subject_index",0);

            orderPaidNoShippedCancelFlag = intent.getBooleanExtra(
                    "order_paid_noshipped_cancel_flag",false);

            // Without a parcel, isNoPaid stays false and mOrderSn null, so the order number field
            // starts empty and the unpaid-order deletion path cannot run.
            if (mOrderHelpParcelData!=null) {
                isNoPaid = mOrderHelpParcelData.getNopaid();
                mOrderSn = mOrderHelpParcelData.getmOrderSn();
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Each label is the localized string with a trailing colon.
        String nameTitle = String.format("%s:", getStr(R.string.app_acc_needhelp_your_name));
        String emailTitle = String.format("%s:", getStr(R.string.app_acc_needhelp_your_email));
        String phoneTitle = String.format("%s:", getStr(R.string.app_edit_address_phone_number));

        mDataBinding.helpNameTitle.setText(nameTitle);
        mDataBinding.helpEmailTitle.setText(emailTitle);
        mDataBinding.helpPhoneTitle.setText(phoneTitle);

        //set needhelp values
        if (mOrderHelpParcelData != null) {
            // Parcel data pre-fills all three contact fields; without it only the email is
            // restored from the stored user_email preference.
            mDataBinding.helpNameEdit.setText(mOrderHelpParcelData.getmUserName());
            mDataBinding.helpEmailEdit.setText(mOrderHelpParcelData.getmEmail());
            mDataBinding.helpPhoneEdit.setText(mOrderHelpParcelData.getmPhoneNumber());
        }else {
            mDataBinding.helpEmailEdit.setText(SPUtils.getString("user_email"));
        }

        String firstSubjectTitle =String.format("%s:",getStr(R.string.app_acc_issue_select));
        String secondSubjectTitle =String.format("%s:",getStr(R.string.app_acc_needhelp_sel_issue));
        String reasonTitle =String.format("%s:",getStr(R.string.app_acc_needhelp_reason));
        String orderNumberTitle =String.format("%s:",getStr(R.string.app_payment_order_number));

        mDataBinding.firstSubjectTitle.setText(firstSubjectTitle);
        mDataBinding.secondSubjectTitle.setText(secondSubjectTitle);
        mDataBinding.reasonSubjectTitle.setText(reasonTitle);
        mDataBinding.orderNumberTitle.setText(orderNumberTitle);

        if (mOrderSn!=null) {
            mDataBinding.orderNumberEdit.setText(mOrderSn);
        }

        // Every free-text field gets a watcher so the submit button is re-evaluated after each
        // edit; reasonSubjectEt is left out because doCancelReasonList refreshes the button
        // itself.
        bindview(mDataBinding.helpMessageEdit);
        bindview(mDataBinding.helpPhoneEdit);
        bindview(mDataBinding.helpEmailEdit);
        bindview(mDataBinding.helpNameEdit);
        bindview(mDataBinding.orderNumberEdit);
        bindview(mDataBinding.goodsIdEt);

    }

    /**
     * Only afterTextChanged is used; the other two TextWatcher callbacks are required by the
     * interface and do nothing.
     */
    void bindview(EditText view){
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshSubmitBtnStatus();
            }
        });
    }


    /**
     * Enables submit only when order number, message, phone, email and name are non-blank after
     * trimming, and the reason field is non-empty when a reason is required. For example, an order
     * number of three spaces trims to length 0 and keeps the button disabled. The goods id field
     * is not part of this check.
     */
    private void refreshSubmitBtnStatus() {
        boolean isEn = true;
        if (mModuleAdapter.isRequireReason.get() && mDataBinding.reasonSubjectEt.getText().toString().length() <= 0) {
            isEn = false;
        }
        if (isEn) {
            if (mDataBinding.orderNumberEdit.getText().toString().trim().length() <= 0) {
                isEn = false;
            }else if (mDataBinding.helpMessageEdit.getText().toString().trim().length() <= 0){
                isEn = false;
            }else if (mDataBinding.helpPhoneEdit.getText().toString().trim().length() <= 0){
                isEn = false;
            }else if (mDataBinding.helpEmailEdit.getText().toString().trim().length() <= 0){
                isEn = false;
            }else if (mDataBinding.helpNameEdit.getText().toString().trim().length() <= 0){
                isEn = false;
            }
        }
        mDataBinding.helpSubmitTextview.setEnabled(isEn);
    }

    /**
     * Lists are allocated here, so any method that reads them must run after onInit.
     */
    @Override
    protected void onInit() {
        mCancelReasonList = new ArrayList<>();
        mFirstSubjectList = new ArrayList<>();
        mSecondSubjectList = new ArrayList<>();
        mFirstSubjectTitleList = new ArrayList<>();
        mSecondSubjectTitleList = new ArrayList<>();

        if(mIssueBean != null){
            List<IssueData> data = mIssueBean.getData();
            if(data != null && data.size() > 0){
                mFirstSubjectList.addAll(data);
                for(IssueData item : data){
                    mFirstSubjectTitleList.add(item.getTitle());
                }
            }

            // Runs even when the tree has no data; the size check inside then skips the subject
            // update and only the button refresh and second-level update happen.
            updateFirstSubjectData();
        }

        // The wheel shows these through OrderHelpReason.toString, and doSubmit sends the id of the
        // one at mCancelReasonSelPos.
        mCancelReasonList.add(new OrderHelpReason(1,getStr(R.string.app_acc_needhelp_not_want)));
        mCancelReasonList.add(new OrderHelpReason(2,getStr(R.string.app_acc_needhelp_wrong_info)));
        mCancelReasonList.add(new OrderHelpReason(3,getStr(R.string.app_acc_needhelp_time_long)));
        mCancelReasonList.add(new OrderHelpReason(4,getStr(R.string.app_acc_needhelp_duplicated_order)));

    }

    /**
     * Applies firstSubjectPos: sets its label, replaces the second-level lists with its children
     * and sets the requirement flags from its id. If the child list is null, the previous
     * second-level lists are kept. Example: a subject with id 21 sets isRequireGoodsId true and
     * isRequireReason false, so doSubmit adds goods_id and the reason field stops gating the
     * button.
     */
    private void updateFirstSubjectData() {
        //更新一级选项的逻辑
        if((firstSubjectPos < mFirstSubjectList.size())){
            IssueData item = mFirstSubjectList.get(firstSubjectPos);
            if(item != null){
                String title = item.getTitle();
                if(title != null){
                    mModuleAdapter.selFirstSubjectTextStr.set(title);
                }

                List<IssueChildData> childData = item.getChildList();
                if(childData != null){
                    mSecondSubjectList.clear();
                    mSecondSubjectList.addAll(childData);

                    mSecondSubjectTitleList.clear();
                    for(IssueChildData ite : childData){
                        mSecondSubjectTitleList.add(ite.getTitle());
                    }
                }

                int id = item.getId();

                // Only id 20 requires a cancel reason; ids 21 and 24 require a goods id.
                mModuleAdapter.isRequireReason.set(id == 20);
                mModuleAdapter.isRequireGoodsId.set( id == 21 || id == 24 );

            }
        }
        // Must follow the flag updates, since isRequireReason changes what refreshSubmitBtnStatus
        // accepts.
        refreshSubmitBtnStatus();

        updateSecondSubjectData();
    }

    /**
     * Only updates the label; when secondSubjectPos is out of range the previous label stays
     * visible.
     */
    private void updateSecondSubjectData() {
        //更新二级选项的逻辑
        if((secondSubjectPos < mSecondSubjectList.size())){
            IssueChildData item = mSecondSubjectList.get(secondSubjectPos);
            if(item != null){
                String title = item.getTitle();
                if(title != null){
                    mModuleAdapter.selSecondSubjectTextStr.set(title);
                }
            }
        }
    }

    /**
     * Reached through ModuleAdapter.onClickView from the layout; unmatched ids are ignored.
     */
    @Override
    protected void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.first_subject_et) {
            doSelPrimary();
        } else if (id == R.id.second_subject_et) {
            doSelSecondList();
        } else if (id == R.id.reason_subject_et) {
            doCancelReasonList();
        } else if (id == R.id.help_submit_textview) {
            doSubmit();
        }
    }

    /**
     * Opens the wheel at the current position; picking the same entry is a no-op.
     */
    private void doSelPrimary(){
        PopupUtil.alertBottomWheelOption(OrderHelpAty.this,
                (ArrayList)mFirstSubjectTitleList,
                new PopupUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int position) {
                        if(firstSubjectPos == position){
                            return;
                        }

                        firstSubjectPos = position;
                        // Reset before updating because the old child index may not exist in the
                        // newly selected subject's child list.
                        secondSubjectPos = 0;

                        updateFirstSubjectData();
                    }
                },firstSubjectPos,false);
    }

    /**
     * Shows the child titles of the current first subject, starting at secondSubjectPos;
     * re-picking the same entry does nothing.
     */
    private void doSelSecondList() {
        PopupUtil.alertBottomWheelOption(OrderHelpAty.this,
                (ArrayList)mSecondSubjectTitleList,
                new PopupUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int position) {

                        if(secondSubjectPos == position){
                            return;
                        }
                        refreshSubmitBtnStatus();
                        secondSubjectPos = position;

                        updateSecondSubjectData();
                    }
                },secondSubjectPos,false);
    }

    /**
     * The list holds OrderHelpReason objects, and the wheel labels come from their toString.
     */
    private void doCancelReasonList() {
        PopupUtil.alertBottomWheelOption(OrderHelpAty.this,
                (ArrayList)mCancelReasonList,
                new PopupUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int position) {
                        mCancelReasonSelPos = position;
                        mDataBinding.reasonSubjectEt.setText(mCancelReasonList.get(position).toString());

                        // Needed here because reasonSubjectEt has no TextWatcher attached.
                        refreshSubmitBtnStatus();

                    }
                },mCancelReasonSelPos,false);
    }

    private void doSubmit() {
        // hide soft key
        KeyboardManager.hideSoftInput(OrderHelpAty.this, mDataBinding.helpSubmitTextview);

        L.v("OrderHelpAty:: doSubmit..");

        // A first subject label is the minimum; without it a toast is shown and nothing is sent.
        if(TextUtils.isEmpty(mModuleAdapter.selFirstSubjectTextStr.get())){
            CommonUtil.ToastS(R.string.app_acc_needhelp_reason_sel);
            return;
        }

        if(mPrimarySelPos == 5){
            if(TextUtils.isEmpty(mModuleAdapter.selSecondSubjectTextStr.get())){
                CommonUtil.ToastS(R.string.app_acc_needhelp_reason_sel);
                return;
            }
        }

        // The order_sn set from the parcel is later replaced by the order number field text, so
        // the edited field value is what gets sent.
        OrderHelpParams params = new OrderHelpParams();
        if(mOrderHelpParcelData!=null) {
            params.setOrder_sn(mOrderHelpParcelData.getmOrderSn());
        }

        // reason_id and child_id are added only when the positions index real entries; otherwise
        // they stay unset.
        if(firstSubjectPos < mFirstSubjectList.size()){
            params.setReason_id(String.valueOf(mFirstSubjectList.get(firstSubjectPos).getId()));
        }

        if(secondSubjectPos < mSecondSubjectList.size()){
            params.setChild_id(String.valueOf(mSecondSubjectList.get(secondSubjectPos).getId()));
        }

        // Uses mCancelReasonSelPos, which is 0 unless the reason wheel was used.
        if(mModuleAdapter.isRequireReason.get()){
            //如果当前一级二级选项中需要原因，则增加原因的参数传递
            params.setCancel_reason_id(String.valueOf(mCancelReasonList.get(mCancelReasonSelPos).reason_id));
        }

        // Sent as typed, including an empty string.
        if(mModuleAdapter.isRequireGoodsId.get()){
            //如果当前一级二级选项中需要goods id，则增加goods_id参数传递
            params.setGoods_id(mDataBinding.goodsIdEt.getText().toString());
        }

        params.setMessage(mDataBinding.helpMessageEdit.getText().toString());
        params.setUser_name(mDataBinding.helpNameEdit.getText().toString());
        params.setEmail(mDataBinding.helpEmailEdit.getText().toString());
        params.setPhone(mDataBinding.helpPhoneEdit.getText().toString());
        params.setOrder_sn(mDataBinding.orderNumberEdit.getText().toString());

        // On failure checkParams has already shown any toast it needs, so this method simply
        // stops.
        if(checkParams(params)){

            showloading();

            // if order no paid, should delete current order.
            if (mModuleAdapter.isRequireReason.get() && isNoPaid) {

                // On this path only mOrderSn is sent; on success it refreshes the order list,
                // reports needHelpSubmit with "1" and closes the screen.
                mNetPresenter.delNoPaidOrder(mOrderSn, new FdBasePresenter.OnRrefreshListener() {
                    @Override
                    public void onRrefresh(Object data) {

                        AnalyticsAssistUtil.logEvent("help_submit_qty");

                        notifyEvent(EventType.orderListRefresh, "", "");


                        notifyEvent(EventType.needHelpSubmit, "1", "");

                        dismissProgressDialog();
                        CommonUtil.ToastS(R.string.app_edit_address_add_success);

                        //finish current aty, because current order has been deleted.
                        OrderHelpAty.this.finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors only hide the loading indicator, leaving the form as it was so
                        // the user can try again.
                        hideloading();
                    }
                }, false);
            } else {

                // The outcome arrives through onSucess or onError below.
                mNetPresenter.postOrderHelpMsg(params);

            }

        }
    }

    /**
     * Checks order number, message, name, email and phone in that order and stops at the first
     * failure. Only the email check shows a toast, for a blank or non-email value; the other
     * failures return false silently.
     */
    private boolean checkParams(OrderHelpParams params){
        if(params.getOrder_sn()== null || TextUtils.isEmpty(params.getOrder_sn())){
            return false;
        }

        if(params.getMessage()== null || TextUtils.isEmpty(params.getMessage())){
            return false;
        }

        if(params.getUser_name()== null || TextUtils.isEmpty(params.getUser_name())){
            return false;
        }

        if(params.getEmail()== null || TextUtils.isEmpty(params.getEmail()) || !CommonUtil.isEmail(params.getEmail())){
            CommonUtil.ToastS(R.string.app_signin_note1);
            return false;
        }

        if(params.getPhone()== null || TextUtils.isEmpty(params.getPhone())){
            return false;
        }

        return true;
    }
    /**
     * Asks whether replies for this ticket should arrive by email or push, logs the choice, sends
     * it with ticketEmailStatus and closes the screen once that succeeds.
     */
    private void showNoticeDialog(final String ticket){


        // The title is formatted with the email currently in the form, not the parcel email.
        final FDDialogFragment fragment = DialogFactory.INSTANCE.createDialogStyleABCD(OrderHelpAty.this, null,
                String.format(getStr(R.string.app_notification_Inquiry_title),mDataBinding.helpEmailEdit.getText().toString()),
                getStr(R.string.app_notification_Inquiry_push),
                getStr(R.string.app_notification_Inquiry_email), false,
                Typeface.DEFAULT, Typeface.DEFAULT, getResources().getColor(R.color.color_f88980), getResources().getColor(R.color.color_666666),
                false, (isEmail) -> {

                    if(isEmail){
                        AnalyticsAssistUtil.logEvent("help_receive_w_push_email");
                    } else {
                        AnalyticsAssistUtil.logEvent("help_receive_w_push");
                    }

                    showloading();
                    mNetPresenter.ticketEmailStatus(isEmail, ticket, new FdBasePresenter.OnRrefreshListener() {
                        @Override
                        public void onRrefresh(Object data) {

                            dismissProgressDialog();
                            CommonUtil.ToastS(R.string.app_acc_needhelp_msg_sent);

                            finish();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            hideloading();
                        }
                    });
                    return null;
                });

        FragmentManager fm = getSupportFragmentManager();
        // Shown only while the activity is not finishing, which avoids a fragment transaction on a
        // closing screen.
        if (!isFinishing() && fm != null) {

            AnalyticsAssistUtil.logEvent("help_receive_w_qty");

            fragment.show(fm, "");
        }
    }

    /**
     * Every success clears the progress dialog; only a HelpResultBean, the result of posting the
     * help message, opens the notice dialog with its ticket id.
     */
    @Override
    public void onSucess(final Object data, int requestCode) {
        dismissProgressDialog();

        if(data instanceof HelpResultBean) {
            showNoticeDialog(((HelpResultBean) data).getTicket_id());
        }

    }

    /**
     * The server message is shown only for error code 10027; other errors just clear the progress
     * dialog.
     */
    @Override
    public void onError(int errorCode, String retMsg, int id) {
        dismissProgressDialog();

        if(errorCode == 10027){
            CommonUtil.ToastS(retMsg);
        }
    }

    /**
     * Inner, not static, so onClickView can forward to this activity's onViewClick.
     */
    public class ModuleAdapter{

        public ObservableField<String> selFirstSubjectTextStr=new ObservableField<>();
        public ObservableField<String> selSecondSubjectTextStr=new ObservableField<>();
        public ObservableField<String> selCancelReasonTextStr=new ObservableField<>();
        public ObservableBoolean isRequireGoodsId = new ObservableBoolean();
        public ObservableBoolean isRequireReason = new ObservableBoolean();

        public void onClickView(View view){
            OrderHelpAty.this.onViewClick(view);
        }
    }

    /**
     * Pairs the id sent to the server with the label the user sees.
     */
    public static class OrderHelpReason{

        protected int reason_id;

        protected String key;

        public OrderHelpReason(int reason_id, String key) {
            this.reason_id = reason_id;
            this.key = key;
        }

        /**
         * The wheel popup and reasonSubjectEt both show this label.
         */
        @Override
        public String toString(){
            return key;
        }
    }

    boolean orderPaidNoShippedCancelFlag;
}
