/*
 * Shows one holiday table at a time, picked with a spinner whose position (0 to 12) selectLayout
 * maps to a layout that is inflated into eventArea. Each selection is saved under "holiday" in
 * "myPrefs". On a first run, a default entry is chosen from the current year and Global.language.
 * onCreate reads the preferences, then sets up the views and spinner, and last sets the stored
 * position, which the spinner passes to its listener to draw the table. An interstitial ad is
 * loaded at start and shown on back press only if it has loaded. The options menu opens
 * HalloweenDialog.
 */
package com.app.HKcalendarOnly3;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class HolidayView extends Activity {

	private static final String TAG = "HolidayView";
	private static final String HOLIDAY = "holiday";
	    
    LinearLayout eventArea;
    Spinner spinnerRegion;
    InterstitialAd mInterstitialAd;

    /**
     * Matches the 13 indices 0 to 12 handled by selectLayout.
     */
    int MAX_HOLIDAY_ENTRIES = 13;

    int mYearShown;  // currently displayed YYYY
    int mCurYear;
    /**
     * Index into the holiday_list spinner entries and into the selectLayout mapping.
     */
    int  mHolidaySel;
	int mLayout;

	@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE); // remove title bar

	        mCurYear = Util.getYear();
	        mYearShown = mCurYear;
	        
	        // Must run before the spinner is built: it sets Global.language for the prompt and
	        // mHolidaySel for the initial position, and setDefaultHoliday needs mYearShown from
	        // the line above.
	        getPref();
	        setContentView(R.layout.holiday_all);
	        
	        getView();
	        
	        createSpinnerRegion();
	        
	        setSpinnerRegionPos();

			// show ads
			mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
				}
			});

			// Loading starts now so the ad may be ready by the time back is pressed.
			requestNewInterstitial();
	    }

	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();

		mInterstitialAd.loadAd(adRequest);
	}

	private void showInterstitial() {
		// If the ad has not loaded, back press simply closes the screen with no ad.
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}

	@Override
	public void onBackPressed() {
		showInterstitial();
		super.onBackPressed();
		HolidayView.this.finish();
	}

	/**
	 * Item ids are the menu codes that HalloweenDialog.show takes.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, 5, Menu.NONE, "GIF Birthday Frame");
		menu.add(Menu.NONE, 10, Menu.NONE, "Photo GIF Sticker");
		menu.add(Menu.NONE, 15, Menu.NONE, "Festival Card");
		menu.add(Menu.NONE, 20, Menu.NONE, "Happy Birthday Card");
		menu.add(Menu.NONE, 25, Menu.NONE, "Good Morning Card with GIF");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item ID goes to show, and any code it does not know produces no dialog.
		HalloweenDialog.show(this, item.getItemId());
		return true;
	}

	public void getView() {

	    spinnerRegion = findViewById(R.id.spinnerRegion);
	    eventArea = findViewById(R.id.eventArea);
	}
	    
	public void selectLayout() {
	    
	    // Indices come in groups of three layouts for 2016, 2017 and 2018: 0 to 2 chn, 3 to 5
	    // stat_chn, 6 to 8 eng, 9 to 11 stat_eng, and 12 is holiday_us_2017.
	    if (mHolidaySel == 0) {
	    	mLayout = R.layout.holiday_hk_chn_2016;
	    }
	    else if (mHolidaySel == 1) {
	    	mLayout = R.layout.holiday_hk_chn_2017;
	    }
	    else if (mHolidaySel == 2) {
	    	mLayout = R.layout.holiday_hk_chn_2018;
	    }
	    else if (mHolidaySel == 3) {
	    	mLayout = R.layout.holiday_hk_stat_chn_2016;	    	
	    }
	    else if (mHolidaySel == 4) {
        	mLayout = R.layout.holiday_hk_stat_chn_2017;
        }
	    else if (mHolidaySel == 5) {
        	mLayout = R.layout.holiday_hk_stat_chn_2018;
        }
	    else if (mHolidaySel == 6) {
        	mLayout = R.layout.holiday_hk_eng_2016;
        }
	    else if (mHolidaySel == 7) {
        	mLayout = R.layout.holiday_hk_eng_2017;
        }
	    else if (mHolidaySel == 8) {
        	mLayout = R.layout.holiday_hk_eng_2018;
        }
	    else if (mHolidaySel == 9) {
        	mLayout = R.layout.holiday_hk_stat_eng_2016;
        }
	    else if (mHolidaySel == 10) {
        	mLayout = R.layout.holiday_hk_stat_eng_2017;
        }
	    else if (mHolidaySel == 11) {
        	mLayout = R.layout.holiday_hk_stat_eng_2018;
        }
	    else if (mHolidaySel == 12) {
        	mLayout = R.layout.holiday_us_2017;
        }
	    
	}
	    
	public void getPref() {
	    	SharedPreferences myPrefs = getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
	    	
	    	Global.language = myPrefs.getInt("language", 1);
	    	Global.country = myPrefs.getString("country","HK");
	    	// A missing value reads as -1 and triggers the default below.
	    	mHolidaySel = myPrefs.getInt(HOLIDAY, -1);  // -1 when not set
	    	
	    	if (mHolidaySel == -1) {  // if not found in Pref
	    		setDefaultHoliday();
	    	}
	    	else {  // found in Pref
	        	// reset a selection beyond the list
	        	if (mHolidaySel > MAX_HOLIDAY_ENTRIES - 1) {
	        		mHolidaySel = 0;
	        	}
	    	}
	}
	    
	public void storePref() {
	    	SharedPreferences myPrefs = getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
	    	SharedPreferences.Editor editor = myPrefs.edit();
	    	editor.putInt(HOLIDAY, mHolidaySel);
	    	editor.commit();
	}
	    
	/**
	 * Language 0 picks the eng entries (6 to 8) and any other language picks the chn entries (0 to
	 * 2). Years other than 2016 and 2017 get the 2018 entry, so 2017 with language 1 gives 1.
	 */
	private void setDefaultHoliday() {
	    	
	    // set default holiday according to current year
	    	
	    if (mYearShown == 2016) {
	    	if (Global.language == 0) {
	    		mHolidaySel = 6;
	    	}
	    	else {
	    		mHolidaySel = 0;
	    	}
	    }
	    else if (mYearShown == 2017) {
	    	if (Global.language == 0) {
	    		mHolidaySel = 7;
	    	}
	    	else {
	    		mHolidaySel = 1;
	    	}
	    }
	    else {
	    	if (Global.language == 0) {
	    		mHolidaySel = 8;
	    	}
	    	else {
	    		mHolidaySel = 2;
	    	}
	    }
	    	
	    	
	  }

	    private void dispLayout() {
	    	
	    	selectLayout();

	    	// update layout
        	LayoutInflater li = LayoutInflater.from(getApplicationContext());
        	View view = li.inflate(mLayout, null);
        	
        	// The old table is removed first, so only the current selection is shown.
        	eventArea.removeAllViews();
        	eventArea.addView(view);
	    }
	    
	    public void createSpinnerRegion() {
	    	
	    	ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.holiday_list, android.R.layout.simple_spinner_item);
	      
	      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

	      spinnerRegion.setAdapter(adapter);
	      
	      // Language 0 gets an English prompt, 2 a simplified Chinese one, and any other value a
	      // traditional Chinese one.
	      if (Global.language == 0) {
	    	  spinnerRegion.setPrompt("Select Holiday");
	      }
	      else if (Global.language == 2) {
	    	  spinnerRegion.setPrompt("选择假日");
	      }
	      else {
	    	  spinnerRegion.setPrompt("選擇假期");
	      }
	        spinnerRegion.setOnItemSelectedListener(new OnItemSelectedListener() {

	            @Override
	            public void onItemSelected(AdapterView<?> parent, View view,
	                    int position,
	                    long id) {
	            	
	            	// The spinner position is used directly as the layout index, so the
	            	// holiday_list array order must match selectLayout.
	            	mHolidaySel = position;  // index in the list box (region)
	            	
	            	dispLayout();
	            	// Saved on every selection, so the next launch reopens the same table.
	            	storePref();
	            }

	            @Override
	            public void onNothingSelected(AdapterView<?> parent) {
	            }
	        });
	      
	    }
	    
	    private void setSpinnerRegionPos() {

  	    	// Sets the stored or default index; the spinner passes this selection to its listener,
  	    	// which draws and saves it.
  	    	spinnerRegion.setSelection(mHolidaySel);    	
	    }

}
