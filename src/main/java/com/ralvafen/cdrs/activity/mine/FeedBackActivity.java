/*
 * Shows the feedback screen and sends the user's text to the server. After each edit, a watcher
 * updates the character count label and enables submit only while the trimmed text is non-empty. A
 * click checks the length, then posts the text with the two stored login values as JSON to
 * GlobalConfig.ADVICE. A reply whose code is "0" closes the screen through ActivityHelper, and an
 * error or any other code shows a retry toast.
 */
package com.ralvafen.cdrs.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvafen.cdrs.GlobalConfig;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.base.BaseActivity;
import com.ralvafen.cdrs.entity.BaseEntity;
import com.ralvafen.cdrs.util.ActivityHelper;
import com.ralvafen.cdrs.util.JsonUtil;
import com.ralvafen.cdrs.util.SPUtils;
import com.ralvafen.cdrs.util.ToastUtils;
import com.ralvafen.cdrs.util.Utils;
import com.ralvafen.cdrs.view.TitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.my_title)
    TitleBar myTitle;
    @BindView(R.id.feedback_et)
    EditText feedbackEt;
    @BindView(R.id.feedback_et_num)
    TextView feedbackEtNum;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        // Must run before initData, because initData uses the bound fields straight away.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        myTitle.setDividerColor(Color.GRAY);
        myTitle.setTitleColor(getResources().getColor(R.color.white));
        myTitle.setTitle(getString(R.string.about_feed_back));
        myTitle.setLeftImageResource(R.mipmap.arrow_left);
        myTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow leaves closing the screen to ActivityHelper.popActivity.
                ActivityHelper.getInstance().popActivity();
            }
        });

        feedbackEt.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs after every edit: Utils.textNumCommon refreshes the count label, then the
            // submit button's state is checked again.
            public void afterTextChanged(Editable s) {
                Utils.textNumCommon(FeedBackActivity.this, s, feedbackEtNum);
                btnStateChange();
            }
        });

    }

    /**
     * Trims first, so text of only spaces counts as empty: "   " becomes "" and submit is
     * disabled.
     */
    private void btnStateChange() {
        if (TextUtils.isEmpty(feedbackEt.getText().toString().trim())) {
            btnSubmit.setEnabled(false);
        } else {
            btnSubmit.setEnabled(true);
        }
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        String text = feedbackEt.getText().toString().trim();
        // The limit applies to trimmed text. 200 characters are sent, while 201 show the
        // over-limit toast and send nothing.
        if (text.length() <= 200) {
            // SPUtils.get returns the values stored under "loginNum" and "loginName", or the ""
            // default. The casts expect both stored values to be Strings.
            FeedBackEntity feedBackEntity
                    = new FeedBackEntity((String) SPUtils.get(FeedBackActivity.this, "loginNum", ""), (String) SPUtils.get(FeedBackActivity.this, "loginName", ""), text);
            String jsonData = JsonUtil.objectToJson(feedBackEntity);
            // Sends a single form parameter, "data", that holds the whole JSON body.
            OkHttpUtils
                    .post()//
                    .url(GlobalConfig.ADVICE)//
                    .addParams("data", jsonData)//
                    .build()//
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtils.showToast(FeedBackActivity.this, "请重试");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Reads only the code field of the reply and treats the string "0" as
                            // success.
                            String code = JsonUtil.jsonToBean(response, BaseEntity.class).getCode();
                            if ("0".equals(code)) {
                                ToastUtils.showToast(FeedBackActivity.this, "意见已受理");
                                ActivityHelper.getInstance().popActivity();
                            } else {
                                ToastUtils.showToast(FeedBackActivity.this, "请重试");
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(this, "内容已超过最大限制");
        }
    }

    /**
     * Request model turned into JSON by JsonUtil.objectToJson. The constructor's arguments are
     * stored in the order userId, pMiId, content.
     */
    public class FeedBackEntity extends BaseEntity{
        private String userId;
        private String pMiId;
        private String content;
        public FeedBackEntity(String userId, String pMiId, String content) {
            this.userId = userId;
            this.pMiId = pMiId;
            this.content = content;
        }
    }
}
