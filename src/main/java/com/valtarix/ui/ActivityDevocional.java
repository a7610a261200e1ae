/*
 * Shows a devotional entry for a chosen day. onCreate inflates the layout and checks every
 * required view, asks the view model for today's entry, and renders whatever its live data emits
 * through an observer. On API 33 and later, when notification permission is missing, it shows a
 * prompt dialog at most once per calendar day and records that date in preferences. On older
 * releases it hides the enable-notifications text, creates the notification channel and then
 * schedules the notification. Both day-navigation buttons receive the same Calendar used for the
 * first load, and a banner appears only when the static ads flag is set.
 */
package com.valtarix.ui;

import activity.ViewModelProducer;

import app.ads.AdManager;
import app.ads.AdUnitConfig;

import app.callbacks.ActivityLifecycleObserver;
import app.callbacks.DayNavClickListener;
import app.callbacks.DevocionalClickListener;
import app.callbacks.DevotionalCoroutine;
import app.callbacks.FunctionObserver;
import app.callbacks.InjectableActivity;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.BuildersKt;

import com.valtarix.databinding.ActivityDevocionalBinding;

import lambda.DevocionalLambda;

import lifecycle.ExtrasProducer;

import notifications.DevocionalNotifier;

import preferences.PreferenceRepository;

