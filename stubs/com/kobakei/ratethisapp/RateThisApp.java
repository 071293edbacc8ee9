// Stand-in for the rate prompt library.
package com.kobakei.ratethisapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class RateThisApp {

	public static class Config {

		private long days;
		private int launches;

		public Config(int days, int launches) {
			this.days = days;
			this.launches = launches;
		}
	}

	private static Config config;

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("rate_this_app", Context.MODE_PRIVATE);
	}

	public static void onCreate(Context context) {
		SharedPreferences prefs = prefs(context);
		prefs.edit().putLong("first", prefs.getLong("first", System.currentTimeMillis()))
				.putInt("launches", getLaunchCount(context) + 1).apply();
	}

	public static void init(Config c) {
		config = c;
	}

	public static int getLaunchCount(Context context) {
		return prefs(context).getInt("launches", 0);
	}

	public static void showRateDialogIfNeeded(Context context) {
		if (getLaunchCount(context) >= config.launches
				&& System.currentTimeMillis() - prefs(context).getLong("first", 0) >= config.days * 86400000) {
			// The dialog in this stub offers only Rate and Later and records no refusal, unlike
			// the library, whose dialog also lets the user opt out of further prompts.
			new AlertDialog.Builder(context).setMessage("Rate this app?").setNegativeButton("Later", null)
					.setPositiveButton("Rate", (dialog, which) -> context.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + context.getPackageName())))).show();
		}
	}
}
