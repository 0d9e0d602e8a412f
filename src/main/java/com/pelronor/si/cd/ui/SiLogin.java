/*
 * Builds a social security account login screen entirely in code and reports its outcome to the
 * rest of the app. onCreate assembles one scrolling column holding card-number and password rows,
 * a hidden new-phone row, a hidden SMS-code row, a button and a forgot-password row. The mode
 * field chooses what back does and what sendVerifyCode checks; showLoginMode and showRebindMode
 * toggle rows for it, while showBindPhoneMode replaces the column outright. login, register,
 * changePhone and sendVerifyCode each validate inputs, build a JSON request tagged by jybh, show a
 * dialog and hand it to CdSi.callBusiness with a callback holding this activity. socialCardNumber
 * and queryPassword carry values between those calls, and sendResult returns the final JSON as
 * both activity result and broadcast.
 */
package com.pelronor.si.cd.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelronor.si.cd.bus.CdSi;
import com.pelronor.si.cd.util.AccountStorage;
import com.pelronor.si.cd.util.ButtonDrawables;
import com.pelronor.si.cd.util.DisplayUtils;
import com.pelronor.si.cd.util.PhoneValidator;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;

/**
 * Silences lint about hard-coded LEFT and RIGHT gravity, which createForgotPasswordRow and
 * createRebindLink use.
 */
@SuppressLint("RtlHardcoded")
public class SiLogin extends Activity {
	/**
	 * Mode values are 0 for login, 1 for rebind (STATE_REBIND, declared further down) and 2 for
	 * verifying; handleBack branches on them.
	 */
	private static final int STATE_LOGIN = 0; //登录状态
	private static final int STATE_VERIFYING = 2;

	/**
	 * sendResult tests the incoming code with equals against this value, so only the exact string
	 * "1" makes it parse result as JSON.
	 */
	static String successCodeValue = "1";   // 成功回调码
	private static final String SUCCESS_CODE = "1";  // 成功code
	private static final String TOKEN_INVALID_CODE = "-3";
	/**
	 * Serves both as the code handleBack passes to sendResult and as the "code" written into the
	 * failure JSON.
	 */
	private static String FAILURE_CODE="-1";  // 失败回调码
	/**
	 * Registered in onCreate for CDSILOGINBACK_ACTION and unregistered in onDestroy.
	 */
	public CdSi.LoginBackBroadcastReceiver loginBackReceiver;
	/**
	 * Created on first use by sendLoginBackBroadcast and reused for every later broadcast.
	 */
	Intent backIntent;
	private EditText socialCardInput; //社保卡编号
	private EditText queryPasswordInput;//查询密码
	private EditText phoneInput;// 手机号码
	private EditText verifyCodeInput;// 短信验证码
	/**
	 * Reassigned: onCreate stores the login button here and showBindPhoneMode swaps in a new
	 * submit button, so mode methods act on whichever was assigned last.
	 */
	Button submitButton; // 提交按钮
	Button loginButton;
	Button getCodeButton; // 获取验证码
	/**
	 * Each request overwrites this with a fresh dialog, so it refers to the most recently shown
	 * one.
	 */
	Dialog progressDialog; // 进度对话框
	private LinearLayout rebindPhoneLayout; //手机重新绑定布局
	private LinearLayout verifyCodeLayout; //验证码输入布局
	/**
	 * Shown in login mode, hidden in rebind mode.
	 */
	private View forgotRow;  // 忘记社保查询密码[重新绑定社保的父视图]
	int mode = STATE_LOGIN;  // 当前界面模式
	private LinearLayout contentLayout;
	int countdownTotal = 90; // 验证码时间计数器 总数
	/**
	 * Field initializers run top to bottom, so this starts at countdownTotal's 90.
	 */
	int countdownLeft = countdownTotal; // 剩余时间
	private TextView titleView; //标题
	/**
	 * Empty by default; sendResult copies it into the result only when it is non-empty.
	 */
	private String callBackId = ""; // 回调 id

	/**
	 * LoginHandler gets this activity; the annotation only mutes lint's warning about Handler
	 * subclasses.
	 */
	@SuppressLint("HandlerLeak")
	private Handler timerHandler = new LoginHandler(this);

	/**
	 * 处理返回
	 */
	final void handleBack() {
		// In rebind mode back only returns to the login form; in verifying mode it does nothing;
		// in any other mode it reports failure and closes. Example: mode 1 calls showLoginMode,
		// mode 0 sends "-1" and finishes.
		if (mode == SiLogin.STATE_REBIND) {
			showLoginMode();
		} else {
			if (mode != STATE_VERIFYING) {
				// "-1" never equals "1", so sendResult takes the failure branch and the null
				// result is never parsed.
				this.sendResult(SiLogin.FAILURE_CODE, null);
				this.finish();
			}
		}
	}

