/*
 * The layout is bound by hand in initView and given a ModuleAdapter. Its onClick on the change
 * button starts doChangePassword, and its three flags drive the fields' clear icons.
 * doChangePassword checks the inputs in a fixed order, toasting and stopping at the first failure.
 * It then sends both hashed passwords through mNetPresenter, with a progress dialog shown until
 * the reply.
 */
package com.prirevik.fd.module.usercenter.settings;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.databinding.ActivityChangepasswordLayoutBinding;
import com.prirevik.fd.presenter.FdBasePresenter;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.SPUtils;

/**
 * Change password (settings; implicit action "<package>.changepass.aty"): the current password and
 * the new one typed twice. Passwords go to the server as MD5, as at login; the stored login
 * password follows the change.
 */
public class ChangePassAty extends BaseActivity {

    /**
     * Bounds are inclusive and apply to the new password only: 6 and 20 characters pass, 5 and 21
     * fail.
     */
    private static final int MIN_LENGTH = 6;
    private static final int MAX_LENGTH = 20;

    private ActivityChangepasswordLayoutBinding mBinding;
    private final ModuleAdapter mModule = new ModuleAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changepassword_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // The binding is made over the content frame's first child rather than by inflating the
        // layout again.
        mBinding = DataBindingUtil.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // If binding fails, the page gets no watchers or clear actions, and doChangePassword
        // returns at once.
        if (mBinding == null) {
            return;
        }
        mBinding.setModule(mModule);
        watch(mBinding.curPassEdit, mModule.isCurPassClearImgVisible);
        watch(mBinding.newPassEdit, mModule.isNewPassClearImgVisible);
        watch(mBinding.reenterPassEdit, mModule.isReenterPassClearImgVisible);
        // Setting empty text runs the field's watcher, which hides that field's clear icon again.
        mBinding.curPassClearImg.setOnClickListener(v -> mBinding.curPassEdit.setText(""));
        mBinding.newPassClearImg.setOnClickListener(v -> mBinding.newPassEdit.setText(""));
        mBinding.reenterPassClearImg.setOnClickListener(v -> mBinding.reenterPassEdit.setText(""));
    }

    /** The clear icon of a field shows while the field holds text. */
    private void watch(EditText editText, ObservableBoolean clearVisible) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null or empty Editable gives false, so deleting the last character hides the
                // icon.
                clearVisible.set(s != null && s.length() > 0);
            }
        });
    }

    @Override
    protected void onInit() {
        if (mTitleBarUtil != null) {
            mTitleBarUtil.setTitleText(getString(R.string.app_change_password_title));
        }
    }

    @Override
    protected void onViewClick(View v) {
    }

    private void doChangePassword() {
        if (mBinding == null) {
            return;
        }
        String cur = mBinding.curPassEdit.getText().toString();
        String pass = mBinding.newPassEdit.getText().toString();
        String again = mBinding.reenterPassEdit.getText().toString();
        // Fields are checked as typed, spaces included; any empty field stops the flow before the
        // length check.
        if (TextUtils.isEmpty(cur) || TextUtils.isEmpty(pass) || TextUtils.isEmpty(again)) {
            CommonUtil.ToastS(R.string.app_login_password_required);
            return;
        }
        if (pass.length() < MIN_LENGTH || pass.length() > MAX_LENGTH) {
            CommonUtil.ToastS(R.string.app_login_password_length_error);
            return;
        }
        // The match is checked after the length, so "abc" and "abd" report a length error first.
        if (!pass.equals(again)) {
            CommonUtil.ToastS(R.string.app_change_password_not_match);
            return;
        }
        showProgressDialog();
        // Both passwords are sent as CommonUtil.md5 hashes; the current one is never
        // length-checked.
        mNetPresenter.changePassword(CommonUtil.md5(cur), CommonUtil.md5(pass), new FdBasePresenter.OnRrefreshListener() {
            @Override
            public void onRrefresh(Object data) {
                dismissProgressDialog();
                // The stored login password is the plain new text, saved only on success and
                // before the page closes.
                SPUtils.putString("user_password", pass);
                CommonUtil.ToastS(R.string.app_change_password_success);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
                // A failure with an empty message shows the incorrect-password text instead.
                CommonUtil.ToastS(TextUtils.isEmpty(msg) ? getString(R.string.app_login_incorrect_password) : msg);
            }
        });
    }

    /** Bound as the layout's "module" variable. */
    public class ModuleAdapter {
        public final ObservableBoolean isCurPassClearImgVisible = new ObservableBoolean(false);
        public final ObservableBoolean isNewPassClearImgVisible = new ObservableBoolean(false);
        public final ObservableBoolean isReenterPassClearImgVisible = new ObservableBoolean(false);

        public void onClick(View view) {
            // Clicks from other views bound to this handler are ignored.
            if (view.getId() == R.id.change_pass_btn) {
                doChangePassword();
            }
        }
    }
}
