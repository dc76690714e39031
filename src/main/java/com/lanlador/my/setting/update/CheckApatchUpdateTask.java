/*
 * Checks for a hot-fix patch and installs it in three steps. doInBackground sends the stored patch
 * code to the update service. onPostExecute parses the reply, builds the target file path and
 * starts a download thread. onProgressUpdate then hands the finished file to Tinker and saves the
 * reply as the new last patch version. All three steps share savePath, which starts as the
 * download folder and is replaced with the full file path before the thread starts.
 */
package com.lanlador.my.setting.update;

import android.content.Context;
import android.os.AsyncTask;

import com.zalneto.android.core.util.FileUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.business.SFactory;
import com.lanlador.util.SharedPreferenceUtil;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/***
 * 检测线上热修复补丁版本
 */
public class CheckApatchUpdateTask extends AsyncTask<String, Integer, String> {

	private Context context;

	private String savePath = FileUtil.DOWNLOAD_PATH_SNK +"apk/";

	/**
	 * Keeps a second download thread from starting. It is set inside the thread and reset only
	 * when the download throws.
	 */
	private boolean isDownloading = false;

	/** The offered patch, stored as the last patch version only once it is downloaded. */
	private String patchVersion;


	public CheckApatchUpdateTask(Context context) {
		this.context = context;
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	protected void onPostExecute(String result) {
		try {
			if (NullUtil.isNotNull(result)) {
				patchVersion = result;
				ApatchEntity versionEntity = GsonUtil.from(result, ApatchEntity.class);
				String patchPath = savePath + versionEntity.fileName;
				// Downloads only when the resolved file path stays under the download folder; a
				// file name such as ../x.apk resolves one level up and is skipped.
				if (isInsideFolder(savePath, patchPath)) {
					savePath = patchPath;
					startDownloadService(versionEntity.url);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private boolean isInsideFolder(String folder, String path) throws IOException {
		// Appending the separator makes a sibling folder whose name merely begins with the same
		// text, such as apk2 beside apk, fail the prefix test.
		String base = new File(folder).getCanonicalPath() + File.separator;
		return new File(path).getCanonicalPath().startsWith(base);
	}

	@Override
	protected String doInBackground(String... params) {
		String result;
			String last_patch_version = SharedPreferenceUtil.get(context, "last_patch_vision", "");
			ApatchEntity versionEntity = GsonUtil.from(last_patch_version, ApatchEntity.class);
			if (versionEntity == null){  // 如果是 null 需要 new 出来一个 ，最好是不是 null，null 一旦比较容易出现空指针异常
				versionEntity = new ApatchEntity();
			}
			// patchCode keeps its default of 0 when no earlier patch was stored.
			result = SFactory.getUpdateService().checkPatchUpdate(versionEntity.patchCode, context);
		return result;
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
		super.onProgressUpdate(progress);
		// Only a report of 100 or more triggers the install; the failure value -1 and partial
		// progress are ignored here.
		if (progress[0] >= 100) {
			TinkerInstaller.onReceiveUpgradePatch(context.getApplicationContext(), savePath);
			SharedPreferenceUtil.set(context, "last_patch_vision", patchVersion);
		}
	}

	private void startDownloadService(final String deployUrl) {

		if (!isDownloading) {
			new Thread(() -> {
				InputStream is = null;
				FileOutputStream fos = null;
				try {
					isDownloading = true;
					publishProgress(0);
					URL url = new URL(deployUrl);
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					conn.setConnectTimeout(60 * 1000);
					conn.setReadTimeout(60 * 1000);
					conn.setRequestMethod("GET");
					conn.setDoOutput(false);
					conn.setRequestProperty("Connection", "Keep-Alive");
					conn.setRequestProperty("Charset", "UTF-8");
					conn.setRequestProperty("Accept-Encoding", "identity");

					conn.connect();
					int currentByte = 0;
					int totalByte = conn.getContentLength();
					is = conn.getInputStream();
					File apkFile = FileUtil.createNewFile(savePath);
					assert apkFile != null;
					fos = new FileOutputStream(apkFile);
					byte[] buffer = new byte[10 * 1024];
					int readByte;
					double currentFileLength;

					while ((readByte = is.read(buffer)) != -1) {
						currentByte += readByte;
						fos.write(buffer, 0, readByte);
						currentFileLength = currentByte;
						// Progress is the share of bytes read so far: 5120 of 10240 bytes gives
						// 50. With a known length it reaches 100 only on the last chunk.
						int progress = (int) (currentFileLength / (double) totalByte * 100);
						publishProgress(progress);
					}
					// With a length of -1, which is reported when the server sends none, the
					// loop's values come out negative, so 100 is published here to trigger the
					// install.
					if (totalByte <= 0) {
						publishProgress(100);
					}

				} catch (IOException e) {
					e.printStackTrace();
					isDownloading = false;
					publishProgress(-1);
				} finally {
					if (fos != null) {
						try {
							fos.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (is != null) {
						try {
							is.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}).start();
		}
	}
}
