/*
 * Static helpers that build and at once show Android AlertDialogs: confirmations, single-button
 * notices, an item picker and a support-call prompt, plus an emulator check that decides whether
 * that prompt may appear. Each show method creates its own builder, so the dialogs share no state.
 * The only shared state is the static progressDialog, which dismissProgressDialog closes.
 */
package com.view.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.lanlador.util.SToast;

/**
 * 初始化对话框工厂类
 */
@SuppressLint("UseSparseArrays")
public class DialogFactory {

	/**
	 * Shared by all callers; dismissProgressDialog does nothing while it is null.
	 */
	public static ProgressDialog progressDialog;



	/**
	 * Shows a titled confirmation that the Back key cannot cancel, using the title argument as the
	 * message; the positive button runs the caller's listener, while the negative button only
	 * cancels.
	 */
	public static void showTitleDialog(final  Context context, String title, DialogInterface.OnClickListener onClickListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("提示");
		builder.setMessage(title).setCancelable(false).setPositiveButton("确定", onClickListener)
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Unlike showTitleDialog, the caller handles both buttons, and touches outside the dialog are
	 * turned off after it is shown.
	 */
	public static void showSpokesmanTitleDialog(final  Context context, String title, DialogInterface.OnClickListener onOkClickListener,DialogInterface.OnClickListener onCancelClickListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("提示");
		builder.setMessage(title).setCancelable(false).setPositiveButton("选择上传照片", onOkClickListener)
				.setNegativeButton("取消", onCancelClickListener);
		AlertDialog alert = builder.create();
		alert.show();
		alert.setCanceledOnTouchOutside(false);
	}

	/**
	 * 判断当前手机是否是模拟器
	 */
	public static boolean isEmulator(Context context) {
		// Fallback result, returned only when one of the checks below throws.
		boolean isEmulator = false;
		try {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// getDeviceId can throw, for example without the phone-state permission; the catch
			// below turns any such failure, or a null TelephonyManager, into false.
			String imei = tm.getDeviceId();
			if (imei != null && imei.equals("000000000000000")) {
				return true;
			}
			// When the device id does not match, the device model name alone decides.
			return (Build.MODEL.equals("sdk")) || (Build.MODEL.equals("google_sdk"));
		} catch (Exception ioe) {
			ioe.printStackTrace();
		}
		return isEmulator;
	}

	/**
	 * 显示客服电话对话框
	 */
	public static void showCallPhoneDialog(final Context context){
		/***
		 * 判断当前手机是否是模拟器，如果是则关闭电话功能
		 * */
		if(isEmulator(context)){
			// On a device judged to be an emulator no dialog is shown, only a short notice through
			// SToast.
			SToast.showShort(context, "此设备,不能打电话");
		}else{
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle("温馨提示");
			builder.setMessage("确定拨打客服电话吗?").setCancelable(false)
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// ACTION_CALL starts dialing at once, so this dialog is the only
							// confirmation; it relies on the app holding the call permission.
							Uri uri = Uri.parse("tel:4000000000");
							Intent call = new Intent(Intent.ACTION_CALL, uri);
							context.startActivity(call);
						}
					}).setNegativeButton("取消", null);
			AlertDialog alert = builder.create();
			alert.show();
		}
	}

	/** 只有一个按钮、不含标题的Dialog */
	public static void showTitleDialogSingleButton(final  Context context, String title, DialogInterface.OnClickListener onClickListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// Message-only dialog whose single confirm button sits in the negative slot and runs the
		// caller's listener; a null listener just closes it.
		builder.setMessage(title).setCancelable(false).setNegativeButton("确定", onClickListener);
		AlertDialog alert = builder.create();
		alert.show();
	}

	/** 包含标题的Dialog */
	public static void showTitleDialog(final  Context context, String title) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("提示");
		// With a null listener the button just closes the dialog.
		builder.setMessage(title).setCancelable(false).setNegativeButton("确定", null);
		AlertDialog alert = builder.create();
		alert.show();
	}

	public static void showSelectRadioDialog(final Context context,String title,String [] strs,final OnSelectRadioListenner listenner) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		alertDialog.setTitle(title);
		alertDialog.setItems(strs , new DialogInterface.OnClickListener(){

					@Override
					public void onClick(DialogInterface dialog, int which){
						// which is the index of the tapped entry in strs, so tapping the second
						// item reports 1; the listener must be non-null and is called before the
						// dialog closes.
						listenner.OnSelect(which);
						dialog.dismiss();
					}
				});
		alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which){
				dialog.dismiss();
			}
		});
		alertDialog.show();
	}
	/**
	 * Callback for showSelectRadioDialog, receiving the zero-based index of the chosen item.
	 */
	public interface OnSelectRadioListenner {
		void OnSelect(int which);
	}


	public static void dismissProgressDialog() {
		if (progressDialog != null) {
			try {
				// Any exception thrown by dismiss is printed and swallowed, not passed to the
				// caller.
				progressDialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