	/**
	 * 显示登录
	 */
	private void showLoginMode() {
		// Reverses showRebindMode, including re-enabling the button that showRebindMode disabled.
		this.mode = STATE_LOGIN;
		this.forgotRow.setVisibility(View.VISIBLE);
		this.rebindPhoneLayout.setVisibility(View.GONE);
		this.verifyCodeLayout.setVisibility(View.GONE);
		this.submitButton.setBackgroundDrawable(ButtonDrawables.getEnabledButtonDrawable());// 设置背景
		this.submitButton.setEnabled(true); // 设置可点击
		this.submitButton.setText("登  录");
		this.titleView.setText("用户登录");
	}

	/**
	 * 显示重新绑定手机号
	 */
	final void showRebindMode() {
		// The button is left disabled here; among the shown methods only showLoginMode enables it
		// again.
		this.mode = STATE_REBIND; // 设置绑定手机 账号
		this.forgotRow.setVisibility(View.GONE);
		this.rebindPhoneLayout.setVisibility(View.VISIBLE);
		this.verifyCodeLayout.setVisibility(View.VISIBLE);
		this.submitButton.setText("提  交");
		this.submitButton.setBackgroundDrawable(ButtonDrawables.getDisabledButtonDrawable());
		this.submitButton.setEnabled(false);
		this.titleView.setText("重新绑定手机号");
	}

	/**
	 * 显示手机号码绑定
	 */
	final void showBindPhoneMode() {
		// Removes every row, including the card and password inputs, but their fields still
		// reference the detached views and keep their text.
		this.contentLayout.removeAllViews();
		this.titleView.setText("手机号码绑定");
		// createBindPhoneRow and createVerifyCodeRow reassign phoneInput, verifyCodeInput and
		// getCodeButton, so register reads these new views.
		this.contentLayout.addView(this.createBindPhoneRow());
		this.contentLayout.addView(this.createVerifyCodeRow());
		// The new button carries SubmitClickListener instead of the LoginClickListener set by
		// setListeners, and it starts disabled.
		this.submitButton = this.createSubmitButton();
		this.contentLayout.addView(this.submitButton);
	}

