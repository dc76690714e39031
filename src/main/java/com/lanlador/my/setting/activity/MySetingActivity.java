/*
 * Drives the settings screen. It shows the app version with an environment suffix and keeps four
 * switches in step with stored preferences. Item clicks lead to the personal data and share
 * screens, a permission-gated update check, and a confirmed logout. The logout request goes out
 * with method code 1 through the base activity's callback, and its result comes back through
 * success or failure under that same code. There, a status of 0 clears the local session and
 * closes the screen.
 */
package com.lanlador.my.setting.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.info.event.IsLoginForAttention;
import com.lanlador.my.personal.activity.MyPersonalDataActivity;
import com.lanlador.my.setting.update.SoftUpdate;
import com.lanlador.my.setting.update.VersionUtil;
import com.lanlador.my.userinfo.share.ShareThisAppActivity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;
import com.suke.widget.SwitchButton;

import java.util.Locale;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import org.greenrobot.eventbus.EventBus;

	/**
	 * The permissions library uses this mark; the dispatcher beside this class holds the storage
	 * check that runs before checkUpdate.
	 */
	@RuntimePermissions
	public class MySetingActivity extends BaseActivity {

		@BindView(R.id.ms_exit_linea)
		Button ms_exit_linea;
		@BindView(R.id.relative_version_name)
		TextView relative_version_name;
		@BindView(R.id.setting_switch_vibrate)
        SwitchButton setting_switch_vibrate;
		@BindView(R.id.setting_switch_sound)
        SwitchButton setting_switch_sound;
		@BindView(R.id.setting_switch_notification)
        SwitchButton setting_switch_notification;
		@BindView(R.id.setting_switch_video_only_wifi)
		SwitchButton setting_switch_video_only_wifi;
		
		@SuppressLint("SetTextI18n")
		@Override
		public void initView() {
			super.initView();
			String name = "";
			// Picks a label from the configured network environment. 0 and 1 each add a bracketed
			// tag, while 2 and any other value add nothing, so with environment 1 the text reads
			// V, then the version name, then (UAT).
			switch (AppConfig.NetworkEnvironment) {
				case 0:
					name = "(测试)";
					break;
				case 1:
					name = "(UAT)";
					break;
				case 2:
					name = "";
					break;
				default:
					break;
			}
			relative_version_name.setText(String.format(Locale.getDefault(),"V%s",
								VersionUtil.getVersionName(context)) + name);
			// Each switch starts from its stored flag, which defaults to true when nothing is
			// saved. The states are set before the listeners below are attached, so restoring them
			// does not write the same values back.
			setting_switch_notification.setChecked(SharedPreferenceUtil.get(context,"shared_key_setting_notification",true));
			setting_switch_vibrate.setChecked(SharedPreferenceUtil.get(context,"shared_key_setting_vibrate",true));
			setting_switch_sound.setChecked(SharedPreferenceUtil.get(context,"shared_key_setting_sound",true));
			setting_switch_video_only_wifi.setChecked(SharedPreferenceUtil.get(context,"shared_key_setting_video_play_only_wifi",true));

			// From here on, every toggle writes its new state to the same preference key it was
			// read from.
			setting_switch_notification.setOnCheckedChangeListener((view, isChecked) -> SharedPreferenceUtil.set(context,"shared_key_setting_notification",isChecked));
			setting_switch_vibrate.setOnCheckedChangeListener((view, isChecked) -> SharedPreferenceUtil.set(context,"shared_key_setting_vibrate",isChecked));
			setting_switch_sound.setOnCheckedChangeListener((view, isChecked) -> SharedPreferenceUtil.set(context,"shared_key_setting_sound",isChecked));
			setting_switch_video_only_wifi.setOnCheckedChangeListener((view, isChecked) -> SharedPreferenceUtil.set(context,"shared_key_setting_video_play_only_wifi",isChecked));
		}

		@Override
		protected void success(int method, String result) {
			super.success(method, result);
			// Method 1 is the logout request sent from clickItem. Only a status of 0 ends the
			// session; any other status leaves the user logged in and the screen open.
			switch (method) {
			case 1:
				int isLoginOut = GsonUtil.getInt(result, "status");
				if (isLoginOut == 0) {
					SFactory.getUserService().updateGetuiClientId(context,"");
					UserUtil.logout(context);//退出时，清除登录信息
					EventBus.getDefault().post(new IsLoginForAttention(1));//服务器退出后 发送广播登出
					finish();
				}
				break;
				
			default:
				break;
			}
		}

		@Override
		protected void failure(int method, String result) {
			super.failure(method, result);
			switch (method) {
			case 1:
				// On a failed logout, the server's message field is shown as a short toast and
				// nothing is cleared.
				String message = GsonUtil.getString(result, "message");
				SToast.showShort(context, message);
				break;
				
			default:
				break;
			}
		}
		
		@Override
		public String getTitleStr() {
			return getString(R.string.setting);
		}

		@Override
		public int getContentViewId() {
			return R.layout.my_seting;
		}

		@OnClick({ R.id.ms_exit_linea,R.id.relative_share_this_app,R.id.relative_update,R.id.set_personal_data})
		public void clickItem(View view) {
			switch (view.getId()) {
            case R.id.set_personal_data:
                ActivityUtil.startActivity(context, MyPersonalDataActivity.class);
                break;
                case R.id.relative_share_this_app:
                ActivityUtil.startActivity(context, ShareThisAppActivity.class);
                    break;
			case R.id.relative_update:
				// Goes through the dispatcher, so the update check runs only once storage write
				// permission is already held or has just been granted.
				MySetingActivityPermissionsDispatcher.checkUpdateWithPermissionCheck(this);
				break;
			case R.id.ms_exit_linea:
				// Asks for confirmation first. Only the positive button sends the logout request,
				// tagged 1 so its result lands in the case 1 branches of success and failure.
				DialogUtil.instanceMaterialDialog(context, true, getString(R.string.tips_exit_this_account), (dialog, which) -> {
					if (DialogAction.POSITIVE == which) {
						SFactory.getTokenLoginService().TokenloginOff(callback, 1);
					}
				});
				break;
			default:
				break;
			}
		}

		@NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
		void checkUpdate() {
			SoftUpdate.checkUpdate(context);
		}

		@Override
		public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
			// Passes the grant results on, so a request started by checkUpdateWithPermissionCheck
			// can finish by running checkUpdate.
			MySetingActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
		}
	}
