/*
 * Asks the update service whether a build newer than the installed version code exists, and opens
 * the reminder screen when the reply parses into a VersionEntity. isShowProgress separates the two
 * kinds of check. A user-started check shows a loading dialog and says when the app is already
 * current. A silent background check reacts only when an update is found.
 */
package com.lanlador.my.setting.update;

import android.os.AsyncTask;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.FileUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.view.dialogfragment.PublicDialogFragment;
import com.lanlador.activity.FriendlyReminderActivity;
import com.lanlador.activity.R;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.business.SFactory;
import com.lanlador.util.ActivityUtil;
import com.view.progressbar.UpDateProgressBar;

import java.io.File;

public class CheckUpdateTask extends AsyncTask<String, Integer, String> {

	private AppCompatActivity context;
	private boolean isShowProgress = false;
	private final String savePath = FileUtil.DOWNLOAD_PATH_SNK +"apk/snooker.apk";
	private PublicDialogFragment aboutLineUpDialog;
	private VersionUpdateHolder holder;

	/**
	 * Removes the package file at savePath, if FileUtil returns one that exists, before the check
	 * starts.
	 */
	CheckUpdateTask(AppCompatActivity context, boolean isShowProgress) {
		this.context = context;
		this.isShowProgress = isShowProgress;
		File apkfile = FileUtil.createNewFile(savePath);
		if (apkfile != null && apkfile.exists()) {
			FileUtil.deleteFile(apkfile);
		}
	}

	@Override
	protected void onPreExecute() {
		if (isShowProgress) {
			DialogUtil.showLoadingDialog(context,false);
		}
	}

	@Override
	protected void onPostExecute(String result) {
		if (isShowProgress) {
			DialogUtil.dismissLoadingDialog();
		}
		
		try {
			if (NullUtil.isNotNull(result)) {
				VersionEntity versionEntity = GsonUtil.from(result, VersionEntity.class);
				if (versionEntity != null) {
					// Any reply that parses opens the reminder screen; no version fields are
					// compared here.
					ActivityUtil.startActivity(context, FriendlyReminderActivity.class);
				} else if (isShowProgress) {
					SToast.showString(context, R.string.current_is_the_latest_version);
				}
			} else if (isShowProgress) {
				SToast.showString(context, R.string.current_is_the_latest_version);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected String doInBackground(String... params) {
		String result;
			result = SFactory.getUpdateService().checkUpdate(String.valueOf(VersionUtil.getVersionCode(context)));
		return result;
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
		super.onProgressUpdate(progress);
		int speed = progress[0];
		// Negative progress means a failed download: a toast is shown and the bar switches to its
		// retry state. Other values are shown as progress text. Both paths act only while the
		// dialog is showing and the holder is set.
		if(speed < 0){
			if(aboutLineUpDialog!=null && aboutLineUpDialog.getDialog().isShowing()&&holder!=null){
				SToast.showString(context,R.string.update_dialog_downloading_failure_hint);
				holder.versionUpdate.setLoadAgainClick();
			}
		}else{
			if(aboutLineUpDialog!=null && aboutLineUpDialog.getDialog().isShowing() && holder!=null){
				holder.versionUpdate.setProgressText(speed);
			}
		}
	}

	class VersionUpdateHolder extends ViewHolder{

		@BindView(R.id.version_dec)
		TextView versionDec;
		
		@BindView(R.id.version_update)
		UpDateProgressBar versionUpdate;
		
		@BindView(R.id.version_bg)
		RelativeLayout versionBg;
		
		@BindView(R.id.version_close)
		ImageView versionClose;
		
		@BindView(R.id.version_out_bg)
		RelativeLayout versionOutBg;

		protected VersionUpdateHolder() {
			super(null);
		}

	}
}
