/*
 * Shows the signed-in user's cached profile and lets them rename the account, change email or
 * password, delete the account, view membership, gold and creation details, or log out. onCreate
 * inflates the layout, copies the binding's views into fields, then reads the cached user JSON
 * from the application's AppHelper; with none it opens LoginActivity and finishes. Each profile
 * row opens a dialog, and the email, password and delete dialogs share one layout with an input, a
 * code field and a send-code button. Requests are posted through HttpClient to paths under
 * AppConfig.channel, and static nested callbacks parse the code and msg reply fields, show msg,
 * and on a sent code run a 60-second countdown on the send button.
 */
package com.app.htgjx2026.View;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.htgjx2026.Application.MyApplication;
import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityUserBinding;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.AppUtils;
import unnamed.DialogCodeBinding;
import unnamed.HttpCallback;
import unnamed.HttpClient;

public class UserActivity extends BaseActivity {

    /**
     * The static nested callbacks reach these through their activity reference;
     * UsernameUpdateCallback sets usernameText after a successful rename.
     */
    public TextView usernameText, emailText, vipTimeText, createdAtText,goldText;
    public LinearLayout logoutRow,deleteRow,goldRow,vipRow,usernameRow,passwordRow,emailRow,createdRow;
    /**
     * Holds the most recently started verification-code countdown, stored through setCodeTimer by
     * whichever send-code callback succeeded last.
     */
    public CountDownTimer codeTimer;
    public ActivityUserBinding binding;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The binding must exist before bindViews, which reads every view from it.
		binding = ActivityUserBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

