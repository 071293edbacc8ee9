/*
 * Main screen of a tutorial reader, which builds a fixed list of lesson titles paired with HTML
 * file names and shows them in a RecyclerView. Tapping an entry opens a detail screen, passing
 * along the title and file name. A search box in the options menu filters the list by
 * case-insensitive substring match on titles, swapping the adapter's contents between the full
 * list and a reused result list. It also loads a banner ad that becomes visible only once loaded,
 * and runs a rating-prompt check on each creation.
 */
package com.android.aplikasiku;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.android.aplikasiku.adapter.ListAdapter;
import com.android.aplikasiku.adapter.RecyclerViewAdapterBase;
import com.android.aplikasiku.model.Data;
import com.android.aplikasiku.ui.SpacesItemDecoration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.kobakei.ratethisapp.RateThisApp;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

	/**
	 * Master list, filled once in onCreate; searching reads it but never changes it, so clearing
	 * the query can always restore every entry.
	 */
	private ArrayList<Data> originalItems = new ArrayList<Data>();
	private ListAdapter adapter;
	/**
	 * Reused buffer for filter matches, emptied at the start of each non-empty search.
	 */
	private ArrayList<Data> searchResult = new ArrayList<Data>();

    private AdView mAdView;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);

        setTitle("Tutorial Impromptu Speaking");

		// Insertion order here is display order; each entry pairs a shown title with the HTML file
		// name later sent as the "file_name" extra.
		originalItems.add(new Data("Home","1.html"));
        originalItems.add(new Data("Introduction","2.html"));
        originalItems.add(new Data("Significance of Impromptu Speaking","3.html"));
        originalItems.add(new Data("General Conversations","4.html"));
        originalItems.add(new Data("Non-abstract Conversation","5.html"));
        originalItems.add(new Data("Abstract Conversation","6.html"));
        originalItems.add(new Data("POPBEANS Technique","7.html"));
        originalItems.add(new Data("Applying POPBEANS: P for Person","8.html"));
        originalItems.add(new Data("Applying POPBEANS: O for Object","9.html"));
        originalItems.add(new Data("Applying POPBEANS: P for Places","10.html"));
        originalItems.add(new Data("Applying POPBEANS: B for Beliefs","11.html"));
        originalItems.add(new Data("Applying POPBEANS: E for Events","12.html"));
        originalItems.add(new Data("Applying POPBEANS: A for Actions","13.html"));
        originalItems.add(new Data("Applying POPBEANS: N for Nature","14.html"));
        originalItems.add(new Data("Applying POPBEANS: S for Science","15.html"));
		originalItems.add(new Data("SPHELHTERI Technique","16.html"));
        originalItems.add(new Data("Applying SPHELHTERI: S for Social","17.html"));
        originalItems.add(new Data("Applying SPHELHTERI: P for Political","18.html"));
        originalItems.add(new Data("Applying SPHELHTERI: For Historical","19.html"));
        originalItems.add(new Data("Applying SPHELHTERI: Educational","20.html"));
        originalItems.add(new Data("Applying SPHELHTERI: L for Legal","21.html"));
        originalItems.add(new Data("Applying SPHELHTERI: H for Hygiene","22.html"));
        originalItems.add(new Data("Applying SPHELHTERI: Technology","23.html"));
        originalItems.add(new Data("Applying SPHELHTERI: R for Region","24.html"));
        originalItems.add(new Data("Applying SPHELHTERI: International","25.html"));
        originalItems.add(new Data("Common Errors","26.html"));
        originalItems.add(new Data("Body Language","27.html"));
        originalItems.add(new Data("Conclusion","28.html"));

		adapter = new ListAdapter(this);
		adapter.addItems(originalItems);

		adapter.setOnItemClickListener(new RecyclerViewAdapterBase.OnItemClickListener() {
			@Override
			public void onItemClick(Object item, int position, View v) {
				// The adapter hands back the tapped element as Object; it holds only Data, so the
				// cast matches what was added above.
				Data d = (Data)item;
				Intent in = new Intent(MainActivity.this,DetailActivity.class);
				in.putExtra("title", d.getTitle());
				in.putExtra("file_name", d.getDetail());
				startActivity(in);
			}
		});

		RecyclerView recylerView = findViewById(R.id.recylerView);
		recylerView.setLayoutManager(new LinearLayoutManager(this));
		recylerView.addItemDecoration(new SpacesItemDecoration(8));
		recylerView.setAdapter(adapter);

        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // The listener is attached before loadAd so the load callback cannot be missed; until then
        // the view keeps whatever visibility the layout gives it.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        mAdView.loadAd(adRequest);

        // ** Menampilkan pop-up rating
        // Activity.onCreate()
        RateThisApp.onCreate(this);
        // Custom criteria: 3 days and 5 launches
        RateThisApp.Config config = new RateThisApp.Config(3, 5);
        // Config is installed before showRateDialogIfNeeded so the check uses the 3-day / 5-launch
        // thresholds.
        RateThisApp.init(config);
        Log.d("Jumlah launch", "Jumlah launch: " + RateThisApp.getLaunchCount(this));
        RateThisApp.showRateDialogIfNeeded(this);
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts as true so the three handled menu ids report consumption; any other id defers to
		// the superclass result.
		boolean retVal = true;
		if (item.getItemId() == R.id.bookmarked_item) {
			startActivity(new Intent(this,BookmarkedActivity.class));
		} else if (item.getItemId() == R.id.about) {
			startActivity(new Intent(this,AboutActivity.class));
		} else if (item.getItemId() == R.id.share) {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT, "C'mon everybody use this cool apps :)");
			sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent, "Share To"));
		}
		else {
			retVal = super.onOptionsItemSelected(item);
		}
		return retVal;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.my_menu, menu);
		final MenuItem item = menu.findItem(R.id.action_search);
		final SearchView searchView = (SearchView)item.getActionView();
		// Both submit and every keystroke re-filter, so the list narrows live while typing;
		// returning true marks the event handled.
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				searchList(query);
				return true;
			}
			@Override
			public boolean onQueryTextChange(String query) {
				searchList(query);
				return true;
			}
		});
		return true;
	}

	private void searchList(String query) {
		// Only a truly empty string restores the master list. A query of spaces has nonzero
		// length, trims to "", and since every title contains "", all entries come back through
		// searchResult instead.
		if (query.length() == 0) {
			adapter.clearItems();
			adapter.addItems(originalItems);
		} else {
			searchResult.clear();
			for (int i = 0 ; i < originalItems.size() ; i++) {
				Data d = originalItems.get(i);
				// Both sides are lowercased and trimmed, so "Pop " becomes "pop" and matches
				// "popbeans technique" plus the eight "applying popbeans" titles, nine entries in
				// total.
				String title = d.getTitle().toLowerCase().trim();
				// Reassigned on each pass, but lowercasing and trimming again leave it unchanged,
				// so every title is compared against the same string.
				query = query.toLowerCase().trim();
				if (title.contains(query)) {
					searchResult.add(d);
				}
			}
			// The adapter is cleared before adding, so it shows only the matches rather than
			// appending them to the previous results.
			adapter.clearItems();
			adapter.addItems(searchResult);
		}
	}

}