import kotlin.jvm.internal.Reflection;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.valtarix.R;
import com.valtarix.ui.viewmodel.DevocionalViewModel;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ActivityDevocional extends InjectableActivity {

    private static final String DEVOTIONAL_DIALOG_TAG = "dialog_devocional";

    public static final int INITIAL_VALUE = 0;

    /**
     * Filled by injection and read through getAdController when the banner is requested at the end
     * of onCreate.
     */
    @Inject
    public AdManager adController;

    /**
     * Stores the date on which the permission dialog was last shown, under the key
     * PREF_DEVOTIONAL_DIALOG_SHOWN.
     */
    @Inject
    public PreferenceRepository preferencesRepository;

    /**
     * Assigned only after every required view has been found, so it stays null if onCreate throws
     * before that point.
     */
    public ActivityDevocionalBinding binding;

    /**
     * Creates the view model on the first getValue call and returns that same instance on every
     * later call.
     */
    public final ViewModelLazy viewModel;

    public final String TAG;

    /**
     * Preference key whose stored value is the yyyy-MM-dd date of the last dialog display,
     * compared against today's date in onCreate.
     */
    public final String PREF_DEVOTIONAL_DIALOG_SHOWN;

    /**
     * Only builds the lazy holder; the view model itself is not resolved until getViewModel is
     * first called.
     */
    public ActivityDevocional() {
        super(1);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 4);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DevocionalViewModel.class),
                new ViewModelProducer(this, 5), factoryProducer, new ExtrasProducer(3, null, this));
        TAG = "ActivityDevocional";
        PREF_DEVOTIONAL_DIALOG_SHOWN = "dataDialogPermissaoNotificacaoExibido";
    }

    public final AdManager getAdController() {
        return adController;
    }

    /**
     * Each call goes through the lazy holder, so the two calls in onCreate reach the same view
     * model instance.
     */
    private DevocionalViewModel getViewModel() {
        return (DevocionalViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // infla o layout e localiza as views obrigatórias; se faltar alguma, lança a exceção no fim
        View view = getLayoutInflater().inflate(R.layout.activity_devocional, null, false);
        // Updated before each lookup so that the throw after the labeled block can name the first
        // view that was not found.
        int missingId;
        // Any break jumps straight to the exception below; only a run that finds every view
        // reaches the return at the end of the block.
        bindViews:
        {
            missingId = R.id.containerBannerMaior;
            FrameLayout containerBannerMaior = ViewBindings.findChildViewById(view, R.id.containerBannerMaior);
            if (containerBannerMaior == null) {
                break bindViews;
            }
            // The inflated root is cast to CoordinatorLayout and later passed to the binding
            // twice, once as its root and once as the coordinator field.
            CoordinatorLayout root = (CoordinatorLayout) view;
            missingId = R.id.fab_amem;
            FloatingActionButton fabAmem = ViewBindings.findChildViewById(view, R.id.fab_amem);
            if (fabAmem == null) {
                break bindViews;
            }
            missingId = R.id.fabAnterior;
            FloatingActionButton fabAnterior = ViewBindings.findChildViewById(view, R.id.fabAnterior);
            if (fabAnterior == null) {
                break bindViews;
            }
            missingId = R.id.fabProximo;
            FloatingActionButton fabProximo = ViewBindings.findChildViewById(view, R.id.fabProximo);
            if (fabProximo == null) {
                break bindViews;
            }
            missingId = R.id.imagemBibliaCard;
            ImageView imagemBibliaCard = ViewBindings.findChildViewById(view, R.id.imagemBibliaCard);
            if (imagemBibliaCard == null) {
                break bindViews;
            }
            // This view is only checked for presence; it is not kept or passed to the binding.
            missingId = R.id.layout_devocional;
            if (ViewBindings.findChildViewById(view, R.id.layout_devocional) == null) {
                break bindViews;
            }
            missingId = R.id.txtAtivarNotificacao;
            TextView txtAtivarNotificacao = ViewBindings.findChildViewById(view, R.id.txtAtivarNotificacao);
            if (txtAtivarNotificacao == null) {
                break bindViews;
            }
            missingId = R.id.txtMensagem;
            TextView txtMensagem = ViewBindings.findChildViewById(view, R.id.txtMensagem);
            if (txtMensagem == null) {
                break bindViews;
            }
            missingId = R.id.txtOracao;
            TextView txtOracao = ViewBindings.findChildViewById(view, R.id.txtOracao);
            if (txtOracao == null) {
                break bindViews;
            }
            missingId = R.id.txtReflexao;
            TextView txtReflexao = ViewBindings.findChildViewById(view, R.id.txtReflexao);
            if (txtReflexao == null) {
                break bindViews;
            }
            missingId = R.id.txtTituloDevocional;
            TextView txtTituloDevocional = ViewBindings.findChildViewById(view, R.id.txtTituloDevocional);
            if (txtTituloDevocional == null) {
                break bindViews;
            }

            // Because root fills both the root slot and the coordinatorLayout slot, the click
            // listener set on binding.coordinatorLayout below is attached to the whole screen.
            binding = new ActivityDevocionalBinding(root, containerBannerMaior, root, fabAmem, fabAnterior, fabProximo,
                    imagemBibliaCard, txtAtivarNotificacao, txtMensagem, txtOracao, txtReflexao, txtTituloDevocional);
            setContentView(root);

            // Glide loads the drawable asynchronously and binds the request to this activity's
            // lifecycle.
            Glide.with(this).load(R.drawable.devocional2).into(binding.imagemBibliaCard);

            // Launched in the lifecycle scope, so the coroutine is cancelled when the activity is
            // destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DevotionalCoroutine(this, null));

            final Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based and the view model expects a 1-based month; for
            // example, March reads as 2 and is sent as 3.
            final int currentMonth = calendar.get(Calendar.MONTH) + 1;
            final int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
            getViewModel().loadDevocional(currentDay, currentMonth);
            // The activity is the lifecycle owner, so emitted entries reach the observer only
            // while the activity is at least started.
            getViewModel().devocionalLiveData.observe(this, new FunctionObserver(new DevocionalLambda(this, 3)));

            // verifica a versão do sdk que suporta a notificação
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // verifica se a permissão foi dada
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Uses the same yyyy-MM-dd pattern as the value saved below, so equal strings
                    // mean the same calendar day.
                    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    final String currentDate = sdf.format(new Date());
                    // exibe o diálogo no máximo uma vez por dia
                    if (!currentDate.equals(preferencesRepository.getString(PREF_DEVOTIONAL_DIALOG_SHOWN, ""))) {
                        DialogFragmentDevocional dialog = new DialogFragmentDevocional();
                        dialog.show(getSupportFragmentManager(), DEVOTIONAL_DIALOG_TAG);
                        preferencesRepository.saveString(PREF_DEVOTIONAL_DIALOG_SHOWN, currentDate);
                    }
                } else {
                    // Permission is already granted, so the prompt to enable notifications is
                    // hidden.
                    binding.txtAtivarNotificacao.setVisibility(View.GONE);
                }
            } else {
                binding.txtAtivarNotificacao.setVisibility(View.GONE);//oculta o texto de ativar notificação

                // Two separate notifier instances are used here; the channel is created before the
                // schedule call.
                new DevocionalNotifier(ActivityDevocional.this).createChannel();
                new DevocionalNotifier(ActivityDevocional.this).schedule();
            }
            binding.coordinatorLayout.setOnClickListener(new DevocionalClickListener(this, 0));
            // Both navigation listeners share this Calendar instance, the same one that supplied
            // the day and month for the initial load.
            binding.fabAnterior.setOnClickListener(new DayNavClickListener(calendar, this, 0));
            binding.fabProximo.setOnClickListener(new DayNavClickListener(calendar, this, 1));
            binding.fabAmem.setOnClickListener(new DevocionalClickListener(this, 1));

            ActivityLifecycleObserver lifecycleObserver = new ActivityLifecycleObserver(this, 0);
            // Registered after the views are bound, so the observer starts with a complete
            // binding.
            getLifecycle().addObserver(lifecycleObserver);

            // The static flag is checked on every onCreate, so the banner request is skipped
            // entirely when ads are disabled.
            if (AdManager.adsEnabled) {
                getAdController().showBanner(binding.containerBannerMaior,
                        new AdUnitConfig("ca-app-pub-0000000000000000/0000000000"), true, false);
            }
            return;
        }
        // Reached only through a break, where missingId holds the id of the first view that was
        // not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit transition with a fade once the back press has been handled.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
