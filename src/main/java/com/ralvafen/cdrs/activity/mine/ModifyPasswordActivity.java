/*
 * Changes the query password. Three watchers save the raw text of the original, new and confirm
 * boxes, and once all three are non-empty they turn submit blue and enable it. A click runs
 * validate, which fills original and newPass. Only if validation passes does onViewClicked build a
 * JSONObject and send it through mRequestManager. On success a tick icon shows for one second,
 * then the activity stack is cut back to HomeActivity and the stored isLogin flag is set to false.
 */
package com.ralvafen.cdrs.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.base.BaseActivity;
import com.ralvafen.cdrs.activity.base.HomeActivity;
import com.ralvafen.cdrs.entity.BaseEntity;
import com.ralvafen.cdrs.request.RequestCallBack;
import com.ralvafen.cdrs.util.ActivityHelper;
import com.ralvafen.cdrs.util.SPUtils;
import com.ralvafen.cdrs.util.ToastUtils;
import com.ralvafen.cdrs.view.TitleBar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改密码
 */
public class ModifyPasswordActivity extends BaseActivity {

    @BindView(R.id.my_title)
    TitleBar myTitle;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.modify_original)
    EditText modifyOriginal;
    @BindView(R.id.modify_new)
    EditText modifyNew;
    @BindView(R.id.modify_new_second)
    EditText modifyNewSecond;
    @BindView(R.id.modify_dis_match)
    TextView modifyDisMatch;
    @BindView(R.id.modify_success)
    ImageView modifySuccess;
    /**
     * Set by validate and read by onViewClicked, so validate must run before the request is built.
     */
    private String original;
    private String newPass;
    /**
     * Untrimmed text saved by the watchers and used only to decide when to enable submit.
     */
    private String originalText;
    private String newText;
    private String confirmText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        myTitle.setDividerColor(Color.GRAY);
        myTitle.setTitleColor(getResources().getColor(R.color.white));
        myTitle.setTitle(getString(R.string.modify_password));
        myTitle.setLeftImageResource(R.mipmap.arrow_left);
        myTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHelper.getInstance().popActivity();
            }
        });

        modifyOriginal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher saves its own box and then runs the same three-way check. The text
                // is not trimmed, so "  " counts as filled here. validate is what rejects blank
                // input when the user clicks.
                originalText = s.toString();
                if (!TextUtils.isEmpty(originalText) && !TextUtils.isEmpty(newText) && !TextUtils.isEmpty(confirmText)) {
                    btnSubmit.setBackgroundColor(getResources().getColor(R.color.common_blue));
                    btnSubmit.setEnabled(true);
                }
            }
        });

        modifyNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                newText = s.toString();
                if (!TextUtils.isEmpty(originalText) && !TextUtils.isEmpty(newText) && !TextUtils.isEmpty(confirmText)) {
                    btnSubmit.setBackgroundColor(getResources().getColor(R.color.common_blue));
                    btnSubmit.setEnabled(true);
                }
            }
        });

        modifyNewSecond.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                confirmText = s.toString();
                if (!TextUtils.isEmpty(originalText) && !TextUtils.isEmpty(newText) && !TextUtils.isEmpty(confirmText)) {
                    btnSubmit.setBackgroundColor(getResources().getColor(R.color.common_blue));
                    btnSubmit.setEnabled(true);
                }
            }
        });
    }


    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        if (validate()) {
            // The parameters use the original and newPass values that validate has just set from
            // the trimmed box contents.
            JSONObject params = new JSONObject();
            try {
                params.put("aac001", SPUtils.get(ModifyPasswordActivity.this, "loginNum", ""));//社保编号
                params.put("jybh", "cdsi0003008");//交易编号
                params.put("yae096_old", original);
                params.put("yae096_new", newPass);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the success callback is overridden here, and BaseEntity is passed as the type
            // used to parse the reply.
            mRequestManager.loadForRequest(this, params, BaseEntity.class, new RequestCallBack<BaseEntity>() {
                @Override
                public void requestSuccess(String json) {
                    modifySuccess.setVisibility(View.VISIBLE);
                    // new Handler() posts to the calling thread's looper, so after 1000 ms the
                    // icon is hidden on the UI thread. Then every activity except HomeActivity is
                    // popped and isLogin is cleared.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            modifySuccess.setVisibility(View.GONE);
                            ActivityHelper.getInstance().popAllActivityExceptOne(HomeActivity.class);
                            SPUtils.put(ModifyPasswordActivity.this, "isLogin", false);
                        }
                    }, 1000);
                }
            });
        }
    }

    /**
     * Stops at the first failure and shows one toast for it. The checks run in order: each box is
     * non-empty, the two new entries match, the new password differs from the original, and each
     * password is exactly 8 characters. For example, "12345678" then "abcdefgh" twice passes.
     * "abc" entered twice fails the length check with the new-password format toast. Trimming
     * means " 12345678 " counts as 8 characters.
     */
    private boolean validate() {
        boolean validate = false;
        original = modifyOriginal.getText().toString().trim();
        if (TextUtils.isEmpty(original)) {
            ToastUtils.showToast(this, "原查询密码不能为空");
        } else {
            // newPass is only read once the original box is non-empty, so an early failure leaves
            // the previous value in place while validate returns false.
            newPass = modifyNew.getText().toString().trim();
            if (TextUtils.isEmpty(newPass)) {
                ToastUtils.showToast(this, "新查询密码不能为空");
            } else {
                String newPassSecond = modifyNewSecond.getText().toString().trim();
                if (TextUtils.isEmpty(newPassSecond)) {
                    ToastUtils.showToast(this, "确认新查询密码不能为空");
                } else {
                    if (!newPass.equals(newPassSecond)) {
                        ToastUtils.showToast(this, "两次输入不一致请重新输入");
                    } else if (original.equals(newPassSecond)) {
                        ToastUtils.showToast(this, "新密码不能与原始密码一致");
                    } else if (original.length() != 8) {
                        ToastUtils.showToast(this, "原始密码格式不正确");
                    } else if (newPass.length() != 8) {
                        ToastUtils.showToast(this, "新密码格式不正确");
                    } else if (newPassSecond.length() != 8) {
                        ToastUtils.showToast(this, "新密码格式不正确");
                    } else {
                        validate = true;
                    }

                }
            }
        }
        return validate;
    }


}
