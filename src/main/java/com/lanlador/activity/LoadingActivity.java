package com.lanlador.activity;

/**
 * 旧版本的首次启动引导页，现由 SNKLoadingActivity 承担
 */
public class LoadingActivity extends SNKLoadingActivity {
}