	/**
	 * 创建一个 输入框的根视图
	 * @return 输入框的根视图
	 */
	private LinearLayout createInputRow() {
		// Produces a 48dp-high horizontal row with 2dp vertical padding and a 10dp top margin;
		// because the params are attached here, callers can fetch them with getLayoutParams, cast
		// them and change them.
		LinearLayout inputRow = new LinearLayout(this.getApplicationContext());
		// 创建
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(this.getApplicationContext(), 48.0F));
		inputRow.setOrientation(LinearLayout.HORIZONTAL);
		inputRow.setGravity(Gravity.CENTER_VERTICAL);
		int dp = DisplayUtils.dpToPx(this.getApplicationContext(), 2.0F);
		inputRow.setPadding(0, dp, 0, dp);
		layoutParams.topMargin = DisplayUtils.dpToPx(this.getApplicationContext(), 10.0F);
		inputRow.setLayoutParams(layoutParams);
		// 设置背景
		inputRow.setBackgroundDrawable(this.loadDrawable("editext_bg.png"));
		return inputRow;
	}

	/**
	 * 创建一个竖划线
	 * @return 竖划线 view
	 */
	private View createVerticalDivider() {
		// Divider is 1dp wide and 21dp tall with 17dp on each side, separating a row's icon from
		// its input.
		int heightDivider = DisplayUtils.dpToPx(this.getApplicationContext(), 21.0F);
		View divider = new View(this.getApplicationContext());
		LayoutParams dividerParams = new LayoutParams(DisplayUtils.dpToPx(this.getApplicationContext(), 1.0F), heightDivider);
		dividerParams.leftMargin = dividerParams.rightMargin = DisplayUtils.dpToPx(this.getApplicationContext(), 17.0F);
		divider.setLayoutParams(dividerParams);
		divider.setBackgroundDrawable(new ColorDrawable(-5855578));
		return divider;
	}

	/**
	 * 创建验证中对话框
	 * @return  验证中对话框
	 */
	private Dialog createVerifyingDialog(){
		// Outside touches do not dismiss it, but the dialog stays cancelable by back, which is why
		// login attaches a cancel listener.
		ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setMessage("验证中...");
		// Runs before any show call, so it logs false.
		Log.e("JSONException","createLoadingDialog is Show = " + progressDialog.isShowing());
		return progressDialog;
	}

	/**
	 * 启动倒计时
	 */
	final void startCountdown () {
		// Posts only the first tick, message 1, one second out; further ticks depend on
		// LoginHandler.
		timerHandler.sendEmptyMessageDelayed(1,1000L);
	}

	/**
	 * 加载图片资源
	 * @param fileName 资源名称
	 * @return 返回加载的资源
	 */
	private Drawable loadDrawable(String fileName) {
		// Loads from the classpath under /com/pelronor/si/cd/drawable/ instead of Android
		// resources; try-with-resources closes the stream, and an IOException yields null, which
		// setBackgroundDrawable accepts as no background.
		try (InputStream in = this.getClass().getResourceAsStream("/com/pelronor/si/cd/drawable/" + fileName)) {
			return Drawable.createFromStream(in, null);
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * 创建图片小部件
	 * @param fileName  图片名称
	 * @param width imageview 宽度
	 * @param height  图片高度
	 * @return 创建的imageview实例
	 */
	private ImageView createIconView(String fileName, int width, int height) {
		ImageView icon = new ImageView(this.getApplicationContext());
		LayoutParams iconParams = new LayoutParams(width, height);
		icon.setLayoutParams(iconParams);
		// The margin is set after setLayoutParams, but it mutates the same params object, so the
		// 17dp left margin still applies at layout.
		iconParams.leftMargin = DisplayUtils.dpToPx(this.getApplicationContext(), 17.0F);
		icon.setBackgroundDrawable(this.loadDrawable(fileName));
		return icon;
	}

	/**
	 * 读取回调 id
	 * @param bundle 参数
	 */
	private void readCallBackId(Bundle bundle) {
		// Bundle.getString with a default yields "" when the key is missing.
		callBackId = bundle.getString("callBackId", "");
	}

	/**
	 * 提交回调信息
	 * @param code 结果编码
	 * @param result 成功时的结果 JSON
	 */
	final void sendResult(String code, String result) {
		// On success the server JSON replaces the empty object wholesale; otherwise a code and
		// message pair is built. Any exception is swallowed: for code "1" with unparseable result,
		// resultJson stays {} and callBackId is skipped, so "{}" is delivered.
		JSONObject resultJson = new JSONObject();

		try {
			if (code.equals(successCodeValue)) {
				resultJson = new JSONObject(result);
			} else {
				resultJson.put("code", FAILURE_CODE);
				resultJson.put("message", "登录失败");
			}

			if (!TextUtils.isEmpty(callBackId)) {
				resultJson.put("callBackId", callBackId);
			}
		} catch (Exception e) {
		}

		// One intent is both the activity result and a broadcast; setPackage limits the broadcast
		// to receivers in this app's package.
		Intent intent = new Intent(CdSi.CDSILOGIN_ACTION);
		intent.setPackage(getPackageName());
		intent.putExtra("result", resultJson.toString());
		// RESULT_OK is set on failure as well; success or failure is carried only by the JSON.
		setResult(Activity.RESULT_OK, intent);
		sendBroadcast(intent);
	}

	/**
	 * 展示弹出层
	 * @param message 内容
	 */
	final void showToast(String message) {
		Toast toast = Toast.makeText(this.getApplicationContext(), message, Toast.LENGTH_LONG);
		// Centers the long toast on screen instead of the default bottom position.
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	/**
	 * 创建一个进度条对话框
	 * @param text 进度条文本信息
	 * @return 进度条对话框
	 */
	private Dialog createProgressDialog(String text) {
		// Same setup as createVerifyingDialog but with caller text; sendVerifyCode uses it.
		ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setMessage(text);
		return progressDialog;
	}

	/**
	 * 设置监听
	 */
	private void setListeners() {
		// Must run after onCreate has assigned submitButton; it wires only that login button.
		this.submitButton.setOnClickListener(new LoginClickListener(this));
	}

	/**
	 * 创建竖直排列的布局线性布局
	 * @return  创建竖直排列的布局
	 */
	private LinearLayout createVerticalLayout() {
		// Full-size vertical column used as the root view in onCreate.
		LinearLayout contentLayout = new LinearLayout(this.getApplicationContext());
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setLayoutParams(layoutParams);
		return contentLayout;
	}

	/**
	 * 创建一个带左右内边距的竖直线性布局
	 * @return 一个带左右内边距的竖直线性布局
	 */
	private LinearLayout createPaddedLayout() {
		// Same as createVerticalLayout plus 16dp side padding; onCreate places it inside the
		// ScrollView as contentLayout.
		LinearLayout contentLayout = new LinearLayout(this.getApplicationContext());
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		int padding = DisplayUtils.dpToPx(this.getApplicationContext(), 16.0F);
		contentLayout.setPadding(padding, 0, padding, 0);
		contentLayout.setLayoutParams(layoutParams);
		return contentLayout;
	}

	/**
	 * 创建logo幅view
	 * @return  logo  竖直linearlayout
	 */
	private LinearLayout createLogoHeader() {
		// Stacks an 89 by 113 dp logo, 15dp from the top, above an 18sp centered name line with a
		// 5dp bottom margin.
		LinearLayout contentLayout = new LinearLayout(this.getApplicationContext());
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setLayoutParams(layoutParams);
		int logoWidth = DisplayUtils.dpToPx(this.getApplicationContext(), 89.0F);
		int logoHeight = DisplayUtils.dpToPx(this.getApplicationContext(), 113.0F);
		ImageView logoView = new ImageView(this.getApplicationContext());
		layoutParams = new LayoutParams(logoWidth, logoHeight);
		layoutParams.topMargin = DisplayUtils.dpToPx(this.getApplicationContext(), 15.0F);
		logoView.setLayoutParams(layoutParams);
		logoView.setBackgroundDrawable(this.loadDrawable("ic_si_logo.png"));
		contentLayout.addView(logoView);
		TextView nameView = new TextView(this.getApplicationContext());
		layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.bottomMargin = DisplayUtils.dpToPx(this.getApplicationContext(), 5.0F);
		nameView.setLayoutParams(layoutParams);
		nameView.setGravity(Gravity.CENTER);
		nameView.setTextColor(Color.parseColor("#333333"));
		nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
		nameView.setText("成都市人力资源和社会保障局");
		contentLayout.addView(nameView);
		return contentLayout;
	}

	/**
	 * 创建基础的输入框
	 * @return 输入框
	 */
	private EditText createBaseEditText() {
		// Null background removes the default EditText underline, so the row background from
		// createInputRow shows through; single line keeps the 48dp row height.
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		EditText inputField = new EditText(this.getApplicationContext());
		inputField.setLayoutParams(layoutParams);
		inputField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
		inputField.setTextColor(Color.parseColor("#333333"));
		inputField.setHintTextColor(Color.parseColor("#A7A7A7"));
		inputField.setBackgroundDrawable(null);
		inputField.setSingleLine(true);
		return inputField;
	}

	/**
	 * 创建社保卡编号输入框
	 * @return  社保卡编号输入框
	 */
	private EditText createIdCardInput() {
		EditText idCardInput = this.createBaseEditText();
		idCardInput.setHint("请输入社保卡编号");
		idCardInput.setInputType(InputType.TYPE_CLASS_TEXT);
		// setFilters replaces any existing filters; input is capped at 20 characters.
		idCardInput.setFilters(new InputFilter[]{new LengthFilter(20)});
		return idCardInput;
	}

	/**
	 * 创建密码输入框
	 * @return  密码输入框
	 */
	private EditText createPasswordInput() {
		EditText passwordField = this.createBaseEditText();
		passwordField.setHint("请输入社保查询密码");
		// Combining class TEXT with the password variation masks the characters; input is capped
		// at 10.
		passwordField.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
		passwordField.setFilters(new InputFilter[]{new LengthFilter(10)});
		return passwordField;
	}

	/**
	 * 创建手机号输入框
	 * @return  手机号输入框
	 */
	private EditText createPhoneInput() {
		EditText phoneField = this.createBaseEditText();
		phoneField.setHint("请输入手机号码");
		phoneField.setInputType(InputType.TYPE_CLASS_NUMBER);
		// Numeric keyboard and an 11-character cap.
		phoneField.setFilters(new InputFilter[]{new LengthFilter(11)});
		return phoneField;
	}

	/**
	 * 创建验证码输入框
	 * @return  验证码输入框
	 */
	private EditText createVerifyCodeInput() {
		EditText codeField = this.createBaseEditText();
		// The cast works because createBaseEditText attached LinearLayout.LayoutParams; weight 1
		// is set afterwards on that same object so the field takes the row's remaining width.
		LayoutParams codeParams = (LayoutParams) codeField.getLayoutParams();
		codeField.setLayoutParams(codeParams);
		codeParams.weight = 1.0F;
		codeField.setHint("请输入短信验证码");
		codeField.setInputType(InputType.TYPE_CLASS_NUMBER);
		// Caps the code at 6 characters, matching the exact length-6 check in register and
		// changePhone.
		codeField.setFilters(new InputFilter[]{new LengthFilter(6)});
		return codeField;
	}

	/**
	 * 创建获取验证码按钮
	 * @return 获取验证码按钮
	 */
	private Button createGetCodeButton() {
		// Minimum 100dp wide and 48dp tall so it lines up with the input row beside it.
		Button codeButton = new Button(this.getApplicationContext());
		codeButton.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		codeButton.setMinWidth(DisplayUtils.dpToPx(this.getApplicationContext(), 100.0F));
		codeButton.setMinHeight(DisplayUtils.dpToPx(this.getApplicationContext(), 48.0F));
		codeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
		codeButton.setTextColor(Color.WHITE);
		codeButton.setText("获取验证码");
		codeButton.setBackgroundDrawable(ButtonDrawables.getEnabledButtonDrawable());
		return codeButton;
	}

	/**
	 * 创建登录按钮
	 * @return  登录按钮
	 */
	private Button createLoginButton() {
		// Full-width button 10dp below the previous row; onCreate stores it as submitButton.
		Button loginButton = new Button(this.getApplicationContext());
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layoutParams.topMargin = DisplayUtils.dpToPx(this.getApplicationContext(), 10.0F);
		loginButton.setLayoutParams(layoutParams);
		loginButton.setMinHeight(DisplayUtils.dpToPx(this.getApplicationContext(), 48.0F));
		loginButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
		loginButton.setTextColor(Color.WHITE);
		loginButton.setText("登录");
		loginButton.setBackgroundDrawable(ButtonDrawables.getEnabledButtonDrawable());
		return loginButton;
	}

	/**
	 * 创建提交按钮
	 * @return 提交按钮
	 */
	private Button createSubmitButton() {
		// Starts disabled with the disabled drawable; SubmitClickListener is attached here, not in
		// setListeners.
		Button submitButton = new Button(this.getApplicationContext());
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layoutParams.topMargin = DisplayUtils.dpToPx(this.getApplicationContext(), 30.0F);
		submitButton.setLayoutParams(layoutParams);
		submitButton.setMinHeight(DisplayUtils.dpToPx(this.getApplicationContext(), 48.0F));
		submitButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
		submitButton.setTextColor(Color.WHITE);
		submitButton.setText("提 交");
		submitButton.setOnClickListener(new SubmitClickListener(this));
		submitButton.setBackgroundDrawable(ButtonDrawables.getDisabledButtonDrawable());
		submitButton.setEnabled(false);
		return submitButton;
	}

	/**
	 * 创建右侧带提示的输入框视图
	 * @return   右侧带提示的输入框视图
	 */
	private LinearLayout createIdCardRow() {
		// Row is icon, divider, card input; the input is pre-filled from AccountStorage only when
		// a non-empty saved account exists.
		LinearLayout row = this.createInputRow();
		int iconSize = DisplayUtils.dpToPx(this.getApplicationContext(), 15.0F);
		ImageView icon = this.createIconView("ic_login_user.png", iconSize, iconSize);
		row.addView(icon);
		View divider = this.createVerticalDivider();
		row.addView(divider);
		this.socialCardInput = this.createIdCardInput();
		String savedAccount = AccountStorage.getSavedAccount(this.getApplicationContext());
		if (!TextUtils.isEmpty(savedAccount)) {
			this.socialCardInput.setText(savedAccount);
		}

		row.addView(this.socialCardInput);
		return row;
	}

	/**
	 * 创建右侧带提示的密码输入框视图
	 * @return  创建右侧带提示的密码输入框视图
	 */
	private LinearLayout createPasswordRow() {
		// Same layout as the card row, but never pre-filled.
		LinearLayout row = this.createInputRow();
		int iconSize = DisplayUtils.dpToPx(this.getApplicationContext(), 15.0F);
		ImageView icon = this.createIconView("ic_login_pwd.png", iconSize, iconSize);
		row.addView(icon);
		View divider = this.createVerticalDivider();
		row.addView(divider);
		this.queryPasswordInput = this.createPasswordInput();
		row.addView(this.queryPasswordInput);
		return row;
	}

	/**
	 * 创建右侧带提示的手机号输入框视图
	 * @return 创建右侧带提示的手机号输入框视图
	 */
	private LinearLayout createRebindPhoneRow() {
		// createPhoneInput's hint is overwritten here to ask for the new number.
		LinearLayout row = this.createInputRow();
		int iconSize = DisplayUtils.dpToPx(this.getApplicationContext(), 15.0F);
		ImageView icon = this.createIconView("ic_login_phone.png", iconSize, iconSize);
		row.addView(icon);
		View divider = this.createVerticalDivider();
		row.addView(divider);
		this.phoneInput = this.createPhoneInput();
		this.phoneInput.setHint("请输入新手机号码");
		row.addView(this.phoneInput);
		return row;
	}

	/**
	 * 绑定手机号 控件绑定区
	 * @return 合并后的绑定手机号线性布局
	 */
	private LinearLayout createBindPhoneRow(){
		// Raises the top margin from 10dp to 40dp by mutating the params already on the row.
		LinearLayout row = this.createInputRow();
		LayoutParams rowParams = (LayoutParams) row.getLayoutParams();
		rowParams.topMargin = DisplayUtils.dpToPx(this.getApplicationContext(), 40.0F);

		int iconSize = DisplayUtils.dpToPx(this.getApplicationContext(), 15.0F);
		ImageView icon = this.createIconView("ic_login_phone.png", iconSize, iconSize);
		row.addView(icon);

		View divider = this.createVerticalDivider();
		row.addView(divider);

		this.phoneInput = this.createPhoneInput();
		row.addView(this.phoneInput);
		return row;
	}

	/**
	 * 创建右侧带提示的忘记密码视图
	 * @return 忘记密码父视图
	 */
	private LinearLayout createForgotPasswordRow() {
		// A left-aligned forgot-password text with ForgotPasswordListener, followed by the rebind
		// link filling the rest of the line.
		LinearLayout forgotPwdLayout = new LinearLayout(this.getApplicationContext());
		LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		forgotPwdLayout.setOrientation(LinearLayout.HORIZONTAL);
		forgotPwdLayout.setGravity(Gravity.CENTER_VERTICAL);
		rowParams.topMargin = DisplayUtils.dpToPx(this.getApplicationContext(), 10.0F);
		forgotPwdLayout.setLayoutParams(rowParams);
		TextView forgotView = new TextView(this.getApplicationContext());
		LayoutParams forgotParams = new LayoutParams(LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(this.getApplicationContext(), 40.0F));
		forgotView.setGravity(Gravity.LEFT);
		forgotView.setLayoutParams(forgotParams);
		forgotView.setText("忘记查询密码?");
		forgotView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
		forgotView.setTextColor(Color.parseColor("#333333"));
		forgotView.setOnClickListener(new ForgotPasswordListener(this));
		forgotPwdLayout.addView(forgotView);
		forgotPwdLayout.addView(this.createRebindLink());
		return forgotPwdLayout;
	}

	/**
	 * 创建右侧带提示的验证码视图
	 * @return  验证码视图
	 */
	private LinearLayout createVerifyCodeRow() {
		// Outer row holds the input row and the get-code button; the input row's WRAP_CONTENT
		// width with weight 1 takes leftover space, its top margin is zeroed because the outer row
		// carries 10dp, and 10dp separates it from the button.
		LinearLayout row = new LinearLayout(this.getApplicationContext());
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setGravity(Gravity.CENTER_VERTICAL);
		params.topMargin = DisplayUtils.dpToPx(this.getApplicationContext(), 10.0F);
		row.setLayoutParams(params);
		LinearLayout inputRow = this.createInputRow();
		int iconSize = DisplayUtils.dpToPx(this.getApplicationContext(), 15.0F);
		ImageView icon = this.createIconView("ic_login_phone.png", iconSize, iconSize);
		inputRow.addView(icon);
		View divider = this.createVerticalDivider();
		inputRow.addView(divider);
		params = (LayoutParams) inputRow.getLayoutParams();
		params.width = LayoutParams.WRAP_CONTENT;
		params.weight = 1.0F;
		params.topMargin = 0;
		params.rightMargin = DisplayUtils.dpToPx(this.getApplicationContext(), 10.0F);
		inputRow.setLayoutParams(params);
		this.verifyCodeInput = this.createVerifyCodeInput();
		inputRow.addView(this.verifyCodeInput);
		this.getCodeButton = this.createGetCodeButton();
		// Reassigns getCodeButton, so after showBindPhoneMode it refers to the new button.
		this.getCodeButton.setOnClickListener(new GetCodeClickListener(this));
		row.addView(inputRow);
		row.addView(this.getCodeButton);
		return row;
	}

	/**
	 * 创建顶部导航栏目
	 * @return 导航栏目
	 */
	private RelativeLayout createTopBar() {
		// A 48dp bar: back button on the left with BackClickListener, and a full-size centered
		// title added after it.
		RelativeLayout topBarLayout = new RelativeLayout(this.getApplicationContext());
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(this.getApplicationContext(), 48.0F));
		topBarLayout.setBackgroundColor(Color.parseColor("#003f98"));
		topBarLayout.setLayoutParams(layoutParams);
		Button backButton = new Button(this.getApplicationContext());
		backButton.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		backButton.setTextColor(Color.WHITE);
		backButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
		backButton.setText("返回");
		backButton.setBackgroundDrawable(null);
		backButton.setMinWidth(DisplayUtils.dpToPx(this.getApplicationContext(), 80.0F));
		backButton.setOnClickListener(new BackClickListener(this));
		topBarLayout.addView(backButton);
		this.titleView = new TextView(this.getApplicationContext());
		layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		this.titleView.setLayoutParams(layoutParams);
		this.titleView.setGravity(Gravity.CENTER);
		this.titleView.setTextColor(Color.WHITE);
		this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
		// Initial title only; showLoginMode, showRebindMode and showBindPhoneMode replace it.
		this.titleView.setText("社保账户登录");
		topBarLayout.addView(this.titleView);
		return topBarLayout;
	}

	/**
	 * 创建重新绑定手机号监听
	 * @return 含监听器的重新绑定手机号textView
	 */
	private TextView createRebindLink(){
		// Fills the width with right gravity so its text sits at the far end of the forgot row.
		TextView linkView = new TextView(this.getApplicationContext());
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(this.getApplicationContext(), 40.0F));
		linkView.setGravity(Gravity.RIGHT);
		linkView.setLayoutParams(layoutParams);
		linkView.setText("重新绑定手机号");
		linkView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
		linkView.setTextColor(Color.parseColor("#333333"));
		linkView.setOnClickListener(new RebindClickListener(this));
		return linkView;
	}

	/**
	 * 登录按钮点击事件
	 * 验证参数是否合法，合法状态下调用登录业务
	 */
	final void login() {
		// Stores the card number and password in fields so a later register call can reuse them.
		// Empty card is checked first, then empty password, each with its own toast.
		this.socialCardNumber = this.socialCardInput.getText().toString();
		this.queryPassword = this.queryPasswordInput.getText().toString();

		if (TextUtils.isEmpty(this.socialCardNumber)) {
			this.showToast("请输入社保卡编号");
		} else if (TextUtils.isEmpty(this.queryPassword)) {
			this.showToast("请输入社保卡查询密码");
		} else {
			JSONObject request = new JSONObject();

			try {
				request.put("aac001", this.socialCardNumber);
				request.put("password", this.queryPassword);
				request.put("jybh", "sdklogin");
			} catch (JSONException e) {
				Log.e("JSONException",e.getMessage());
			}
			// 弹出验证中
			this.progressDialog = createVerifyingDialog();
			this.progressDialog.show();

			this.progressDialog.setOnCancelListener(new DialogCancelListener(this));
			CdSi.callBusiness(this.getApplicationContext(),request,new LoginCallback(this));
		}

	}

	/**
	 * 注册方法
	 */
	final void register() {
		// Reads phone and code from the current inputs but card and password from fields last set
		// by login, changePhone or sendVerifyCode, so one of those must run first or null is sent.
		// Checks: empty phone, PhoneValidator, then a code of exactly 6 characters; "12345" gives
		// the code-error toast.
		String phoneNumber = this.phoneInput.getText().toString();
		String verifyCode = this.verifyCodeInput.getText().toString();
		if (TextUtils.isEmpty(phoneNumber)) {
			this.showToast("请输入手机号码");
		} else if (!PhoneValidator.isValidPhone(phoneNumber)) {
			this.showToast("您输入的手机号码有误");
		} else if (!TextUtils.isEmpty(verifyCode) && verifyCode.length() == 6) {
			JSONObject request = new JSONObject();

			try {
				request.put("aac001", this.socialCardNumber);
				request.put("password", this.queryPassword);
				request.put("tel", phoneNumber);
				request.put("checkcode", verifyCode);
				request.put("jybh", "sdkreg");
			} catch (JSONException e) {
			}

			// Unlike login, no cancel listener is attached to this dialog.
			this.progressDialog = createVerifyingDialog();
			this.progressDialog.show();
			CdSi.callBusiness(this.getApplicationContext(), request, new RegisterCallback(this));
		} else {
			this.showToast("您输入的验证码有误");
		}

	}

	/**
	 * 修改手机
	 */
	final void changePhone() {
		// Re-reads all four inputs and checks card, password, phone and code in that order before
		// sending "sdkchangetel".
		this.socialCardNumber = this.socialCardInput.getText().toString();
		this.queryPassword = this.queryPasswordInput.getText().toString();
		String phoneNumber = this.phoneInput.getText().toString();
		String verifyCode = this.verifyCodeInput.getText().toString();
		if (TextUtils.isEmpty(this.socialCardNumber)) {
			this.showToast("请输入社保卡编号");
		} else if (TextUtils.isEmpty(this.queryPassword)) {
			this.showToast("请输入社保卡查询密码");
		} else if (TextUtils.isEmpty(phoneNumber)) {
			this.showToast("请输入手机号码");
		} else if (!PhoneValidator.isValidPhone(phoneNumber)) {
			this.showToast("您输入的手机号码有误");
		} else if (!TextUtils.isEmpty(verifyCode) && verifyCode.length() == 6) {
			JSONObject request = new JSONObject();

			try {
				request.put("aac001", this.socialCardNumber);
				request.put("password", this.queryPassword);
				request.put("tel", phoneNumber);
				request.put("checkcode", verifyCode);
				request.put("jybh", "sdkchangetel");
			} catch (JSONException e) {
			}

			this.progressDialog = createVerifyingDialog();
			this.progressDialog.show();
			CdSi.callBusiness(this.getApplicationContext(), request, new ChangePhoneCallback(this));
		} else {
			this.showToast("您输入的验证码有误");
		}

	}

	/**
	 * 发送短信验证码
	 */
	final void sendVerifyCode() {
		// Card and password are required only in rebind mode; in other modes whatever the inputs
		// hold, empty included, is sent. Once showBindPhoneMode removes those inputs, their text
		// is still read from the detached views.
		this.socialCardNumber = this.socialCardInput.getText().toString();
		this.queryPassword = this.queryPasswordInput.getText().toString();
		String phone = this.phoneInput.getText().toString();
		if (mode == SiLogin.STATE_REBIND) {
			if (TextUtils.isEmpty(this.socialCardNumber)) {
				this.showToast("请输入社保卡编号");
				return;
			}

			if (TextUtils.isEmpty(this.queryPassword)) {
				this.showToast("请输入社保卡查询密码");
				return;
			}
		}

		if (TextUtils.isEmpty(phone)) {
			this.showToast("请输入手机号码");
		} else if (!PhoneValidator.isValidPhone(phone)) {
			this.showToast("您输入的手机号码有误");
		} else {
			JSONObject json = new JSONObject();

			try {
				json.put("aac001", this.socialCardNumber);
				json.put("tel", phone);
				json.put("password", this.queryPassword);
				json.put("jybh", "sdkcheckcode");
			} catch (JSONException e) {
			}

			this.progressDialog = createProgressDialog("验证码获取中...");
			this.progressDialog.show();

			CdSi.callBusiness(this.getApplicationContext(),json,new VerifyCodeCallback(this));
		}

	}

	/**
	 * Package-visible, shared between the request methods above.
	 */
	String socialCardNumber;
	private String queryPassword;
	/**
	 * Mode value for the rebind-phone form, used by handleBack and sendVerifyCode.
	 */
	static final int STATE_REBIND = 1;

	public void sendLoginBackBroadcast() {
		// The intent is built once and reused; unlike sendResult, it has no package restriction.
		if (this.backIntent == null) {
			this.backIntent = new Intent(CdSi.CDSILOGINBACK_ACTION);
		}

		this.sendBroadcast(this.backIntent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters: contentLayout is created first, root is set as content and then filled,
		// the new-phone and code rows are added and then hidden so the screen opens in login mode,
		// and setListeners runs only after submitButton exists.
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.contentLayout = this.createPaddedLayout();
		LinearLayout root = this.createVerticalLayout();
		this.setContentView(root);
		root.addView(this.createTopBar());
		ScrollView scrollView = new ScrollView(this.getApplicationContext());
		LayoutParams scrollParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		scrollView.setPadding(0, 0, 0, DisplayUtils.dpToPx(this.getApplicationContext(), 10.0F));
		scrollView.setLayoutParams(scrollParams);
		scrollView.addView(this.contentLayout);
		root.addView(scrollView);
		this.contentLayout.addView(this.createIdCardRow());
		this.contentLayout.addView(this.createPasswordRow());
		this.rebindPhoneLayout = this.createRebindPhoneRow();
		this.contentLayout.addView(this.rebindPhoneLayout);
		this.verifyCodeLayout = this.createVerifyCodeRow();
		this.contentLayout.addView(this.verifyCodeLayout);
		this.submitButton = this.createLoginButton();
		this.contentLayout.addView(this.submitButton);
		this.forgotRow = this.createForgotPasswordRow();
		this.contentLayout.addView(this.forgotRow);
		this.rebindPhoneLayout.setVisibility(View.GONE);
		this.verifyCodeLayout.setVisibility(View.GONE);
		this.setListeners();
		// A restored state takes priority over intent extras when reading callBackId.
		if (savedInstanceState != null) {
			this.readCallBackId(savedInstanceState);
		} else if (this.getIntent() != null && this.getIntent().getExtras() != null) {
			this.readCallBackId(this.getIntent().getExtras());
		}

		IntentFilter filter = new IntentFilter(CdSi.CDSILOGINBACK_ACTION);
		// On a fresh instance the field is null, so the receiver is created and registered once
		// per activity.
		if (null == this.loginBackReceiver) {
			this.loginBackReceiver = new CdSi.LoginBackBroadcastReceiver();
			this.registerReceiver(this.loginBackReceiver, filter);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the receiver registered in onCreate.
		this.unregisterReceiver(this.loginBackReceiver);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled;
		// Back is always consumed and routed to handleBack, so in verifying mode the key has no
		// effect.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.handleBack();
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}

		return handled;
	}

	@Override
	protected void onRestoreInstanceState(Bundle bundle) {
		super.onRestoreInstanceState(bundle);
		// Without a default this yields null when the key is absent; sendResult's isEmpty check
		// treats null like empty.
		this.callBackId = bundle.getString("callBackId");
	}

	@Override
	protected void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		// Saved so readCallBackId or onRestoreInstanceState can recover it after the activity is
		// recreated.
		bundle.putString("callBackId", this.callBackId);
	}
}
