/*
 * Shows one devotional per calendar day. The activity keeps a Calendar cursor that starts at
 * today, and the previous and next buttons move it by one day and call loadDevotional with the new
 * month (1-12) and day. loadDevotional refreshes the footer banner, looks up the entry through
 * DevotionalRepository, styles and fills the four text views, and hides the next button on today's
 * date. The share button, the menu item and shareDevotional all build their text from whatever the
 * views currently show, so a share matches the last loaded entry. onCreate must finish its setup
 * before the first load, and onDestroy releases the banner.
 */
package com.valtarix;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import c.b.c.l_2;

import com.google.android.gms.ads.BaseAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import d.d.BibleOpenListener;
import d.d.j.AdManager;
import d.d.j.AdRequestConfig;
import d.d.n.DevotionalEntry;
import d.d.n.i.DevotionalRepository;
import d.k.d.a0.k_2;
import d.k.d.n.i_2;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DevocionalActivity extends l_2 {
    /**
     * Default shared preferences, read once for the fullscreen flag and again on each load for the
     * font size.
     */
    public SharedPreferences preferences;
    public AdManager bannerAds;
    /**
     * Date of the devotional being shown. It is set to now at the end of onCreate and moved one
     * day at a time by the arrow buttons, and Calendar carries over month and year boundaries.
     */
    public Calendar currentDate;
    public TextView messageView;
    public TextView reflectionView;
    public TextView prayerView;
    public TextView titleView;
    /**
     * Kept as a field because loadDevotional changes its visibility on every load.
     */
    public ImageView nextButton;

    /**
     * Span objects built once in onCreate and set again on each newly loaded prayer and
     * reflection.
     */
    public TextAppearanceSpan goldPrayerStyle;
    public TextAppearanceSpan reflectionInitialStyle;

    public static final int INDEX_ZERO = 0;
    public DevotionalRepository devotionalRepository;

    public DevocionalActivity() {
        getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_devocional);
        bannerAds = new AdManager(this, 1);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Fullscreen is used only when the "telacheia" preference is true, and it defaults to
        // false.
        if(preferences.getBoolean("telacheia", false)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // The open-Bible button gets a listener only when the launching intent carries the
        // "notificacao_recebida" extra. Otherwise it is removed from the layout with GONE.
        if(getIntent().hasExtra("notificacao_recebida")) {
            String intentBiblia = getIntent().getStringExtra("notificacao_recebida");

            View view = findViewById(R.id.btnAbrirBiblia);
            view.setOnClickListener(new BibleOpenListener(this));
        } else {
            findViewById(R.id.btnAbrirBiblia).setVisibility(View.GONE);
        }

        ImageView previousButton = (ImageView) findViewById(R.id.btnDevocionalAnterior);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving back has no lower limit. For example, from March 1 in a non-leap year
                // this gives February 28, which is passed as month 2, day 28.
                currentDate.add(Calendar.DATE, -1);

                // Calendar.MONTH is zero-based, so 1 is added to give the 1-12 month that
                // loadDevotional's month switch and today check work with.
                final int month = currentDate.get(Calendar.MONTH) + 1;
                final int day = currentDate.get(Calendar.DAY_OF_MONTH);

                loadDevotional(month, day);
            }
        });

        nextButton = (ImageView) findViewById(R.id.btnDevocionalProximo);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing here stops the date from moving past today. Instead, loadDevotional
                // hides this button when today's month and day are shown.
                currentDate.add(Calendar.DATE, 1);

                final int month = currentDate.get(Calendar.MONTH) + 1;
                final int day = currentDate.get(Calendar.DAY_OF_MONTH);

                loadDevotional(month, day);
            }
        });

        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, getClass().getSimpleName(), null);

        goldPrayerStyle = new TextAppearanceSpan(this, R.style.textoOracaoDevocionalDourado);
        reflectionInitialStyle = new TextAppearanceSpan(this, R.style.primeiraLetraReflexaoDevocional);
        devotionalRepository = new DevotionalRepository(this);

        messageView = (TextView) findViewById(R.id.txtMensagem);
        reflectionView = (TextView) findViewById(R.id.txtReflexao);
        prayerView = (TextView) findViewById(R.id.txtOracao);
        titleView = (TextView) findViewById(R.id.txtTituloDevocional);

        // Pinning the intent's package sends the text to one messaging app only. If that app is
        // absent, startActivity throws ActivityNotFoundException and a toast is shown instead.
        findViewById(R.id.shareWhats).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareBody = new StringBuilder("Devocional do Dia \n\n")
                        .append(messageView.getText().toString()).append("\n\n")
                        .append(reflectionView.getText().toString()).append("\n\n")
                        .append(prayerView.getText().toString())
                        .append("\n\nBaixe você também o aplicativo da ")
                        .append(getString(R.string.app_name))
                        .append(" ")
                        .append("https://play.google.com/store/apps/details?id=com.valtarix")
                        .toString();

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.setPackage("com.whatsapp");
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                try {
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(DevocionalActivity.this, "Whatsapp have not been installed.", Toast.LENGTH_LONG).show();
                }
            }
        });

        findViewById(R.id.shareAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast appears before shareDevotional opens the chooser, so the user sees it
                // while the chooser comes up.
                Toast.makeText(DevocionalActivity.this, "Compartilhando devocional aguarde.", Toast.LENGTH_LONG).show();

                shareDevotional();
            }
        });

        // Initialised last because loadDevotional needs the views, styles, repository, preferences
        // and bannerAds created earlier in this method. The click handlers above only read
        // currentDate when tapped.
        currentDate = GregorianCalendar.getInstance();
        int month = currentDate.get(Calendar.MONTH) + 1;
        int day = currentDate.get(Calendar.DAY_OF_MONTH);

        loadDevotional(month, day);
    }

    /**
     * Builds the share text from the current view contents and records a share event in Firebase
     * Analytics with item id "devocional", then opens the system chooser. Any exception while
     * doing so has its message passed to i_2.a().b and is reported by a toast.
     */
    public final void shareDevotional() {
        final String shareBody = new StringBuilder("Devocional do Dia\n\n")
                .append(messageView.getText().toString())
                .append("\n\n")
                .append(reflectionView.getText().toString())
                .append("\n\n")
                .append(prayerView.getText().toString())
                .append("\n\nBaixe você também o aplicativo da ").append(getString(R.string.app_name))
                .append(". \n").append("https://play.google.com/store/apps/details?id=com.valtarix")
                .toString();

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "devocional");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "share");
        FirebaseAnalytics.getInstance(this).a.zzx(FirebaseAnalytics.Event.SHARE, bundle);

        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            sendIntent.setType("text/plain");
            Intent shareIntent = Intent.createChooser(sendIntent, "Compartilhando Devocional do dia com");
            startActivity(shareIntent);
        } catch (Exception e) {
            i_2.a().b(e.getMessage());
            Toast.makeText(this, "Erro ao compartilhar devocional!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.devocional, menu);

        return super.onCreateOptionsMenu(menu);
    }

    public final void loadDevotional(int monthCurrent, final int day) {
        // The boolean from k_2.d().c for "show_inline_devocional" chooses between two banner
        // configurations. The banner is requested again on every load, so each change of day
        // reloads it.
        boolean lowPriceAdUnit = k_2.d().c("show_inline_devocional");

        findViewById(R.id.txPublicidade).setVisibility(View.VISIBLE);

        if(lowPriceAdUnit) {
            bannerAds.loadBanner(
                    (FrameLayout) findViewById(R.id.containerBannerRodape),
                    new AdRequestConfig("YOUR_INLINE_BANNER_AD_UNIT_ID", "", ""),
                    false,
                    true,
                    26);
        } else {
            bannerAds.loadBanner(
                    (FrameLayout) findViewById(R.id.containerBannerRodape),
                    new AdRequestConfig("YOUR_FOOTER_BANNER_AD_UNIT_ID", "", ""),
                    true,
                    false,
                    26);
        }

        // The repository is queried with unpadded decimal strings, so day 5 of March becomes "5"
        // and "3". A null result only shows a toast and leaves the views with their previous
        // content.
        DevotionalEntry entry = devotionalRepository.findEntry(String.valueOf(day), String.valueOf(monthCurrent));

        if(entry != null) {
            final SpannableString prayer = new SpannableString(entry.prayer);
            final SpannableString reflection = new SpannableString(entry.reflection);

            // setSpan throws if the prayer is shorter than six characters or the reflection is
            // empty, so entries are expected to have at least that much text.
            prayer.setSpan(goldPrayerStyle, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            reflection.setSpan(reflectionInitialStyle, INDEX_ZERO, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Stored as a string with default "18". The same parsed size, in sp, goes to the three
            // body views but not to the title, and a non-numeric value makes parseInt throw.
            String tamanhoFonte = preferences.getString("tamanhofonte", "18");

            messageView.setTextSize(Integer.parseInt(tamanhoFonte));
            reflectionView.setTextSize(Integer.parseInt(tamanhoFonte));
            prayerView.setTextSize(Integer.parseInt(tamanhoFonte));

            String message = entry.message;

            String monthName = "Janeiro";
            GregorianCalendar calendar = (GregorianCalendar) GregorianCalendar.getInstance();

            // Maps the 1-12 month back to Calendar's zero-based constants, so 3 gives MARCH and
            // "Março". A value outside 1-12 keeps the "Janeiro" default.
            switch (monthCurrent - 1) {
                case Calendar.JANUARY:
                    monthName = "Janeiro";
                    break;
                case Calendar.FEBRUARY:
                    monthName = "Fevereiro";
                    break;
                case Calendar.MARCH:
                    monthName = "Março";
                    break;
                case Calendar.APRIL:
                    monthName = "Abril";
                    break;
                case Calendar.MAY:
                    monthName = "Maio";
                    break;
                case Calendar.JUNE:
                    monthName = "Junho";
                    break;
                case Calendar.JULY:
                    monthName = "Julho";
                    break;
                case Calendar.AUGUST:
                    monthName = "Agosto";
                    break;
                case Calendar.SEPTEMBER:
                    monthName = "Setembro";
                    break;
                case Calendar.OCTOBER:
                    monthName = "Outubro";
                    break;
                case Calendar.NOVEMBER:
                    monthName = "Novembro";
                    break;
                case Calendar.DECEMBER:
                    monthName = "Dezembro";
                    break;
            }

            titleView.setText(day + " de " + monthName);
            // Single quotes are stripped from the message only; the reflection and prayer keep
            // theirs.
            messageView.setText(message.replace("'", ""));
            reflectionView.setText(reflection);
            prayerView.setText(prayer);

            final Calendar calendarNow = new GregorianCalendar();

            // No "next" button when today's devotional is shown
            if(monthCurrent == calendarNow.get(Calendar.MONTH) + 1
                    && day == calendarNow.get(Calendar.DAY_OF_MONTH)) {
                nextButton.setVisibility(View.INVISIBLE);
            } else {
                nextButton.setVisibility(View.VISIBLE);
            }
        } else {
            // The caller has already moved currentDate, so a later arrow tap continues from the
            // date that failed to load.
            Toast.makeText(this, "Não foi possível carregar o devocional corretamente.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu's share item takes the same path as the share button, without its toast.
        if (item.getItemId()==R.id.action_share) {
            shareDevotional();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Guarded because bannerAds.bannerView may be null here. The destroy happens after the
        // activity's own teardown in super.onDestroy.
        final BaseAdView bannerView = bannerAds.bannerView;
        if(bannerView != null) {
            bannerView.destroy();
        }
    }
}