        // Order matters: loadUserInfo writes into the fields that bindViews fills, so calling it
        // first would touch null views.
        bindViews();
        loadUserInfo();
	}
	
	 /**
	  * Copies each view reference out of the binding into the public fields; it sets no text or
	  * listeners.
	  */
	 private void bindViews() {

		 usernameText = binding.usernameText;
		 emailText = binding.emailText;
		 vipTimeText = binding.vipTimeText;

		 goldText = binding.goldText;

		 createdAtText = binding.createdAtText;
		 usernameRow = binding.usernameRow;
		 emailRow = binding.emailRow;
		 goldRow = binding.goldRow;
		 createdRow = binding.createdRow;
		 vipRow = binding.vipRow;
		 passwordRow = binding.passwordRow;
		 deleteRow = binding.deleteRow;
		 logoutRow = binding.logoutRow;

    }

    private void loadUserInfo() {
        AppHelper helper = MyApplication.getAppHelper();
        JSONObject userJson = helper.getUserInfo();
        if (userJson != null) {
            // All five reads share one try, so a missing key stops the views after it from being
            // filled and only prints a trace.
            try {
                usernameText.setText(userJson.getString("user"));
                emailText.setText(userJson.getString("email"));
                vipTimeText.setText(userJson.getString("vip_time"));
                goldText.setText(userJson.getString("gold"));
                createdAtText.setText(userJson.getString("created_at"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
			// With no cached user, LoginActivity is opened on top and this activity is
			// finished.
			startActivity(new Intent(UserActivity.this,LoginActivity.class));
			finish();
		}

		// Every row captures the same userJson snapshot taken here. Later server-side changes are
		// not seen by these dialogs, except a new user name, which UsernameUpdateCallback writes
		// into it.
		usernameRow.setOnClickListener(v -> showChangeUsernameDialog(userJson,v));
		emailRow.setOnClickListener(v -> showChangeEmailDialog(userJson,v));
		vipRow.setOnClickListener(v -> showVipDialog(userJson,v));
		goldRow.setOnClickListener(v -> showGoldDialog(userJson,v));
		createdRow.setOnClickListener(v -> showCreatedDialog(userJson,v));
		passwordRow.setOnClickListener(v -> showChangePasswordDialog(userJson,v));
		deleteRow.setOnClickListener(v -> showDeleteAccountDialog(userJson,v));
		logoutRow.setOnClickListener(v -> logout(helper,v));
		
    }
	
	/**
	 * Confirm hands the input view to submitNewUsername; the cancel and extra handlers are empty.
	 */
	public final void showChangeUsernameDialog(JSONObject userInfo,View v) {
		AppUtils.showInputDialog(
			this,
			"修改用户名",
			"每修改一次消耗5金币",
			true, 
			"确定", 
			"取消",  
			null,  
			view -> submitNewUsername(userInfo,view),
			 view ->onUsernameDialogCancel(view),
			 view ->onUsernameDialogExtra(view)
		);


	}

	/**
	 * Sends the current name and token from userInfo plus the new name. Because
	 * UsernameUpdateCallback writes the new name back into the same object, a second rename in one
	 * session sends the updated current name. A null userInfo sends nothing and shows nothing.
	 */
	public final void submitNewUsername(JSONObject userInfo,View v) {
		// the input dialog hands over the entered text as the view's tag
		String str = (String) v.getTag();
		if (!TextUtils.isEmpty(str)) {
			if (userInfo != null) {
				try {
					HashMap<String,String> map = new HashMap<>();
					map.put("user",userInfo.getString("user"));
					map.put("token",userInfo.getString("token"));
					map.put("new_username",str);
					// The callback gets the same userInfo object and the requested name so it can
					// apply them only once the server confirms.
					HttpClient.getInstance().post(AppConfig.channel+"api/update_username.php", new UsernameUpdateCallback(UserActivity.this,userInfo,str), map);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}else{
			Toast.makeText(UserActivity.this,"内容不能为空",Toast.LENGTH_SHORT).show();
		}
	}
	
	private static void onUsernameDialogCancel(View v){}

	private static void onUsernameDialogExtra(View v){}
	
	/**
	 * Builds a dialog from the shared code layout: textInput1 takes the new email, button1 closes
	 * it, button2 submits, and the code button asks for a code to the typed address.
	 */
	public final void showChangeEmailDialog(JSONObject userInfo,View view){
		DialogCodeBinding dialogLoadingBinding = DialogCodeBinding.inflate(LayoutInflater.from(this));
		AlertDialog dialog = new MaterialAlertDialogBuilder(this)
			.setView(dialogLoadingBinding.getRoot())
			.create();
		dialogLoadingBinding.title.setText("更换邮箱");
		dialogLoadingBinding.subTitle.setText("请妥善保管好你的账号");
		dialogLoadingBinding.textInputLayout1.setHint("请输入新的邮箱号");
		dialogLoadingBinding.codeFieldsButton.setOnClickListener(p1 ->sendEmailCode(dialogLoadingBinding,p1));

		dialogLoadingBinding.button1.setOnClickListener(p1 ->dismissEmailDialog(dialog,p1));
		dialogLoadingBinding.button2.setOnClickListener(p1 ->submitNewEmail(dialogLoadingBinding,userInfo,dialog,p1));
		
		// A non-cancelable dialog ignores back presses and outside taps, so it closes only through
		// button1 or a successful update.
		dialog.setCancelable(false); 
		dialog.show();
		// The dialog is widened to 90% of the screen; on a 1080-pixel-wide display that gives
		// (int)(1080 × 0.9) = 972 pixels.
		Window window = dialog.getWindow();
		if (window != null) {
			WindowManager.LayoutParams layoutParams = window.getAttributes();
			layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
			window.setAttributes(layoutParams);
		}
	}

	/**
	 * An empty address shows an error on the input layout and sends no request; otherwise the code
	 * is requested for the newly typed address, not the cached one.
	 */
	public final void sendEmailCode(DialogCodeBinding dialogLoadingBinding,View p1) {
		if (TextUtils.isEmpty(dialogLoadingBinding.textInput1.getText())){
			dialogLoadingBinding.textInputLayout1.setError("请输入内容");
			dialogLoadingBinding.textInputLayout1.setErrorEnabled(true);
		}else{
			HashMap<String,String> map = new HashMap<>();
			map.put("email",dialogLoadingBinding.textInput1.getText().toString());
			HttpClient.getInstance().post(AppConfig.channel+"api/send_verification_code.php", new SendEmailCodeCallback(UserActivity.this,dialogLoadingBinding), map);
		}
	}

	/**
	 * A request goes out only when both the email and code fields have text; user and token come
	 * from the cached JSON, the email and code from the dialog.
	 */
	public final void submitNewEmail(DialogCodeBinding dialogLoadingBinding,JSONObject userInfo,AlertDialog dialog,View p2) {
		if (TextUtils.isEmpty(dialogLoadingBinding.textInput1.getText())){
			Toast.makeText(UserActivity.this,"请输入新的邮箱号",Toast.LENGTH_SHORT).show();
		}else{
			if (TextUtils.isEmpty(dialogLoadingBinding.codeInput.getText())){

			}else{
				try {
					String email = dialogLoadingBinding.textInput1.getText().toString();
					String code = dialogLoadingBinding.codeInput.getText().toString();
					HashMap<String,String> map = new HashMap<>();
					map.put("user",userInfo.getString("user"));
					map.put("token",userInfo.getString("token"));
					map.put("email",email);
					map.put("code",code);
					HttpClient.getInstance().post(AppConfig.channel+"api/update_email.php", new UpdateEmailCallback(UserActivity.this,dialog), map);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}}
	}

	/**
	 * A reply with code "true" closes the email dialog and shows msg; any other code only shows
	 * msg, leaving the dialog open for another try.
	 */
	public static class UpdateEmailCallback implements HttpCallback{

		private final UserActivity activity;
		private final AlertDialog dialog;

		public UpdateEmailCallback(UserActivity activity, AlertDialog dialog) {
			this.activity = activity;
			this.dialog = dialog;
		}

		@Override
		public void onFailure(Exception e) {
			AppUtils.dismissCurrentDialog();
			e.printStackTrace();
		}

		@Override
		public void onSuccess(String data) {
			try {
				// A reply that is not JSON or lacks code or msg lands in the catch and shows a
				// fixed parameter-error toast instead of msg.
				JSONObject obj = new JSONObject(data);
				String code = obj.getString("code");
				String msg = obj.getString("msg");

				if (code.equals("true")) {
					dialog.dismiss();
					Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();

				}else{
					Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				Toast.makeText(activity,"参数有问题",Toast.LENGTH_SHORT).show();
			}
		}


	}

	public static void dismissEmailDialog(AlertDialog dialog,View p1) {
		dialog.dismiss();
	}
	
	/**
	 * Shows the cached expiry time; the third button opens VipInfoActivity. A missing vip_time key
	 * means no dialog appears, only a printed trace.
	 */
	public final void showVipDialog(JSONObject userInfo,View view){
		try {
			AppUtils.showAlertDialog(
				UserActivity.this,
				"会员时长",
				"会员有效期,如果已经充值,没有到账联系客服\n\n到期时间:"+userInfo.getString("vip_time"),
				true, 
				"确定", 
				"取消", 
				"前往购买",
				(dialog, which) ->onVipDialogOk(dialog,which),
				 (dialog, which) ->onVipDialogCancel(dialog,which),
				(dialog, which) ->openVipPurchase(dialog,which));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Does nothing; passed as the dialog's confirm action.
	 */
	public static void onVipDialogOk(DialogInterface p1,int which) {
	}

	public static void onVipDialogCancel(DialogInterface p1,int which) {
	}

	public final void openVipPurchase(DialogInterface p1,int which) {
		startActivity(new Intent(UserActivity.this,VipInfoActivity.class));
	}
	
	/**
	 * Shows the gold value cached when the screen loaded; the dialog's three handlers are all
	 * empty.
	 */
	public final void showGoldDialog(JSONObject userInfo,View view){
		try {
			AppUtils.showAlertDialog(
				UserActivity.this,
				"金币",
				"可以每天签到可以获取金币哦！\n\n当前金币:"+userInfo.getString("gold"),
				true, 
				"确定", 
				"取消", 
				null,
				(dialog, which) ->onGoldDialogOk(dialog,which),
			    (dialog, which) ->onGoldDialogCancel(dialog,which),
				(dialog, which) ->onGoldDialogExtra(dialog,which));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Does nothing; passed as the confirm action of the gold dialog.
	 */
	public static void onGoldDialogOk(DialogInterface p1,int which) {
	}

	public static void onGoldDialogCancel(DialogInterface p1,int which) {
	}

	public static void onGoldDialogExtra(DialogInterface p1,int which) {
	}
	
	/**
	 * Shows the cached registration time; a missing created_at key shows no dialog.
	 */
	public final void showCreatedDialog(JSONObject userInfo,View view){
		try {
			AppUtils.showAlertDialog(
				UserActivity.this,
				"创建时间",
				"你的账号注册时间\n\n"+userInfo.getString("created_at"),
				true, 
				"确定", 
				"取消", 
				null,
				(dialog, which) ->onCreatedDialogOk(dialog,which),
			    (dialog, which) ->onCreatedDialogCancel(dialog,which),
				(dialog, which) ->onCreatedDialogExtra(dialog,which));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Does nothing; passed as the confirm action of the creation-time dialog.
	 */
	public static void onCreatedDialogOk(DialogInterface p1,int which) {
	}

	public static void onCreatedDialogCancel(DialogInterface p1,int which) {
	}

	public static void onCreatedDialogExtra(DialogInterface p1,int which) {
	}
	
	/**
	 * Same shared layout as the email dialog, but textInput1 here holds the new password.
	 */
	public final void showChangePasswordDialog(JSONObject userInfo,View view){
		DialogCodeBinding dialogLoadingBinding = DialogCodeBinding.inflate(LayoutInflater.from(this));
		AlertDialog dialog = new MaterialAlertDialogBuilder(this)
			.setView(dialogLoadingBinding.getRoot())
			.create();
		dialogLoadingBinding.title.setText("更换密码");
		dialogLoadingBinding.subTitle.setText("请妥善保管好你的账号");
		dialogLoadingBinding.textInputLayout1.setHint("请输入新的密码");
		dialogLoadingBinding.codeFieldsButton.setOnClickListener(p1 ->sendPasswordCode(dialogLoadingBinding,userInfo,p1));

		dialogLoadingBinding.button1.setOnClickListener(p1 ->dismissPasswordDialog(dialog,p1));
		dialogLoadingBinding.button2.setOnClickListener(p1 ->submitNewPassword(dialogLoadingBinding,userInfo,dialog,p1));
		
		dialog.setCancelable(false); 
		dialog.show();
		Window window = dialog.getWindow();
		if (window != null) {
			WindowManager.LayoutParams layoutParams = window.getAttributes();
			layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
			window.setAttributes(layoutParams);
		}
	}

	/**
	 * The emptiness check is on the new-password field, yet the code is requested for the email
	 * stored in userInfo rather than anything typed.
	 */
	public final void sendPasswordCode(DialogCodeBinding dialogLoadingBinding,JSONObject userInfo,View p1) {
		if (TextUtils.isEmpty(dialogLoadingBinding.textInput1.getText())){
			dialogLoadingBinding.textInputLayout1.setError("请输入内容");
			dialogLoadingBinding.textInputLayout1.setErrorEnabled(true);
		}else{
			try {
				HashMap<String,String> map = new HashMap<>();
				map.put("email",userInfo.getString("email"));
				HttpClient.getInstance().post(AppConfig.channel+"api/send_verification_code.php", new SendPasswordCodeCallback(UserActivity.this,dialogLoadingBinding), map);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Sends only when both password and code are filled; the payload is user, token, the new
	 * password, the cached email and the code.
	 */
	public final void submitNewPassword(DialogCodeBinding dialogLoadingBinding,JSONObject userInfo,AlertDialog dialog,View p2) {
		if (TextUtils.isEmpty(dialogLoadingBinding.textInput1.getText())){
			Toast.makeText(UserActivity.this,"请输入新的密码",Toast.LENGTH_SHORT).show();
		}else{
			if (TextUtils.isEmpty(dialogLoadingBinding.codeInput.getText())){

			}else{
				try {
					String pass = dialogLoadingBinding.textInput1.getText().toString();
					String code = dialogLoadingBinding.codeInput.getText().toString();
					HashMap<String,String> map = new HashMap<>();
					map.put("user",userInfo.getString("user"));
					map.put("token",userInfo.getString("token"));
					map.put("pass",pass);
					map.put("email",userInfo.getString("email"));
					map.put("code",code);
					HttpClient.getInstance().post(AppConfig.channel+"api/update_password.php", new UpdatePasswordCallback(UserActivity.this,dialog), map);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}}
	}
    /**
     * The whole build sits in one try because the subtitle reads the cached user name; if that key
     * is missing no dialog is shown.
     */
    public final void showDeleteAccountDialog(JSONObject userInfo,View view){
		try{

		DialogCodeBinding dialogLoadingBinding = DialogCodeBinding.inflate(LayoutInflater.from(this));
		AlertDialog dialog = new MaterialAlertDialogBuilder(this)
			.setView(dialogLoadingBinding.getRoot())
			.create();
		dialogLoadingBinding.title.setText("注销账号");
			dialogLoadingBinding.subTitle.setText("确定要将["+userInfo.getString("user")+"]注销了吗？");
		dialogLoadingBinding.textInputLayout1.setHint("请输入你的邮箱号");
		// Here textInput1 takes the user's email, and the code is requested for whatever address
		// is typed.
		dialogLoadingBinding.codeFieldsButton.setOnClickListener(p1 ->sendDeleteCode(dialogLoadingBinding,p1));

		dialogLoadingBinding.button1.setOnClickListener(p1 ->dismissDeleteDialog(dialog,p1));
		dialogLoadingBinding.button2.setOnClickListener(p1 ->submitAccountDeletion(dialogLoadingBinding,userInfo,dialog,p1));
		
		dialog.setCancelable(false); 
		dialog.show();
		Window window = dialog.getWindow();
		if (window != null) {
			WindowManager.LayoutParams layoutParams = window.getAttributes();
			layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
			window.setAttributes(layoutParams);
		}}catch(JSONException e){
			e.printStackTrace();
		}
	}

	/**
	 * An empty email shows a toast and sends nothing; otherwise the typed address is posted to the
	 * shared send-code endpoint.
	 */
	public final void sendDeleteCode(DialogCodeBinding dialogLoadingBinding,View p1) {
		if (TextUtils.isEmpty(dialogLoadingBinding.textInput1.getText())){
			Toast.makeText(UserActivity.this,"请输入邮箱号",Toast.LENGTH_SHORT).show();
		}else{
			HashMap<String,String> map = new HashMap<>();
			map.put("email",dialogLoadingBinding.textInput1.getText().toString());
			HttpClient.getInstance().post(AppConfig.channel+"api/send_verification_code.php", new SendDeleteCodeCallback(UserActivity.this,dialogLoadingBinding), map);
		}
	}

	/**
	 * Each empty field gets its own toast; with both filled, the typed email and code are sent
	 * with the cached user and token.
	 */
	public final void submitAccountDeletion(DialogCodeBinding dialogLoadingBinding,JSONObject userInfo,AlertDialog dialog,View p2) {
		if (TextUtils.isEmpty(dialogLoadingBinding.textInput1.getText())) {
			Toast.makeText(UserActivity.this, "请输入你的邮箱号", Toast.LENGTH_SHORT).show();
		} else {
			if (TextUtils.isEmpty(dialogLoadingBinding.codeInput.getText())) {
				Toast.makeText(UserActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
			} else {
				try {
					String email = dialogLoadingBinding.textInput1.getText().toString();
					String code = dialogLoadingBinding.codeInput.getText().toString();
					HashMap<String, String> map = new HashMap<>();
					map.put("user", userInfo.getString("user"));
					map.put("token", userInfo.getString("token"));
					map.put("email", email);
					map.put("code", code);
					HttpClient.getInstance().post(AppConfig.channel + "api/update_user_delete.php", new DeleteAccountCallback(UserActivity.this,dialog), map);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static void dismissDeleteDialog(AlertDialog dialog,View p1) {
		dialog.dismiss();
	}

	/**
	 * Local only: no server request is made; the stored user is cleared before the activity
	 * finishes.
	 */
	public final void logout(AppHelper helper,View v){
		helper.clearUserInfo();
		finish();
	}

	/**
	 * On code "true" closes the password dialog and shows msg; other codes only show msg, and the
	 * cached token is left as it was.
	 */
	public static class UpdatePasswordCallback implements HttpCallback{
		private final UserActivity activity;
		private final AlertDialog dialog;

		public UpdatePasswordCallback(UserActivity activity, AlertDialog dialog) {
			this.activity = activity;
			this.dialog = dialog;
		}

		@Override
		public void onFailure(Exception e) {
			AppUtils.dismissCurrentDialog();
			e.printStackTrace();
		}

		@Override
		public void onSuccess(String data) {
			try {
				JSONObject obj = new JSONObject(data);
				String code = obj.getString("code");
				String msg = obj.getString("msg");

				if (code.equals("true")) {
					// Only a confirmed change closes the dialog; a rejected code keeps it open
					// with the typed values.
					dialog.dismiss();
					Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();

				}else{
					Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				Toast.makeText(activity,"参数有问题",Toast.LENGTH_SHORT).show();
			}
		}

	}
	
	
	public static void dismissPasswordDialog(AlertDialog dialog,View p1) {
		dialog.dismiss();
	}
	
	/**
	 * Both branches show the server message. On success the new name goes into the shared user
	 * JSON, the saved session and the username view, so later requests send it.
	 */
	public static class UsernameUpdateCallback implements HttpCallback{

		private final UserActivity activity;
		private final JSONObject userInfo;
		private final String newName;

		public UsernameUpdateCallback(UserActivity activity, JSONObject userInfo, String newName) {
			this.activity = activity;
			this.userInfo = userInfo;
			this.newName = newName;
		}

		@Override
		public void onFailure(Exception e) {
			e.printStackTrace();
		}

		@Override
		public void onSuccess(String data) {
			// Writes the raw reply to standard output before parsing.
			System.out.println(data);
			try{
			JSONObject obj = new JSONObject(data);
			String code = obj.getString("code");
			String msg = obj.getString("msg");
			
			if (code.equals("true")) {
				userInfo.put("user",newName);
				MyApplication.getAppHelper().saveUser(userInfo);
				activity.usernameText.setText(newName);
				Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();
			}}catch(JSONException e){
				// Unlike the other callbacks, a malformed reply here shows no toast and is only
				// logged.
				e.printStackTrace();
			}
		}
	}

	/**
	 * On code "true" disables the send button and starts a 60-second, 1-second-step countdown; the
	 * button comes back only in the countdown's onFinish.
	 */
	public static class SendEmailCodeCallback implements HttpCallback {
		private final UserActivity activity;
		private final DialogCodeBinding dialogBinding;

		public SendEmailCodeCallback(UserActivity activity, DialogCodeBinding dialogBinding) {
			this.activity = activity;
			this.dialogBinding = dialogBinding;
		}

		@Override
		public void onFailure(Exception e) {
			AppUtils.dismissCurrentDialog();
			e.printStackTrace();
		}

		@Override
		public void onSuccess(String data) {
			try {
				JSONObject obj = new JSONObject(data);
				String code = obj.getString("code");
				String msg = obj.getString("msg");
				if (code.equals("true")) {
					Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
					dialogBinding.codeFieldsButton.setEnabled(false);
					// CountDownTimer.start returns the same timer, so the running countdown is
					// what gets stored in the activity's codeTimer.
					UserActivity.setCodeTimer(activity, new EmailCodeCountdown(SendEmailCodeCallback.this, 60000, 1000).start());
				} else {
					Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				Toast.makeText(activity, "参数有问题", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Updates the send button of the email dialog through the callback's binding, so it keeps
	 * targeting that dialog's views for its whole run.
	 */
	public static class EmailCodeCountdown extends CountDownTimer {
		private final SendEmailCodeCallback callback;

		public EmailCodeCountdown(SendEmailCodeCallback callback, long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
			this.callback = callback;
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division truncates: with 42,300 ms left the button reads 42 followed by the
			// retry suffix, and a tick under 1000 ms would read 0.
			callback.dialogBinding.codeFieldsButton.setText((millisUntilFinished / 1000) + "秒后重试");
		}

		@Override
		public void onFinish() {
			// Re-enables the button and restores its original label once the 60 seconds have run
			// out.
			callback.dialogBinding.codeFieldsButton.setEnabled(true);
			callback.dialogBinding.codeFieldsButton.setText("获取验证码");
		}
	}

	/**
	 * Same flow as SendEmailCodeCallback, but its countdown drives the password dialog's send
	 * button.
	 */
	public static class SendPasswordCodeCallback implements HttpCallback {
		private final UserActivity activity;
		private final DialogCodeBinding dialogLoadingBinding;

		public SendPasswordCodeCallback(UserActivity activity, DialogCodeBinding dialogLoadingBinding) {
			this.activity = activity;
			this.dialogLoadingBinding = dialogLoadingBinding;
		}

		@Override
		public void onFailure(Exception e) {

			AppUtils.dismissCurrentDialog();

			e.printStackTrace();
		}

		@Override
		public void onSuccess(String data) {
			try {
				JSONObject obj = new JSONObject(data);
				String code = obj.getString("code");
				String msg = obj.getString("msg");
				if (code.equals("true")) {
					Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();

					dialogLoadingBinding.codeFieldsButton.setEnabled(false);
					// Replaces any earlier countdown held in codeTimer; the earlier timer is not
					// cancelled here and keeps updating its own button.
					UserActivity.setCodeTimer(activity, new PasswordCodeCountdown(SendPasswordCodeCallback.this, 60000, 1000).start());
				} else {
					Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				Toast.makeText(activity, "参数有问题", Toast.LENGTH_SHORT).show();

			}
		}

	}

	/**
	 * Counts down on the password dialog's send button, reached through the callback's binding.
	 */
	public static class PasswordCodeCountdown extends CountDownTimer {
		private final SendPasswordCodeCallback callback;

		public PasswordCodeCountdown(SendPasswordCodeCallback callback, long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
			this.callback = callback;
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Shows the whole seconds left, e.g. 15,700 ms becomes 15.
			callback.dialogLoadingBinding.codeFieldsButton.setText((millisUntilFinished / 1000) + "秒后重试");
		}

		@Override
		public void onFinish() {
			// Unlocks resending a code and restores the button label.
			callback.dialogLoadingBinding.codeFieldsButton.setEnabled(true);
			callback.dialogLoadingBinding.codeFieldsButton.setText("获取验证码");
		}
	}

	/**
	 * Same flow as the other send-code callbacks, driving the delete dialog's send button.
	 */
	public static class SendDeleteCodeCallback implements HttpCallback{

		private final UserActivity activity;
		private final DialogCodeBinding dialogLoadingBinding;

		public SendDeleteCodeCallback(UserActivity activity, DialogCodeBinding dialogLoadingBinding) {
			this.activity = activity;
			this.dialogLoadingBinding = dialogLoadingBinding;
		}

		@Override
		public void onFailure(Exception e) {
			AppUtils.dismissCurrentDialog();
			e.printStackTrace();
		}

		@Override
		public void onSuccess(String data) {
			try {
				JSONObject obj = new JSONObject(data);
				String code = obj.getString("code");
				String msg = obj.getString("msg");
				if (code.equals("true")) {
					Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
					dialogLoadingBinding.codeFieldsButton.setEnabled(false);
					// The started countdown becomes the activity's codeTimer, replacing whatever
					// was stored before.
					UserActivity.setCodeTimer(activity, new DeleteCodeCountdown(SendDeleteCodeCallback.this, 60000, 1000).start());
				} else {
					Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				Toast.makeText(activity, "参数有问题", Toast.LENGTH_SHORT).show();

			}
		}

	}

	/**
	 * Counts down on the delete dialog's send button through the callback's binding.
	 */
	public static class DeleteCodeCountdown extends CountDownTimer {
		private final SendDeleteCodeCallback callback;

		public DeleteCodeCountdown(SendDeleteCodeCallback callback, long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
			this.callback = callback;
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Shows the whole seconds left, e.g. 30,999 ms becomes 30.
			callback.dialogLoadingBinding.codeFieldsButton.setText((millisUntilFinished / 1000) + "秒后重试");
		}

		@Override
		public void onFinish() {
			// Re-enables the button and restores its label when the countdown ends.
			callback.dialogLoadingBinding.codeFieldsButton.setEnabled(true);
			callback.dialogLoadingBinding.codeFieldsButton.setText("获取验证码");
		}
	}

	/**
	 * On code "true" clears the saved user, closes the dialog, shows msg and finishes the
	 * activity; other codes only show msg.
	 */
	public static class DeleteAccountCallback implements HttpCallback {
		private final UserActivity activity;
		private final AlertDialog dialog;

		public DeleteAccountCallback(UserActivity activity, AlertDialog dialog) {
			this.activity = activity;
			this.dialog = dialog;
		}

		@Override
		public void onFailure(Exception e) {
			AppUtils.dismissCurrentDialog();
			e.printStackTrace();
		}

		@Override
		public void onSuccess(String data) {
			try {
				JSONObject obj = new JSONObject(data);
				String code = obj.getString("code");
				String msg = obj.getString("msg");

				if (code.equals("true")) {
					// The saved session is cleared before finish, so the stored user is already
					// gone when this screen closes.
					MyApplication.getAppHelper().clearUserInfo();
					dialog.dismiss();
					Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
					activity.finish();
				} else {
					Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				Toast.makeText(activity, "参数有问题", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Static so the static nested callbacks can store their countdown on the activity they hold.
	 */
	public static void setCodeTimer(UserActivity activity, CountDownTimer timer) {
		activity.codeTimer = timer;
	}
}
