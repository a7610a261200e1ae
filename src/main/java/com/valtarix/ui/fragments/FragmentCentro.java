/*
 * Builds a home screen of clickable image cards inside a ScrollView. onCreateView binds nineteen
 * required views, and onViewCreated gives nine of them a CentroClickListener each, told apart by a
 * number. onViewCreated then loads each card's picture from drawables through Glide. It reads
 * Firebase Remote Config to hide the subscription, products and site cards, and also their shared
 * container when both products and site are hidden. The host must implement
 * OnFragmentCentroInteractionListener, held from onAttach to onDetach, while binding exists only
 * from onCreateView to onDestroyView.
 */
package com.valtarix.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import app.ui.CentroClickListener;
import app.ui.OnFragmentCentroInteractionListener;

import com.valtarix.R;
import com.valtarix.ui.ActivityMain;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.hilt.android.AndroidEntryPoint;

import com.valtarix.databinding.FragmentMainTesteBinding;

import org.jetbrains.annotations.NotNull;

import androidx.viewbinding.ViewBindings;

/**
 * Hilt injects into this fragment through the generated Hilt_FragmentCentro base class, which this
 * annotation requires.
 */
@AndroidEntryPoint
public final class FragmentCentro extends Hilt_FragmentCentro {

    /**
     * Holds 0, the same value as View.VISIBLE, and is assigned in the static block below.
     */
    public static final int DEFAULT_VISIBILITY;

    static {
        DEFAULT_VISIBILITY = 0;
    }

    /**
     * Null before onCreateView and after onDestroyView; onViewCreated relies on it being set.
     */
    public FragmentMainTesteBinding binding;

    public FragmentCentro() {
        // Construtor Vazio obrigatório para o Fragment Manager funcionar corretamente
    }

