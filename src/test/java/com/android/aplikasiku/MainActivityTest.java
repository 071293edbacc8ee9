/*
 * Robolectric tests that drive MainActivity through its list, search field, menu and rate prompt,
 * then check the screens it starts. The helpers read the RecyclerView's adapter and bind a fresh
 * row to inspect its text. The open helper turns a started Intent into a running activity. Each
 * test gets a new MainActivity from the field initializer.
 */
package com.android.aplikasiku;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity main = Robolectric.setupActivity(MainActivity.class);

	private static RecyclerView.Adapter list(Activity activity) {
		return activity.<RecyclerView>findViewById(R.id.recylerView).getAdapter();
	}

	private static TextView row(Activity activity, int position) {
		// A fresh holder is bound at the given position, so the row can be read whether or not it
		// is on screen.
		RecyclerView.ViewHolder holder = list(activity).createViewHolder(null, 0);
		list(activity).bindViewHolder(holder, position);
		return (TextView) holder.itemView;
	}

	private Activity open(Class<? extends Activity> type, int menuItem) {
		shadowOf(main).clickMenuItem(menuItem);
		// The Intent taken is the earliest one not yet consumed, so in these tests it can come
		// from a row click made before open rather than from this menu click.
		return Robolectric.buildActivity(type, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	@Test
	public void listSearchAndChapterPage() {
		assertEquals("Conclusion", row(main, 27).getText());
		assertTrue(main.findViewById(R.id.adView).isShown());
		main.<TextView>findViewById(android.support.v7.appcompat.R.id.search_src_text).setText("PopBeans");
		// Filtering for "PopBeans" must leave 9 rows, and the first of them must open asset
		// 7.html.
		assertEquals(9, list(main).getItemCount());
		row(main, 0).performClick();
		assertEquals("file:///android_asset/7.html", shadowOf((WebView) shadowOf(open(DetailActivity.class, 0)).getContentView()).getLastLoadedUrl());
	}

	@Test
	public void menuSharesShowsAboutAndBookmarks() {
		shadowOf(main).clickMenuItem(R.id.share);
		assertEquals("Share To", shadowOf(main).getNextStartedActivity().getStringExtra("android.intent.extra.TITLE"));
		assertTrue(((TextView) shadowOf(open(AboutActivity.class, R.id.about)).getContentView()).length() > 0);
		row(main, 0).performClick();
		ShadowActivity home = shadowOf(open(DetailActivity.class, 0));
		// The first toggle stores the opened chapter, which the bookmarks list must show as
		// "Home". The second toggle removes it, so a newly opened list is empty.
		home.clickMenuItem(0);
		assertEquals("Home", row(open(BookmarkedActivity.class, R.id.bookmarked_item), 0).getText());
		home.clickMenuItem(0);
		assertEquals(0, list(open(BookmarkedActivity.class, R.id.bookmarked_item)).getItemCount());
	}

	@Test
	public void ratePromptOnFifthLaunchAfterThreeDays() {
		// Setting first to 0 puts the first launch far more than three days back. With three
		// launches already stored, the next launch is expected to show no dialog and the one after
		// it, the fifth, to show one.
		main.getSharedPreferences("rate_this_app", 0).edit().putLong("first", 0).putInt("launches", 3).apply();
		Robolectric.setupActivity(MainActivity.class);
		assertNull(ShadowDialog.getLatestDialog());
		Robolectric.setupActivity(MainActivity.class);
		assertNotNull(ShadowDialog.getLatestDialog());
	}
}
