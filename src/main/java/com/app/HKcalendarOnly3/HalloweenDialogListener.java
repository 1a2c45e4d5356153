package com.app.HKcalendarOnly3;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Buttons of HalloweenDialog: OK opens Global.link as tapping the image does; Cancel only lets the
 * dialog close.
 */
public class HalloweenDialogListener implements DialogInterface.OnClickListener {

	private Context ctx;

	public HalloweenDialogListener(View view, Context ctx, int defaultLang) {
		this.ctx = ctx;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// Global.link is read when the button is clicked, so the link stored last is the one
			// opened.
			intent.setData(Uri.parse(Global.link));
			ctx.startActivity(intent);
		}
	}
}
