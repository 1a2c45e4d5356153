/*
 * Shows a promotion dialog for one of five menu codes (5, 10, 15, 20, 25), each setting its own
 * title, picture and market link; any other code returns without showing anything. The link goes
 * into Global.link, and the context and dialog go into static fields, because the picture's click
 * listener reads them later to open the store page and close the dialog. Both buttons share one
 * HalloweenDialogListener.
 */
package com.app.HKcalendarOnly3;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

public class HalloweenDialog {

	private static final String TAG = "HalloweenDialog";

	/**
	 * These are static and overwritten on each call, so a click acts on the most recently shown
	 * dialog.
	 */
	public static AlertDialog ad;
	public static Context m_ctx;

	public static void show(Context ctx, int menu) {

		m_ctx = ctx;
		int defaultLang = 0;
		String OKbuttonText = "OK";
		String CancelbuttonText = "Cancel";
		String title = "";

		LayoutInflater li = LayoutInflater.from(ctx);
		View view = li.inflate(R.layout.halloween, null);

		ImageView imgPicture = view.findViewById(R.id.imgPicture);

		if (menu == 10) {
			title = "Try our Photo GIF Sticker";
			imgPicture.setImageResource(R.drawable.photoframe_ad);
			Global.link =
				"market://details?id=com.example.photoframe"; 
		}
		else if (menu == 15) {
			title = "Try our Festival Card";
			imgPicture.setImageResource(R.drawable.valentine_ad);
			Global.link =
					"market://details?id=com.example.festivalphotoframe";
		}
		else if (menu == 20) {
			title = "Try our Happy Birthday Card";
			imgPicture.setImageResource(R.drawable.birthday);
			Global.link =
					"market://details?id=com.example.happybirthday2";
		}
		else if (menu == 5) {
			title = "Try our GIF Birthday Frame";
			imgPicture.setImageResource(R.drawable.birthdayframe_ad);
			Global.link =
				"market://details?id=com.example.birthdayframe";
		}
		else if (menu == 25) {
			title = "Try our Good Morning Card with GIF";
			imgPicture.setImageResource(R.drawable.morning_ad);
			Global.link =
					"market://details?id=com.example.goodmorning";
		}
		else {
			// Returns before anything is built, so an unknown code shows nothing.
			return;
		}

		imgPicture.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Log.v(TAG, "download app");
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(Global.link));
				// ACTION_VIEW with the market: URI opens the store page, and then the dialog is
				// dismissed.
				m_ctx.startActivity(intent);

				ad.dismiss();

			}
		});

		AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
		builder.setTitle(title);
		builder.setView(view);

		// The same listener object handles both the OK and Cancel buttons, with language 0.
		HalloweenDialogListener pl = new HalloweenDialogListener(view, ctx, defaultLang);
		builder.setPositiveButton(OKbuttonText, pl);
		builder.setNegativeButton(CancelbuttonText, pl);

		ad = builder.create();

		ad.show();

	}
}
