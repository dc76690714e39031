/*
 * Minimal CommonActivity subclass that sets no layout and has an empty refreshData.
 */
package com.lanlador.activity;

import android.os.Bundle;

public class TestActivity extends CommonActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override 
	public final void refreshData() {
		
	}
}
