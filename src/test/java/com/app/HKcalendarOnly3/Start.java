package com.app.HKcalendarOnly3;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Starts the app as the phone would, with Robolectric as the host: opens the launcher activity and
 * places one large and one small widget, then saves a PNG of each under target/. Run with
 * mvn -q test -Dtest=Start; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws IOException {
		HolidayView screen = Robolectric.buildActivity(HolidayView.class).setup().get();
		// Idle first so work posted during setup has run before the capture.
		shadowOf(Looper.getMainLooper()).idle();
		save(screen.getWindow().getDecorView(), "target/holiday_view.png");

		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(screen));
		// createWidget calls the provider's onUpdate, so the view is already drawn.
		int large = widgets.createWidget(HKcalWidgetProviderLarge.class, R.layout.widget_large);
		int small = widgets.createWidget(HKcalWidgetProviderSmall.class, R.layout.widget_small);
		save(widgets.getViewFor(large), "target/widget_large.png");
		save(widgets.getViewFor(small), "target/widget_small.png");
	}

	private static void save(View view, String file) throws IOException {
		// Width is fixed at 720 and height is at most 1280, so the image is as tall as its content
		// up to that limit.
		int width = View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY);
		int height = View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST);
		view.measure(width, height);
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		// A view not laid out has zero size, and createBitmap throws on it.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		// Drawing real pixels needs the NATIVE graphics mode set on the class.
		view.draw(canvas);
		// The path is relative to the working directory, and target/ must already exist.
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + file);
	}
}
