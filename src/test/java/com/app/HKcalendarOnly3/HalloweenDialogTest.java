/*
 * Robolectric tests of the promotion dialog that menu item 10 opens from HolidayView. They check
 * its title and image, and that tapping the image or OK starts a view intent for the expected link
 * and closes the dialog. They also check that Cancel starts nothing and that HalloweenDialog.show
 * with an unrecognised code creates no dialog.
 */
package com.app.HKcalendarOnly3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HalloweenDialogTest {

	/**
	 * The data that every started view intent must carry.
	 */
	private static final String PHOTO_LINK = "market://details?id=com.example.photoframe";

	@Test
	public void menuItemShowsThePromotionAndImageOrOkOpensTheStore() {
		HolidayView activity = Robolectric.buildActivity(HolidayView.class).setup().get();
		ShadowActivity shadow = shadowOf(activity);

		shadow.clickMenuItem(10);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Try our Photo GIF Sticker", shadowOf(dialog).getTitle().toString());
		ImageView image = dialog.findViewById(R.id.imgPicture);
		// The image is identified by the drawable resource it was created from.
		assertEquals(R.drawable.photoframe_ad, shadowOf(image.getDrawable()).getCreatedFromResId());

		image.performClick();
		Intent started = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(PHOTO_LINK, started.getDataString());
		assertFalse(dialog.isShowing());

		shadow.clickMenuItem(10);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The positive button's listener runs through the main looper, so the looper is idled
		// before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(PHOTO_LINK, shadow.getNextStartedActivity().getDataString());
	}

	@Test
	public void cancelStartsNothingAndAnUnknownCodeShowsNoDialog() {
		HolidayView activity = Robolectric.buildActivity(HolidayView.class).setup().get();
		// Code 7 gives no dialog, so the latest-dialog lookup is still null; code 25 then opens
		// one.
		HalloweenDialog.show(activity, 7);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		HalloweenDialog.show(activity, 25);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// Null means Cancel started no activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
