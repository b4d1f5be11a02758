/*
 * Base for the converter screens. It keeps a screen wake lock in step with the activity lifecycle
 * and serves the rate and share menu items. It also loads a banner ad, whose setup
 * AdLayoutListener finishes after layout, and draws a fraction as a pie chart. setupPieChart must
 * run before setChartData, because setChartData writes into the pieChart field that setupPieChart
 * fills. Nearly every method catches any Exception and only logs it through AppLogger, so a failed
 * step leaves the screen as it was instead of crashing it.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.ads.AdView;
import com.ralvono.ilyasapps.fractiontodecimalconversion.R;

import java.util.ArrayList;
import java.util.List;

import chart.BaseChartData;
import chart.ChartDataSet;
import chart.ChartLabel;
import chart.PieChartData;
import chart.PieChartDataSet;
import chartset.DataSetItem;
import chartutil.ChartUtils;
import compat.CompatActivity;
import logging.AppLogger;
import util.AdShowerConfig;
import util.AppUtils;

public abstract class BaseActivity extends CompatActivity {
    public final String logTag = "BaseActivity";

    /**
     * Set once by AdLayoutListener on the first layout pass; later passes check it and do nothing.
     */
    public boolean adLayoutDone = false;
    public Handler handler;
    public AdView adView;
    public AdShowerConfig adShowerConfig;
    public PieChart pieChart;
    public PowerManager.WakeLock wl;
    /**
     * Set to this activity in onCreate. rateApp and shareApp read the package name and app name
     * through it, so they rely on onCreate having run.
     */
    public BaseActivity context;

    public final androidx.activity.AdLoadRunnable adLayoutRunnable = new androidx.activity.AdLoadRunnable(23, this);

    /**
     * Percent values on, no entry labels, and hole and translucent-ring radii of zero give a full
     * pie with no text on its slices. The description and legend are switched off directly through
     * their enabled fields.
     */
    public final void setupPieChart() {
        pieChart = findViewById(R.id.fraction_pie_chart);
        pieChart.setUsePercentValues(true);
        pieChart.setDrawEntryLabels(false);
        pieChart.setHoleRadius(0f);
        pieChart.setTransparentCircleRadius(0f);
        pieChart.getDescription().mEnabled = false;
        pieChart.getLegend().mEnabled = false;
        pieChart.setOnClickListener(
                new compat.HideKeyboardClickListener(
                        3,
                        this
                )
        );
    }

    public final void rateApp() {
        try {
            // Tries the store app first through the market scheme. If no app can handle that
            // intent, startActivity throws ActivityNotFoundException and the next branch opens the
            // same listing as a web page.
            Uri applicationUri = Uri.parse("market://details?id=" + this.context.getPackageName());
            Intent applicationIntent = new Intent(Intent.ACTION_VIEW, applicationUri);
            // These flags keep the store screen out of this app's history and open it as a
            // separate document task.
            applicationIntent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY
                            | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                            | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            );
            startActivity(applicationIntent);
        } catch (ActivityNotFoundException ex) {
            Uri directUri = Uri.parse("http://play.google.com/store/apps/details?id=" + this.context.getPackageName());
            startActivity(new Intent(Intent.ACTION_VIEW, directUri));
        } catch (Exception ex) {
            // Any other failure is only logged; onOptionsItemSelected still reports the rate item
            // as handled.
            AppLogger.logError(logTag, ex);
        }
    }

    /**
     * Holds a screen-dim wake lock that times out after 10 minutes (600000 ms), while the screen
     * shows: onStop releases it and onRestart takes it again. If acquiring it fails, for example
     * without the wake-lock permission, the error is only logged and creation continues.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        try {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, logTag);
            wl.acquire(10 * 60 * 1000L /*10 minutes*/);
        } catch (Exception ex) {
            AppLogger.logError(logTag, ex);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        try {
            // Re-arms the same 10-minute timeout when the activity returns from the stopped state.
            // If onCreate failed to create wl, the resulting NullPointerException is caught and
            // logged here.
            wl.acquire(10 * 60 * 1000L /*10 minutes*/);
        } catch (Exception ex) {
            AppLogger.logError(logTag, ex);
        }
    }

    @Override
    public void onStop() {
        try {
            // The isHeld check matters because the timed lock may already have expired, and
            // releasing a reference-counted lock that is not held throws.
            if (wl.isHeld()) {
                wl.release();
            }
        } catch (Exception ex) {
            AppLogger.logError(logTag, ex);
        }
        // super.onStop runs after the release attempt even when that attempt failed.
        super.onStop();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.menu, menu);
        } catch (Exception ex) {
            AppLogger.logError(logTag, ex);
        }
        // Returns true whether or not inflation succeeded, so a failed inflate leaves an empty
        // menu instead of an exception.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try {
            // The rate and share items are handled here and return true. Every other id goes to
            // the superclass, and its result is returned unchanged.
            int itemId = item.getItemId();
            if (itemId == R.id.rate) {
                this.rateApp();
            } else if (itemId == R.id.share) {
                this.shareApp();
            } else {
                return super.onOptionsItemSelected(item);
            }
        } catch (Exception ex) {
            AppLogger.logError(logTag, ex);
        }
        return true;
    }

    public final void shareApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String shareUrl = "https://play.google.com/store/apps/details?id=" + this.context.getPackageName();
            // The message is the app name from resources, a newline, then the store web link; the
            // subject carries the app name alone. The "share" event is logged only after the
            // chooser started without throwing.
            String message = "Hi, download this " + this.context.getString(R.string.app_name) + " app:\n" + shareUrl;
            intent.putExtra(Intent.EXTRA_SUBJECT, this.context.getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(intent, "Sharing Option"));
            AppUtils.logEvent(this.context, "share");
        } catch (Exception ex) {
            AppLogger.logError(logTag, ex);
        }
    }

    public final void loadAd(Activity activity) {
        try {
            LinearLayout adLayout = findViewById(R.id.adLayout);
            //noinspection ConstantConditions
            adLayout.removeAllViews();
            this.adView = new AdView(this);
            adLayout.addView(adView);
            // The listener is not removed here, so it fires on every layout of the container; the
            // adLayoutDone flag is what limits setup to the first pass.
            adLayout.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(this, activity));
        } catch (Exception ex) {
            AppLogger.logError(logTag, ex);
        }
    }

    public final void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Does nothing when there is no input method service or no focused view.
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            if (imm != null && getCurrentFocus() != null) {
                View currentFocus = getCurrentFocus();
                if (currentFocus != null) {
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception ex) {
            AppLogger.logError(logTag, ex);
        }
    }

    public final void setChartData(String numerator, String denominator) {
        try {
            ArrayList<ChartLabel> entries = new ArrayList<>();

            // Both strings must parse as floats. Otherwise NumberFormatException is caught below,
            // and the chart keeps its previous data.
            float numer = Float.parseFloat(numerator);
            float denom = Float.parseFloat(denominator);

            List<Integer> colors = new ArrayList<>();

            // One blue slice per numerator unit, the first one labelled with the fraction
            for (int i = 0; i < numer; i++) {
                // The loop steps by whole units up to numer, so a fractional numerator rounds up:
                // "2.5" runs i = 0, 1, 2 and gives three blue slices. Only the first slice carries
                // the "numerator/denominator" text.
                String content = i < 1
                        ? numerator + "/" + denominator
                        : "";
                entries.add(new ChartLabel(content));
                colors.add(Color.BLUE);
            }

            // Grey slices fill up the rest of the denominator
            for (int i = 0; i < denom - numer; i++) {
                // For "3" over "4" this adds 4 - 3 = 1 grey slice after the 3 blue ones. When
                // numer is not below denom, the loop adds nothing and the pie is all blue.
                entries.add(new ChartLabel(""));
                colors.add(Color.LTGRAY);
            }
            // entries and colors are filled in step, so the colour at each index belongs to the
            // slice at the same index.
            PieChartDataSet dataSet = new PieChartDataSet(entries);
            dataSet.colors = colors;
            dataSet.drawValues = false;

            dataSet.sliceSpace = ChartUtils.dpToPixels(2f);
            BaseChartData data = new PieChartData(dataSet);

            // Turns value drawing off on every data set the chart data holds, not only on dataSet.
            for (DataSetItem entrySet : data.dataSets) {
                ((ChartDataSet) entrySet).drawValues = false;
            }
            pieChart.setData(data);
            // invalidate makes the chart redraw with the data just set.
            pieChart.invalidate();
        } catch (Exception ex) {
            AppLogger.logError(logTag, ex);
        }
    }

}