    /**
     * All nineteen child views are required. They are looked up in a fixed order, and missingId tracks
     * the current one so the exception names the first view missing.
     */
    @NotNull
    @Override
    public final View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to container, because the fragment manager
        // adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_main_teste, container, false);
        // Guarda o id da view que esta sendo procurada, para a mensagem de erro
        int missingId = R.id.btnLeituraBiblia;
        // This lookup starts the chain, and each later lookup runs only if the one before it found
        // its view.
        CardView btnLeituraBiblia = ViewBindings.findChildViewById(view, R.id.btnLeituraBiblia);
        if (btnLeituraBiblia != null) {
            missingId = R.id.btnQuiz;
            CardView btnQuiz = ViewBindings.findChildViewById(view, R.id.btnQuiz);
            if (btnQuiz != null) {
                missingId = R.id.btnTemas;
                CardView btnTemas = ViewBindings.findChildViewById(view, R.id.btnTemas);
                if (btnTemas != null) {
                    missingId = R.id.cardAssinatura;
                    CardView cardAssinatura = ViewBindings.findChildViewById(view, R.id.cardAssinatura);
                    if (cardAssinatura != null) {
                        missingId = R.id.cardDevocional;
                        CardView cardDevocional = ViewBindings.findChildViewById(view, R.id.cardDevocional);
                        if (cardDevocional != null) {
                            missingId = R.id.cardProdutos;
                            CardView cardProdutos = ViewBindings.findChildViewById(view, R.id.cardProdutos);
                            if (cardProdutos != null) {
                                missingId = R.id.cardRadio;
                                CardView cardRadio = ViewBindings.findChildViewById(view, R.id.cardRadio);
                                if (cardRadio != null) {
                                    missingId = R.id.cardSalmoDoDia;
                                    CardView cardSalmoDoDia = ViewBindings.findChildViewById(view, R.id.cardSalmoDoDia);
                                    if (cardSalmoDoDia != null) {
                                        missingId = R.id.cardSite;
                                        CardView cardSite = ViewBindings.findChildViewById(view, R.id.cardSite);
                                        if (cardSite != null) {
                                            missingId = R.id.imagemAssinaturaCard;
                                            ImageView imagemAssinaturaCard = ViewBindings.findChildViewById(view, R.id.imagemAssinaturaCard);
                                            if (imagemAssinaturaCard != null) {
                                                missingId = R.id.imagemBibliaCard;
                                                ImageView imagemBibliaCard = ViewBindings.findChildViewById(view, R.id.imagemBibliaCard);
                                                if (imagemBibliaCard != null) {
                                                    missingId = R.id.imagemDevocionalCard;
                                                    ImageView imagemDevocionalCard = ViewBindings.findChildViewById(view, R.id.imagemDevocionalCard);
                                                    if (imagemDevocionalCard != null) {
                                                        missingId = R.id.imagemProdutosCard;
                                                        ImageView imagemProdutosCard = ViewBindings.findChildViewById(view, R.id.imagemProdutosCard);
                                                        if (imagemProdutosCard != null) {
                                                            missingId = R.id.imagemQuizCard;
                                                            ImageView imagemQuizCard = ViewBindings.findChildViewById(view, R.id.imagemQuizCard);
                                                            if (imagemQuizCard != null) {
                                                                missingId = R.id.imagemRadioCard;
                                                                ImageView imagemRadioCard = ViewBindings.findChildViewById(view, R.id.imagemRadioCard);
                                                                if (imagemRadioCard != null) {
                                                                    missingId = R.id.imagemSiteCard;
                                                                    ImageView imagemSiteCard = ViewBindings.findChildViewById(view, R.id.imagemSiteCard);
                                                                    if (imagemSiteCard != null) {
                                                                        missingId = R.id.imagemTemasCard;
                                                                        ImageView imagemTemasCard = ViewBindings.findChildViewById(view, R.id.imagemTemasCard);
                                                                        if (imagemTemasCard != null) {
                                                                            missingId = R.id.imgSalmoDoDia;
                                                                            ImageView imgSalmoDoDia = ViewBindings.findChildViewById(view, R.id.imgSalmoDoDia);
                                                                            if (imgSalmoDoDia != null) {
                                                                                missingId = R.id.layoutBlogProdutos;
                                                                                LinearLayout layoutBlogProdutos = ViewBindings.findChildViewById(view, R.id.layoutBlogProdutos);
                                                                                if (layoutBlogProdutos != null) {
                                                                                    // The layout root must be a ScrollView, or this cast
                                                                                    // throws ClassCastException.
                                                                                    ScrollView root = (ScrollView) view;
                                                                                    // The binding is stored before returning, because
                                                                                    // onViewCreated reads every view through this field.
                                                                                    binding = new FragmentMainTesteBinding(root, btnLeituraBiblia,
                                                                                            btnQuiz, btnTemas, cardAssinatura, cardDevocional,
                                                                                            cardProdutos, cardRadio, cardSalmoDoDia, cardSite,
                                                                                            imagemAssinaturaCard, imagemBibliaCard,
                                                                                            imagemDevocionalCard, imagemProdutosCard,
                                                                                            imagemQuizCard, imagemRadioCard, imagemSiteCard,
                                                                                            imagemTemasCard, imgSalmoDoDia, layoutBlogProdutos);
                                                                                    return root;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; missingId holds that view's resource id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Nine cards share the CentroClickListener class and differ only in the number passed with
        // the fragment, running from 0 for the subscription card to 8 for the devotional card.
        // Keep each number paired with its card when editing this list.
        binding.cardAssinatura.setOnClickListener(new CentroClickListener(this, 0));
        binding.cardSalmoDoDia.setOnClickListener(new CentroClickListener(this, 1));
        binding.cardSite.setOnClickListener(new CentroClickListener(this, 2));
        binding.cardRadio.setOnClickListener(new CentroClickListener(this, 3));
        binding.btnQuiz.setOnClickListener(new CentroClickListener(this, 4));
        binding.btnTemas.setOnClickListener(new CentroClickListener(this, 5));
        binding.btnLeituraBiblia.setOnClickListener(new CentroClickListener(this, 6));
        binding.cardProdutos.setOnClickListener(new CentroClickListener(this, 7));
        binding.cardDevocional.setOnClickListener(new CentroClickListener(this, 8));

        // requireContext throws if the fragment is detached. centerCrop scales the picture to fill
        // the ImageView and trims whatever overflows.
        RequestBuilder build = Glide.with(this.requireContext()).load(R.drawable.temas).centerCrop();

        build.into(binding.imagemTemasCard);

        RequestBuilder build2 = Glide.with(this.requireContext()).load(R.drawable.homemlendo2).centerCrop();

        build2.into(binding.imagemDevocionalCard);

        RequestBuilder build3 = Glide.with(this.requireContext()).load(R.drawable.estudobiblia).centerCrop();

        build3.into(binding.imagemBibliaCard);

        RequestBuilder build4 = Glide.with(this.requireContext()).load(R.drawable.radio_homem).centerCrop();

        build4.into(binding.imagemRadioCard);

        RequestBuilder build5 = Glide.with(this.requireContext()).load(R.drawable.quizfree).centerCrop();

        build5.into(binding.imagemQuizCard);

        // Carregar a imagem usando Glide - Transformar imagem deixando ela da forma que se vê na fragment
        RequestBuilder transitionBuilder = Glide.with(requireContext()).load(R.drawable.vip1);
        // transitionBuilder is a raw RequestBuilder, so fitCenter comes back as the erased base
        // options type and needs this cast before into().
        RequestBuilder imageTransform = (RequestBuilder) transitionBuilder.fitCenter();
        // into() starts the load for that ImageView and replaces any earlier request on it.
        imageTransform.into(binding.imagemAssinaturaCard);

        transitionBuilder = Glide.with(requireContext()).load(R.drawable.blog);
        imageTransform = (RequestBuilder) transitionBuilder.fitCenter();
        imageTransform.into(binding.imagemSiteCard);

        // build is reused for the psalm picture, since into() has already started the earlier
        // request.
        build = Glide.with(this.requireContext()).load(R.drawable.salmonovo).centerCrop();
        build.into(binding.imgSalmoDoDia);

        boolean mostrarAssinatura;

        // Remote Config returns false for a key with no fetched or default value, so the card is
        // hidden unless the flag is true.
        mostrarAssinatura = FirebaseRemoteConfig.getInstance().getBoolean("mostrar_assinatura");

        // Only hiding happens here; when the flag is true the card keeps the visibility set by the
        // layout.
        if (mostrarAssinatura == false) {
            binding.cardAssinatura.setVisibility(View.GONE);

        }

        // mostrarShopping is used twice: here to choose between loading the shop image and hiding
        // its card, and again below for the shared container.
        boolean mostrarShopping = FirebaseRemoteConfig.getInstance().getBoolean("mostrar_shopping");

        // The products picture is loaded only when its card stays visible.
        if (mostrarShopping == true) {
            build = Glide.with(this.requireContext()).load(R.drawable.comercio).centerCrop();
            build.into(binding.imagemProdutosCard);

        } else {
            binding.cardProdutos.setVisibility(View.GONE);

        }

        // getString gives an empty string when the key has no value, which hides the site card
        // below.
        String urlSite = FirebaseRemoteConfig.getInstance().getString("url_site");

        // Yields 1 when the URL is empty and 0 otherwise. For example, "" gives 1 and hides
        // cardSite, while any non-empty URL gives 0 and leaves the card alone.
        int siteVazio = urlSite.length() == 0 ? 1 : 0;

        if (siteVazio != 0) {
            binding.cardSite.setVisibility(View.GONE);

        }

        // urlSite has not changed, so this yields the same value as above.
        siteVazio = urlSite.length() == 0 ? 1 : 0;

        // The container is hidden only when both of its cards are. With mostrar_shopping false and
        // an empty url_site it becomes GONE; with the flag false but a URL set, only cardProdutos
        // is hidden.
        if ((mostrarShopping == false) && (siteVazio != 0)) {
            LinearLayout layoutBlogProdutos = binding.layoutBlogProdutos;
            layoutBlogProdutos.setVisibility(View.GONE);
        }
    }

    // Cleared with the view, so a home screen kept on the back stack holds no old view tree.
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old views be collected. No view may be used again until
        // the next onCreateView sets it.
        binding = null;
    }

    /**
     * Host set in onAttach and cleared in onDetach, so it is null while the fragment is detached.
     */
    public OnFragmentCentroInteractionListener listener;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a host without this interface fails at once with a RuntimeException.
        if (context instanceof OnFragmentCentroInteractionListener) {
            listener = (OnFragmentCentroInteractionListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentCentroInteractionListener");
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer refers to a host it has left.
        listener = null;
    }

    /**
     * Evento quando a fragment e iniciada
     */
    @Override
    public final void onResume() {
        super.onResume();

        ActivityMain activityMain;

        // getActivity may return null, and instanceof is false for null. The title is therefore
        // set only when ActivityMain is the host, and nothing throws otherwise.
        FragmentActivity activity = this.getActivity();

        activityMain = activity instanceof ActivityMain ? (ActivityMain) activity : null;
        if (activityMain != null) {
            // Runs on every resume, so the title is restored when this screen comes back into
            // view.
            activityMain.setToolbarTitle("Início");
        }
    }
}
