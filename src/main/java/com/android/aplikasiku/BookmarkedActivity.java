/*
 * Lists the chapters bookmarked on the detail screen, read from the "bookmarks" preferences, and
 * reopens a chapter when its row is tapped. The list is rebuilt in onResume, so a bookmark added
 * or removed in DetailActivity shows up on return.
 */
package com.android.aplikasiku;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.aplikasiku.adapter.ListAdapter;
import com.android.aplikasiku.model.Data;

import java.util.ArrayList;
import java.util.Map;

public class BookmarkedActivity extends AppCompatActivity {

	private ListAdapter adapter = new ListAdapter(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		setTitle("Bookmarked");
		// Sends the title and file name under the same extra keys that DetailActivity reads, so
		// the reopened page keeps the same bookmark key.
		adapter.setOnItemClickListener((item, position, v) -> startActivity(new Intent(this, DetailActivity.class)
				.putExtra("title", ((Data)item).getTitle()).putExtra("file_name", ((Data)item).getDetail())));
		RecyclerView recylerView = findViewById(R.id.recylerView);
		recylerView.setLayoutManager(new LinearLayoutManager(this));
		recylerView.setAdapter(adapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ArrayList<Data> items = new ArrayList<>();
		for (Map.Entry<String, ?> e : getSharedPreferences("bookmarks", MODE_PRIVATE).getAll().entrySet()) {
			// Each entry maps file name to title, so the value becomes the Data title and the key
			// its detail. The cast requires every stored value to be a String, and row order is
			// whatever order the map from getAll gives.
			items.add(new Data((String)e.getValue(), e.getKey()));
		}
		// Clearing first keeps rows from doubling each time the screen resumes.
		adapter.clearItems();
		adapter.addItems(items);
	}
}
