/*
 * Shows one chapter as a local HTML asset in a WebView and lets the user toggle a bookmark for it.
 * The title and file name come from the launching Intent. The file name is the key and the title
 * the value in the "bookmarks" preferences that BookmarkedActivity lists.
 */
package com.android.aplikasiku;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

public class DetailActivity extends AppCompatActivity {

	private String title;
	private String fileName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		title = getIntent().getStringExtra("title");
		fileName = getIntent().getStringExtra("file_name");
		setTitle(title);
		WebView webView = new WebView(this);
		webView.loadUrl("file:///android_asset/" + fileName);
		setContentView(webView);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// This item has no id, and onOptionsItemSelected does not check which item was chosen, so
		// any selection toggles the bookmark.
		menu.add("Bookmark").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		SharedPreferences bookmarks = getSharedPreferences("bookmarks", MODE_PRIVATE);
		// Pressing twice adds the entry and then removes it again, leaving no bookmark.
		if (bookmarks.contains(fileName)) {
			bookmarks.edit().remove(fileName).apply();
		} else {
			bookmarks.edit().putString(fileName, title).apply();
		}
		return true;
	}
}
