/*
 * Shows a short fixed description of the speaking tutorial. A TextView created in code is the
 * whole content view, so this screen uses no layout resource.
 */
package com.android.aplikasiku;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class AboutActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("About");
		TextView text = new TextView(this);
		text.setText("Tutorial Impromptu Speaking: speak without preparation. POPBEANS, SPHELHTERI, common errors, body language.");
		setContentView(text);
	}
}
