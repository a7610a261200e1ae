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
import com.bumptech.glide.RequestBuilder;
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

/**
 * Shows the psalm of the day, with its text, the date and a button that passes the psalm number to
 * SalmoClickListener. The host must implement OnFragmentSalmoDoDiaInteractionListener.
 */
public final class FragmentSalmoDoDia extends Hilt_FragmentSalmoDoDia {
    public static final int DEFAULT_VALUE;

    public FragmentSalmoDoDiaBinding binding;
    public PreferenceRepository preferencesRepository;
    public OnFragmentSalmoDoDiaInteractionListener listener;
    public VerseDao verseRepository;

    /**
     * Valid only after onCreateView has built the binding. Any earlier access throws.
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
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The root is inflated with no parent and is not attached. The framework attaches the
        // returned view itself.
        final View inflate = layoutInflater.inflate(R.layout.fragment_salmo_do_dia, (ViewGroup) null, false);

        // Id of the view being looked up, reported if it is missing.
        int missingId = R.id.cardSalmoDoDia;
        final CardView viewById = (CardView) ViewBindings.findChildViewById(inflate, R.id.cardSalmoDoDia);
        if (viewById != null) {
            // The layout root must be a CoordinatorLayout. It is passed to the binding twice, as
            // root and as the coordinator field.
            final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
            missingId = R.id.fab_amem;
            final FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.fab_amem);
            if (floatingActionButton != null) {
                missingId = R.id.imgSalmoDoDia;
                final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgSalmoDoDia);
                if (imageView != null) {
                    missingId = R.id.txtConteudoSalmoDoDia;
                    final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtConteudoSalmoDoDia);
                    if (textView != null) {
                        missingId = R.id.txtDataPorExtenso;
                        final TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtDataPorExtenso);
                        if (textView2 != null) {
                            missingId = R.id.txtSalmo;
                            final TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtSalmo);
                            if (textView3 != null) {
                                this.binding = new FragmentSalmoDoDiaBinding(coordinatorLayout, viewById, coordinatorLayout, floatingActionButton, imageView, textView, textView2, textView3);
                                final CoordinatorLayout root = getBinding().getRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return (View) root;
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null. Because missingId was updated before each
        // lookup, the message names the first missing view.
        final String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.getLifecycle().addObserver(new ActivityLifecycleObserver(this, 2));
        ((RequestBuilder) Glide.with(this.requireContext()).load(R.drawable.salmonovo).centerCrop()).into((ImageView) this.getBinding().imgSalmoDoDia);
        // The psalm of the day cycles through the 150 psalms by day of the year.
        final int psalmNumber = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % 150 + 1;
        final VerseDao verseRepository = this.verseRepository;
        // verseRepository is filled by inject() during onAttach. A null here means injection never
        // ran, and the code throws instead of showing the screen.
        if (verseRepository != null) {
            final ArrayList chapter = verseRepository.findVersesByChapter(18, psalmNumber);
            final String join = CollectionsKt.joinToString(chapter, "\n\n", "", "", -1, "...", VerseFormatter.FORMATTER);
            // An empty chapter leaves the text view with whatever the layout already holds.
            if (!chapter.isEmpty()) {
                ((TextView) getBinding().txtConteudoSalmoDoDia).setText((CharSequence) join);
            }
            final Calendar instance2 = new GregorianCalendar();
            final TextView txtData = (TextView) this.getBinding().txtDataPorExtenso;
            final StringBuilder sb = new StringBuilder();
            // Calendar.MONTH is zero-based, so January reaches formatDayMonth as 0.
            sb.append(DevotionalActivityHelper.formatDayMonth(instance2.get(Calendar.DAY_OF_MONTH), instance2.get(Calendar.MONTH)));
            sb.append(" de ");
            sb.append(instance2.get(Calendar.YEAR));
            txtData.setText((CharSequence) sb.toString());
            final TextView textView = (TextView) this.getBinding().txtSalmo;
            final StringBuilder sb2 = new StringBuilder();
            sb2.append("Salmos ");
            sb2.append(psalmNumber);
            textView.setText((CharSequence) sb2.toString());
            final FloatingActionButton floatingActionButton = (FloatingActionButton) this.getBinding().fabAmem;
            floatingActionButton.setOnClickListener((View.OnClickListener) new SalmoClickListener(this, psalmNumber));
            this.setHasOptionsMenu(true);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("verseRepository");
        throw null;
    }

    @Override
    public final void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Must run first: the superclass injects the repositories during this call.
        super.onAttach(context);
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
        Intrinsics.checkNotNullParameter((Object) menu, "menu");
        Intrinsics.checkNotNullParameter((Object) menuInflater, "inflater");
        super.onCreateOptionsMenu((Menu) menu, (MenuInflater) menuInflater);
        // Removes every item already in the menu, so none are shown while this fragment takes part
        // in the options menu.
        menu.clear();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Drops the reference to the host so the detached activity is not kept.
        this.listener = null;
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
