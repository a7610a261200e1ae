/*
 * Shows a psalm of the day: its number, its verses, today's date written out, and an "amen"
 * button. onCreateView builds the view binding by hand, looking up each required child and failing
 * with the resource name of the first one missing. onViewCreated picks the psalm from the day of
 * the year, loads its verses through the injected VerseDao, joins them into one text, and fills
 * the bound views. The Hilt superclass must inject verseRepository on attach, and the host context
 * must implement OnFragmentSalmoDoDiaInteractionListener. Otherwise onViewCreated or onAttach
 * throws.
 */
package com.valtarix.ui.salmododia;

import android.content.Context;
import android.os.Bundle;
import com.valtarix.databinding.FragmentSalmoDoDiaBinding;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;


import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.valtarix.R;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.callbacks.ActivityLifecycleObserver;
import app.callbacks.DevotionalActivityHelper;

import format.VerseFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import psalm.OnFragmentSalmoDoDiaInteractionListener;
import psalm.SalmoClickListener;

import preferences.PreferenceRepository;

import app.bible.data.VerseDao;

import androidx.viewbinding.ViewBindings;

public final class FragmentSalmoDoDia extends Hilt_FragmentSalmoDoDia {
    public static final int DEFAULT_VALUE;

    public FragmentSalmoDoDiaBinding binding;
    public PreferenceRepository preferencesRepository;
    public OnFragmentSalmoDoDiaInteractionListener listener;
    public VerseDao verseRepository;

    /**
     * Throws an uninitialized-property exception when called before onCreateView has assigned the
     * binding, for example from onAttach.
     */
    public final FragmentSalmoDoDiaBinding getBinding() {
        final FragmentSalmoDoDiaBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent. The root itself is the CoordinatorLayout that becomes the
        // binding's root.
        final View view = inflater.inflate(R.layout.fragment_salmo_do_dia, null, false);

        // Id of the view being looked up, reported if it is missing.
        int missingId = R.id.cardSalmoDoDia;
        final CardView cardSalmoDoDia = ViewBindings.findChildViewById(view, R.id.cardSalmoDoDia);
        if (cardSalmoDoDia != null) {
            // The root view is passed to the binding constructor twice: as the root and as a named
            // field.
            final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
            missingId = R.id.fab_amem;
            final FloatingActionButton fabAmem = ViewBindings.findChildViewById(view, R.id.fab_amem);
            if (fabAmem != null) {
                missingId = R.id.imgSalmoDoDia;
                final ImageView imgSalmoDoDia = ViewBindings.findChildViewById(view, R.id.imgSalmoDoDia);
                if (imgSalmoDoDia != null) {
                    missingId = R.id.txtConteudoSalmoDoDia;
                    final TextView txtConteudoSalmoDoDia = ViewBindings.findChildViewById(view, R.id.txtConteudoSalmoDoDia);
                    if (txtConteudoSalmoDoDia != null) {
                        missingId = R.id.txtDataPorExtenso;
                        final TextView txtDataPorExtenso = ViewBindings.findChildViewById(view, R.id.txtDataPorExtenso);
                        if (txtDataPorExtenso != null) {
                            missingId = R.id.txtSalmo;
                            final TextView txtSalmo = ViewBindings.findChildViewById(view, R.id.txtSalmo);
                            if (txtSalmo != null) {
                                this.binding = new FragmentSalmoDoDiaBinding(coordinatorLayout, cardSalmoDoDia, coordinatorLayout, fabAmem, imgSalmoDoDia, txtConteudoSalmoDoDia, txtDataPorExtenso, txtSalmo);
                                final CoordinatorLayout root = getBinding().getRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. missingId then holds the id of that first missing
        // view, because each id is stored before its lookup.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Registers an ActivityLifecycleObserver with this fragment and the value 2 on the
        // fragment's lifecycle.
        this.getLifecycle().addObserver(new ActivityLifecycleObserver(this, 2));
        Glide.with(this.requireContext()).load(R.drawable.salmonovo).centerCrop().into(this.getBinding().imgSalmoDoDia);
        // The psalm of the day cycles through the 150 psalms by day of the year.
        final int psalmNumber = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % 150 + 1;
        final VerseDao verseRepository = this.verseRepository;
        if (verseRepository != null) {
            // Example of the number used here: day 1 gives 1 % 150 + 1 = 2, day 149 gives 150, day
            // 150 wraps to 1, and day 365 gives 65 + 1 = 66. The verses are fetched with book id
            // 18 and that number as the chapter.
            final ArrayList verses = verseRepository.findVersesByChapter(18, psalmNumber);
            // Joins with a blank line between verses and no prefix or postfix. The limit of -1
            // means no truncation, so "..." is never appended. Each verse is turned into text by
            // VerseFormatter.FORMATTER.
            final String texto = CollectionsKt.joinToString(verses, "\n\n", "", "", -1, "...", VerseFormatter.FORMATTER);
            // With no verses the text view keeps whatever the layout already shows.
            if (!verses.isEmpty()) {
                getBinding().txtConteudoSalmoDoDia.setText(texto);
            }
            final Calendar hoje = new GregorianCalendar();
            final TextView txtData = this.getBinding().txtDataPorExtenso;
            final StringBuilder sb = new StringBuilder();
            // Calendar.MONTH is zero-based and is passed to formatDayMonth unchanged. The result
            // is followed by " de " and the four-digit year.
            sb.append(DevotionalActivityHelper.formatDayMonth(hoje.get(Calendar.DAY_OF_MONTH), hoje.get(Calendar.MONTH)));
            sb.append(" de ");
            sb.append(hoje.get(Calendar.YEAR));
            txtData.setText(sb.toString());
            final TextView txtSalmo = this.getBinding().txtSalmo;
            final StringBuilder sb2 = new StringBuilder();
            sb2.append("Salmos ");
            sb2.append(psalmNumber);
            txtSalmo.setText(sb2.toString());
            final FloatingActionButton fabAmem = this.getBinding().fabAmem;
            // The listener gets this fragment and the same psalm number shown in the title.
            fabAmem.setOnClickListener(new SalmoClickListener(this, psalmNumber));
            // Needed so that onCreateOptionsMenu is called for this fragment.
            this.setHasOptionsMenu(true);
            return;
        }
        // Reached when injection did not set verseRepository before the view was created.
        Intrinsics.throwUninitializedPropertyAccessException("verseRepository");
        throw null;
    }

    @Override
    public final void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host is kept as the listener. Any other host makes attach fail with a
        // RuntimeException naming the context.
        if (context instanceof OnFragmentSalmoDoDiaInteractionListener) {
            this.listener = (OnFragmentSalmoDoDiaInteractionListener) context;
            return;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(context);
        sb.append(" must implement OnFragmentSalmoDoDiaInteractionListenerr");
        throw new RuntimeException(sb.toString());
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        super.onCreateOptionsMenu(menu, menuInflater);
        // Clearing the menu removes every item already in it, so no options menu items are shown
        // while this fragment is present.
        menu.clear();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Drops the host reference, so it is not held after detach.
        this.listener = null;
    }

    static {
        // Always 0; it is assigned once in the static block.
        DEFAULT_VALUE = 0;
    }
}
