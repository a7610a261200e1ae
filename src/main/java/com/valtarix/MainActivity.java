/*
 * Hosts the main screen of a Bible reader, swapping fragments into a center frame and a top frame
 * in response to callbacks from the book, chapter, verse, search, dictionary and radio fragments.
 * When the verse list reports a selection, a contextual action bar runs share, copy, favorite and
 * read actions on it. Those handlers share listaVerso, set in onVersesSelected, and
 * versesFragment, set whenever a verse list is opened, so a verse list must be opened before any
 * action runs. onCreate also sets up remote config, ads, consent, the exit dialog, the drawer, the
 * rating prompt, the starting radio screen and two daily notification alarms.
 */
package com.valtarix;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import c.b.c.l_2;
import c.o.c.h0;
import c.o.c.w;
import c.o.c.z;

import app.biblia.ConsentFailureListener;
import app.biblia.ConsentInfoFailureListener;
import app.biblia.ConsentInfoSuccessListener;
import app.biblia.ConsentSuccessListener;
import app.biblia.ContinueClickListener;
import app.biblia.ExitClickListener;
import app.biblia.RateDialogListener;
import app.biblia.RemoteConfigCompleteListener;
import app.biblia.ads.AdManager;
import app.biblia.ads.AdRequestConfig;
import app.biblia.ads.InterstitialAdListener;
import app.biblia.category.CategoryFragment;
import app.biblia.fragments.BookChapterFragment;
import app.biblia.fragments.BookListFragment;
import app.biblia.fragments.ChapterListFragment;
import app.biblia.fragments.DictionaryFragment;
import app.biblia.fragments.SearchFragment;
import app.biblia.fragments.VerseListFragment;
import app.biblia.fragments.adapter.VerseAdapter;
import app.biblia.fragments.radio.RadioFragment;
import app.biblia.fragments.radio.RadioPlayerFragment;
import app.biblia.fragments.verses.listener.ActionModeListener;
import app.biblia.model.Book;
import app.biblia.model.Passage;
import app.biblia.model.Verse;
import app.biblia.model.database.FavoriteDatabase;

import com.valtarix.notificacao.NotificacaoReceiverBroadcast;
import com.valtarix.notificacao.NotificacaoReceiverNoiteBroadcast;
import com.valtarix.preferencias.ConfiguracoesActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.StoreType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The fragments report navigation and selection through the listener interfaces listed here, and
 * each callback below turns that into a fragment swap, a preference write or an action-mode
 * update.
 */
public class MainActivity extends l_2 implements
        NavigationView.a,
        RadioFragment.RadioListener,
        BookListFragment.BookListListener,
        DictionaryFragment.DictionaryListener,
        SearchFragment.SearchListener,
        ActionModeListener,
        BookChapterFragment.BookChapterListener,
        VerseListFragment.VerseListListener,
        ChapterListFragment.ChapterListListener {

    /**
     * Assigned near the end of onCreate, before the first replaceFragment call, and passed to
     * every replaceFragment call; onBackPressed also reads its d_4 list.
     */
    public z fm;
    public SharedPreferences settings;
    /**
     * center_frame and top_frame are the two fragment containers; mudaFrame, mudaFrameRadio and
     * onBackPressed keep one VISIBLE and the other GONE, and top_frame starts GONE.
     */
    public View center_frame;
    public View top_frame;
    /**
     * Built in onCreate and shown by onBackPressed only when the drawer is closed, nothing is
     * counted in fm.d_4 and the center frame is visible.
     */
    public c.b.c.i_2 exitDialog;
    /**
     * The player instance is created on the first radio request and kept, so later requests reuse
     * it instead of building a new one.
     */
    public RadioPlayerFragment fragment;
    public VerseListFragment versesFragment;
    /**
     * Set to true once the player has been placed in the top frame; nothing in this class sets it
     * back to false.
     */
    public boolean radioShown = false;
    public final String TAG = getClass().getSimpleName();

    /**
     * Holds the latest selection reported by onVersesSelected; onCreate sets it to an empty list
     * so the handlers never see null before a first selection.
     */
    public List<Verse> listaVerso;

    public AdManager adManager;
    public ConsentInformation consentInformation;
    public static final int DEFAULT_FLAG = 0;

    /**
     * Null while no contextual bar is active; onVersesSelected creates it lazily and the
     * callback's a() clears it.
     */
    public c.b.g.a actionMode = null;
    /**
     * A single callback instance is reused for every action mode that onVersesSelected starts.
     */
    public final c.b.g.a.a_2 actionModeCallback = new c.b.g.a.a_2() {

        // Chamado quando o modo de ação é inicializado. O usuario clica na tool bar de acao
        @Override
        public boolean b(c.b.g.a mode, Menu menu) {
            MenuInflater inflater = mode.f();
            inflater.inflate(R.menu.versiculo, menu);
            return true;
        }

        // Chamado sempre que o menu está prestes a ser exibido. Retorna true, se o menu for alterado ou false, se não for alterado
        @Override
        public boolean c(c.b.g.a mode, Menu menu) {
            return false; // Return false if nothing is done
        }

        // Chamado quando o usuario clica em um item da tool bar de acao
        @Override
        public boolean d(c.b.g.a mode, MenuItem item) {
            // Share, favorite and read also call mode.c(), the same call finishActionMode and
            // onStop use; play and copy do not, so the selection stays in place after them.
            switch (item.getItemId()) {
                case R.id.action_share:
                    processaCompartilhamento();
                    mode.c();
                    return true;
                case R.id.action_play:
                    processaVoz();
                    return true;
                case R.id.action_copiar:
                    processaCopia();
                    return true;
                case R.id.action_favorito:
                    processaFavorito();
                    mode.c();
                    return true;
                case R.id.action_lido:
                    processaLido();
                    mode.c();
                    return true;
            }
            // Item ids other than the five above are not handled here and return false.
            return false;
        }

        // Chamado quando o modo de ação é encerrado; desmarca os versículos selecionados
        @Override
        public void a(c.b.g.a mode) {
            // The field is cleared first so the next onVersesSelected sees null and starts a fresh
            // mode instead of reusing this one.
            actionMode = null;
            // versesFragment is read without a null check, so a verse list must have been opened
            // before the mode ends.
            VerseAdapter adapter = versesFragment.versesAdapter;
            if (adapter != null) {
                List<Verse> selecionados = adapter.selectedVerses;
                if (selecionados != null) {
                    // Each selected verse is expected to be in adapter.verses: indexOf returns -1
                    // for a missing verse, and set(-1, ...) throws.
                    for (Verse selecionado : selecionados) {
                        int pos = adapter.verses.indexOf(selecionado);
                        selecionado.selected = false;
                        adapter.verses.set(pos, selecionado);
                    }
                    // A new empty list replaces the selection, so the adapter starts with nothing
                    // selected the next time.
                    adapter.selectedVerses = new ArrayList<>();
                    adapter.notifyItemRangeChanged(0, adapter.verses.size());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    // Carrega o formulário de consentimento
    public static void requestConsentForm(final MainActivity activity) {
        // Static so the consent listeners can call it with the activity they were given; both
        // listeners receive the same activity.
        ConsentSuccessListener successListener = new ConsentSuccessListener(activity);
        ConsentFailureListener failureListener = new ConsentFailureListener(activity);
        UserMessagingPlatform.loadConsentForm(activity, successListener, failureListener);
    }

    /**
     * Does nothing when no action mode is active.
     */
    public void finishActionMode() {
        if (actionMode != null) {
            actionMode.c();
        }
    }

    /**
     * Every action handler and most navigation paths call this, passing the action or screen name
     * as ITEM_ID and a grouping label such as "tela" or "MenuSelecao" as CONTENT_TYPE.
     */
    public final void logSelectContent(String item_id, String content_type) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, item_id);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, content_type);
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    /**
     * Toggles each selected verse on its own. Verses with a stored favorite are deleted and
     * unflagged; the rest get a new "favorito" row. Example: if A is a favorite and B is not, A
     * ends unflagged and B flagged.
     */
    private void processaFavorito() {
        logSelectContent("processaFavorito", "MenuSelecao");

        VerseListFragment f = versesFragment;
        List<Verse> selecionados = listaVerso;
        if (f.versesAdapter != null) {
            // The loading bar is shown only when the adapter exists; the loop below runs on the
            // same condition.
            f.loadingBar.setVisibility(View.VISIBLE);
            f.loadingBar.f();
            VerseAdapter adapter = f.versesAdapter;
            for (Verse selecionado : selecionados) {
                if (adapter.favoriteDb.getFavorite(selecionado.id) != null) {
                    adapter.favoriteDb.deleteFavorite(String.valueOf(selecionado.id));
                    int pos = adapter.verses.indexOf(selecionado);
                    selecionado.favorite = false;
                    adapter.verses.set(pos, selecionado);
                    adapter.notifyItemChanged(pos);
                } else {
                    int versoId = selecionado.id;
                    FavoriteDatabase db = adapter.favoriteDb;
                    db.open();
                    ContentValues values = new ContentValues();
                    values.put("IDVERSO", versoId);
                    long insertId = 0;
                    // setTransactionSuccessful runs only after insert returns, and endTransaction
                    // sits in finally so the transaction is always closed; without the success
                    // mark, endTransaction rolls the insert back.
                    db.database.beginTransaction();
                    try {
                        try {
                            insertId = db.database.insert("favorito", null, values);
                            db.database.setTransactionSuccessful();
                        } catch (SQLException e) {
                            Log.e(db.tag, "Erro ao inserir Favorito: " + e.getMessage());
                        }
                    } finally {
                        db.database.endTransaction();
                    }
                    // SQLiteDatabase.insert returns -1 when the row could not be written, and that
                    // result leads to the error toast instead of the UI flag.
                    if (insertId != -1) {
                        int pos = adapter.verses.indexOf(selecionado);
                        selecionado.favorite = true;
                        adapter.verses.set(pos, selecionado);
                        adapter.notifyItemChanged(pos);
                    } else {
                        Toast.makeText(adapter.context, "Erro ao gravar favorito", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * The read state is a string, "0" or "1", and each selected verse is flipped in the database
     * and in the list. Example: a selection read as "1","0" becomes "0","1". Any other value is
     * left as it is.
     */
    private void processaLido() {
        logSelectContent("processaLido", "MenuSelecao");

        VerseListFragment f = versesFragment;
        List<Verse> selecionados = listaVerso;
        VerseAdapter a = f.versesAdapter;
        if (a != null) {
            for (Verse selecionado : selecionados) {
                if (selecionado.read.equals("0")) {
                    a.readDb.updateRead(String.valueOf(selecionado.id), "1");
                    int pos = a.verses.indexOf(selecionado);
                    selecionado.read = "1";
                    a.verses.set(pos, selecionado);
                    a.notifyItemChanged(pos);
                } else if (selecionado.read.equals("1")) {
                    a.readDb.updateRead(String.valueOf(selecionado.id), "0");
                    int pos = a.verses.indexOf(selecionado);
                    selecionado.read = "0";
                    a.verses.set(pos, selecionado);
                    a.notifyItemChanged(pos);
                }
            }
        }
    }

    /**
     * Shares the selection as text: a header with the first verse's book name and chapter, then
     * one "number - text" line per verse. Example: verses 3 and 4 of chapter 1 give the header
     * "<book> Cap.1", then "3 - ..." and "4 - ...". The header comes only from the first verse.
     */
    private void processaCompartilhamento() {
        logSelectContent("processaCompartilhamento", "MenuSelecao");

        VerseListFragment f = versesFragment;
        List<Verse> selecionados = listaVerso;
        if (f.versesAdapter != null) {

            // The share spinner is shown only for multi-verse shares, which go through the
            // chooser; a single verse opens CompVersiculo directly.
            if (selecionados.size() > 1) {
                f.shareLoadingBar.setVisibility(View.VISIBLE);
                f.shareLoadingBar.f();
            }

            VerseAdapter adapter = f.versesAdapter;
            Context context = f.requireContext();
            // Nothing is shared when the selection is empty or the adapter has no listener, though
            // the spinner may already be visible.
            if (selecionados.size() > 0 && adapter.listener != null) {
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_ID, "versiculo");
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "share");
                FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SHARE, params);
                Verse verseAux = selecionados.get(0);
                String texto = adapter.bookFilter.getBook(verseAux.bookId).name + " Cap." + verseAux.chapter;
                for (Verse verse : selecionados) {
                    texto += new StringBuilder("\n").append(verse.number).append(" - ").append(verse.text).toString();
                }
                // A single verse goes to CompVersiculo under the "texto" extra. Larger selections
                // get the app name and a link appended and are sent as plain text through the
                // system chooser.
                if (selecionados.size() == 1) {
                    Intent intent = new Intent(adapter.context, CompVersiculo.class);
                    intent.putExtra("texto", texto);
                    adapter.context.startActivity(intent);
                } else {
                    String textoCompleto = texto + new StringBuilder("\n*")
                            .append(adapter.context.getString(R.string.app_name)).append("* ")
                            .append("https://share.example/biblia")
                            .append(" \n").toString();
                    try {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, textoCompleto);
                        sendIntent.setType("text/plain");
                        adapter.context.startActivity(Intent.createChooser(sendIntent, "Compartilhar"));
                    } catch (Exception e) {
                        d.k.d.n.i_2.a().b(e.getMessage());
                        Toast.makeText(adapter.context,
                                adapter.context.getResources().getString(R.string.error_compartilhamento_1),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Builds the same kind of text as sharing, but with "number text" lines and the app-name line
     * always appended, then places it on the clipboard. It needs a non-empty selection and an
     * attached activity; otherwise it shows a prompt to select a verse.
     */
    private void processaCopia() {
        logSelectContent("processaCopia", "MenuSelecao");

        VerseListFragment f = versesFragment;
        List<Verse> selecionados = listaVerso;
        String clipBoardText = "";
        if (selecionados.size() > 0 && f.getActivity() != null) {
            ClipboardManager clipboard = (ClipboardManager) f.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            Verse verseAux = selecionados.get(0);
            // The book name is looked up through the fragment's bookFilter, not the adapter's, so
            // this path does not need versesAdapter.
            String nomeLivro = f.bookFilter.getBook(verseAux.bookId).name;
            clipBoardText = nomeLivro + " Cap." + verseAux.chapter;
            for (Verse verse : selecionados) {
                clipBoardText += new StringBuilder("\n").append(verse.number).append(" ").append(verse.text).toString();
            }
            clipBoardText += new StringBuilder("\n*").append(f.getContext().getString(R.string.app_name)).append("* ")
                    .append("https://share.example/biblia")
                    .append(" \n").toString();
            ClipData clip = ClipData.newPlainText("Versículos", clipBoardText);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(f.getContext(), "Dados copiados para a área de transferência", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(f.getContext(), "Selecione um versículo para copiar!", Toast.LENGTH_LONG).show();
        }
    }

    private void processaVoz() {
        logSelectContent("processaVoz", "MenuSelecao");
    }

    /**
     * Only moves from the top frame to the center one; when the center frame is already visible
     * nothing changes. The search option calls it so the new search screen is visible even if the
     * player was showing.
     */
    public final void mudaFrame() {
        if (top_frame.getVisibility() == View.VISIBLE) {
            center_frame.setVisibility(View.VISIBLE);
            top_frame.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles between the frames. Example: top GONE shows the player and hides the center; top
     * VISIBLE does the reverse. If top_frame were INVISIBLE, neither branch would run.
     */
    public final void mudaFrameRadio() {
        if (top_frame.getVisibility() == View.VISIBLE) {
            center_frame.setVisibility(View.VISIBLE);
            top_frame.setVisibility(View.GONE);
        } else if (top_frame.getVisibility() == View.GONE) {
            center_frame.setVisibility(View.GONE);
            top_frame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call gives the fragment the same c.b0.c_2 enter and exit transitions and places it in
     * containerViewId. A non-null nomeFragment is also passed to transaction.c; the initial radio
     * screen and the top-frame player pass null and skip that step.
     */
    public final void replaceFragment(final int containerViewId, final Fragment fragment, z fm, final String nomeFragment) {
        c.o.c.d_2 transaction = new c.o.c.d_2(fm);
        fragment.setEnterTransition(new c.b0.c_2());
        fragment.setExitTransition(new c.b0.c_2());
        if (nomeFragment == null) {
            transaction.f(containerViewId, fragment);
        } else {
            transaction.f(containerViewId, fragment);
            transaction.c(nomeFragment);
        }
        transaction.h();
    }

    public void setActionBarTitle(String title) {
        y().p(title);
    }

    // OnFragmentListener
    @Override
    public void navigateToTag(String fragmentTag) {
        switch (fragmentTag) {
            case "FragmentoLivro":
                logSelectContent("livro", "tela");
                replaceFragment(  R.id.frame_container_centro, BookListFragment.newInstance(), fm, "Livros da Bíblia");
                if (!Splash.adShown) {
                    adManager.showInterstitial();
                    Splash.adShown = true;
                }
                break;
            case "FragmentoRadio":
                logSelectContent("radio", "tela");
                // The first request creates the player in the top frame; later requests reuse the
                // stored fragment. In both cases mudaFrameRadio then flips which frame is visible,
                // so choosing the radio again hides the player.
                if (!radioShown) {
                    fragment = new RadioPlayerFragment();
                    replaceFragment(  R.id.frame_container_topo, fragment, fm, null);
                    radioShown = true;
                } else {
                    if (!fm.E(R.id.frame_container_topo).isAdded()) {
                        // Monta a operação de anexar o rádio, sem confirmar a transação
                        fm.H();
                        w host = fm.p;
                        if (host != null) {
                            host.b.getClassLoader();
                        }
                        ArrayList<h0.a> ops = new ArrayList<>();
                        h0.a op = new h0.a(7, fragment);
                        ops.add(op);
                        op.d = 0;
                        op.e = 0;
                        op.f = 0;
                        op.g = 0;
                    }
                }
                mudaFrameRadio();
                break;
            case "FragmentoDevocional":
                logSelectContent("devocionalAtalho", "tela");
                // The devotional screen is a separate activity, so neither frame changes; its
                // interstitial also needs interstitialAd to be non-null.
                Intent devocionalIntent = new Intent(this, DevocionalActivity.class);
                startActivity(devocionalIntent);
                if (adManager.interstitialAd != null && !Splash.adShown) {
                    adManager.showInterstitial();
                    Splash.adShown = true;
                }
                break;
            case "FragmentoBuscaAvancada":
                logSelectContent("busca", "tela");
                replaceFragment(  R.id.frame_container_centro, SearchFragment.newInstance("", ""), fm, "Busca na Bíblia");
                adManager.showInterstitial();
                break;
            case "FragmentoDicionario":
                logSelectContent("dicionario", "tela");
                replaceFragment(  R.id.frame_container_centro, new DictionaryFragment(), fm, "Dicionário");
                adManager.showInterstitial();
                break;
            case "CatFragment":
                logSelectContent("temas", "tela");
                replaceFragment(R.id.frame_container_centro, new CategoryFragment(), fm, "Categoria");
                adManager.showInterstitial();
                break;
        }

    }

    //BookListFragmentListener
    @Override
    public void onBookSelected(Book book) {
        // The chosen book id and name are saved to preferences before the chapter screen opens;
        // param1 is fixed at 5, param2 carries the Book, and the upper-cased book name is passed
        // as the transaction name.
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("livro_selecionado", book.id);
        editor.putString("nome_selecionado", book.name);
        editor.apply();
        Fragment fr = new BookChapterFragment();
        Bundle args = new Bundle();
        args.putInt("param1", 5);
        args.putSerializable("param2", book);
        fr.setArguments(args);
        replaceFragment(R.id.frame_container_centro, fr, fm, book.name.toUpperCase());
    }

    // BookChapterFragmentListener
    @Override
    public void onChapterSelected(Passage p) {
        // Saves the chapter and book id under the same preference keys the book screen uses, then
        // opens the chapter list with the Passage as param2.
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("capitulo_selecionado", p.chapter);
        editor.putInt("livro_selecionado", p.bookId);
        editor.apply();
        Fragment fr = new ChapterListFragment();
        Bundle args = new Bundle();
        args.putInt("param1", 5);
        args.putSerializable("param2", p);
        fr.setArguments(args);
        replaceFragment(R.id.frame_container_centro, fr, fm, "Escolher Versiculo");
    }

    // DicionaryFragmentListener
    @Override
    public void openVerseList(Verse v) {
        // Unlike the other paths, this one takes its own value from t() instead of the fm field
        // and ends with d() rather than h(). It assigns versesFragment so the action handlers act
        // on this list.
        z fm = t();
        c.o.c.d_2 transaction = new c.o.c.d_2(fm);
        versesFragment = VerseListFragment.newInstance(v.number);
        transaction.f(R.id.frame_container_centro, versesFragment);
        transaction.c("versos");
        transaction.d();
    }

    // SearchFragmentListener
    @Override
    public void showVerseListOf(Verse v) {
        // A null verse falls back to the book list; any other verse opens a verse list keyed by
        // v.number under the name "versos", the same name openVerseList uses.
        if (v == null) {
            logSelectContent("livro", "tela");
            replaceFragment(R.id.frame_container_centro, BookListFragment.newInstance(), fm, "Livros da Bíblia");
        } else {
            z fm = this.fm;
            c.o.c.d_2 transaction = new c.o.c.d_2(fm);

            versesFragment = VerseListFragment.newInstance(v.number);
            transaction.f(R.id.frame_container_centro, versesFragment);
            transaction.c("versos");
            transaction.h();
        }
    }

    @Override
    //Interface on Verses selected
    public void onVersesSelected(List<Verse> verseList) {

        // The selection is stored before the mode is touched, so the handlers read the current
        // list. The title shows the count, e.g. "3" for three verses; when the list becomes empty
        // the title is set to "0" and then mode.c() is called.
        listaVerso = verseList;
        if (actionMode == null) {
            actionMode = x().B(actionModeCallback);
        }

        actionMode.o(verseList.size() + "");
        if (listaVerso.isEmpty()){
            actionMode.c();
        }
    }

    @Override
    //Interface on Verse selected

    public void onVerseSelected(Verse v) {
        // Saves the verse number under "verso_selecionado" and opens a fresh verse list, which
        // also replaces the versesFragment the action handlers use.
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("verso_selecionado", v.number);
        editor.apply();
        versesFragment = VerseListFragment.newInstance(v.number);
        replaceFragment(R.id.frame_container_centro, versesFragment, fm, "Escolher Versículo");
    }

    @Override
    public void onBackPressed() {
        // Back is handled in priority order: close an open drawer; else, if fm.d_4 has entries and
        // the center frame is showing, call fm.y; else restore the center frame if the player is
        // covering it; else show the exit dialog. Example: with the player visible and entries in
        // d_4, the center frame is GONE, so the frames swap back instead.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.n(GravityCompat.START)) {
            drawer.b(GravityCompat.START);
        } else {
            ArrayList<c.o.c.d_2> backStack = fm.d_4;
            int backStackCount = backStack != null ? backStack.size() : 0;
            if (backStackCount > 0 && center_frame.getVisibility() != View.GONE) {
                z fm = this.fm;
                fm.y(fm.new m_2(null, -1, 0), false);
            } else {
                if (center_frame.getVisibility() == View.GONE) {
                    center_frame.setVisibility(View.VISIBLE);
                    top_frame.setVisibility(View.GONE);
                } else {
                    exitDialog.show();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below.
        setContentView(R.layout.activity_main);

        // Configurar o Firebase Remote Config
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaultsAsync(R.xml.remote_config);
        // fetch(3600L) allows a new fetch only when the cached values are older than an hour; the
        // result arrives asynchronously in RemoteConfigCompleteListener.
        remoteConfig.fetch(3600L).addOnCompleteListener(this,
                new RemoteConfigCompleteListener(this, remoteConfig));


        Toolbar toolbar = findViewById(R.id.toolbar);
        C(toolbar);

        settings = PreferenceManager.getDefaultSharedPreferences(this);

        adManager = new AdManager(this, 1);


        /*Configurando tela cheia */
        if (settings.getBoolean("telacheia", false))
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        /* Chamada para carregar a publicidade intersticial na Main Activity */
        if (adManager.type == 1) {
            InterstitialAd.load(adManager.context, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(),
                    new InterstitialAdListener(adManager, Boolean.TRUE, "YOUR_INTERSTITIAL_AD_UNIT_ID", Boolean.TRUE));
        }

        /* Banner do rodapé */
        adManager.loadBanner((FrameLayout) findViewById(R.id.containerBannerRodape),
                new AdRequestConfig("YOUR_BANNER_AD_UNIT_ID", "", ""), false, false, 0);

        /* Chamar o formulário de consentimento. */
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        // The consent update result goes to the two listeners, which receive this activity;
        // requestConsentForm is the static entry point they can call back into.
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, params, new ConsentInfoSuccessListener(this), new ConsentInfoFailureListener(this));

        /* Recuperando a lista de versiculos para o action bar e objeto instanciado*/
        listaVerso = new ArrayList<>();

        /* Configurando a caixa de dialogo sair do app */
        View dialogoView = getLayoutInflater().inflate(R.layout.dialog_confirm, null);

        // Se estiver ativado no Remote Config, o banner irá para a tela de saída.
        if (FirebaseRemoteConfig.getInstance().getBoolean("show_banner_sair")) {
            adManager.loadBanner((FrameLayout) dialogoView.findViewById(R.id.containerBannerSair),
                    new AdRequestConfig("YOUR_EXIT_BANNER_AD_UNIT_ID", "", ""), false, true, 0);
        }

        ((TextView) dialogoView.findViewById(R.id.textViewMensagemConfirmDialog)).setText("Deseja sair do aplicativo?");
        // Labels are set in code: the "fechar" button reads "Continuar" and gets
        // ContinueClickListener, and the "confirmar" button reads "Sair" and gets
        // ExitClickListener.
        Button btnValidate = (Button) dialogoView.findViewById(R.id.btn_dialog_fechar);
        btnValidate.setText("Continuar");
        Button btnInvlidate = (Button) dialogoView.findViewById(R.id.btn_dialog_confirmar);
        btnInvlidate.setText("Sair");
        c.b.c.i_2.a dialogBuilder = new c.b.c.i_2.a(this);
        dialogBuilder.setView(dialogoView);
        exitDialog = dialogBuilder.create();
        exitDialog.setCanceledOnTouchOutside(true);
        exitDialog.setCancelable(true);
        // Removendo o fundo padrão do Dialog
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        btnValidate.setOnClickListener(new ContinueClickListener(this));
        btnInvlidate.setOnClickListener(new ExitClickListener(this));
        // Fim do dialogoo sair do aplicativo


        /* Criando menu navegable (lateral) */

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle is added to drawer.t, which is created if missing, then set to 1.0f or 0.0f
        // according to drawer.n(8388611). That constant has the same value as GravityCompat.START,
        // the one onBackPressed checks.
        c.b.c.c_2 toggle = new c.b.c.c_2(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        if (drawer.t == null) {
            drawer.t = new ArrayList<>();
        }
        drawer.t.add(toggle);
        if (toggle.b.n(8388611)) {
            toggle.e(1.0f);
        } else {
            toggle.e(0.0f);
        }
        c.b.d.a.d_2 arrowDrawable = toggle.c;
        // The same drawer check picks description resource e or d, so the label matches the state
        // just set.
        int descriptionRes = toggle.b.n(8388611) ? toggle.e : toggle.d;
        // toggle.f is set after the first warning, so this message is logged at most once per
        // toggle.
        if (!toggle.f && !toggle.a.a()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.f = true;
        }
        toggle.a.c(arrowDrawable, descriptionRes);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        /* Mostrar uma vez o menu lateral na primeira vez que abrir o aplicativo */
        {
            // The preference is written as false right away, so only a launch that still has the
            // default true opens the drawer.
            if (settings.getBoolean("my_first_time", true)) {
                drawer.s(Gravity.LEFT);
                settings.edit().putBoolean("my_first_time", false).apply();
            }
        }


        /* Chama o dialogo para avaliar o App */

        AppRate.with(this)
                .setStoreType(StoreType.GOOGLEPLAY)
                .setInstallDays(7)
                .setLaunchTimes(20)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setCancelable(false)
                .setOnClickButtonListener(new RateDialogListener(this))
                .setTitle(R.string.rate_dialog_title)
                .setMessage(R.string.rate_dialog_message)
                .setTextLater(R.string.rate_dialog_cancel)
                .setTextNever(R.string.rate_dialog_no)
                .setTextRateNow(R.string.rate_dialog_ok)
                .monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        /* Tornando o primeiro Fragmento (Radio) padrão*/
        fm = t();
        center_frame = findViewById(R.id.frame_container_centro);
        top_frame = findViewById(R.id.frame_container_topo);
        top_frame.setVisibility(View.GONE);
        Fragment radioFragment = new RadioFragment();
        Bundle args = new Bundle();
        args.putString("param1", "");
        args.putString("param2", "");
        radioFragment.setArguments(args);
        replaceFragment(R.id.frame_container_centro, radioFragment, fm, null);

        /* Verificando se este é o primeiro uso do app, no caso de notificações ativas.
         * Caso seja o primeiro uso, ativa o receiver para a partir de agora passe a receber atualizações normalmente.
         * Caso não seja o primeiro uso, significa que este passo ja foi executado, por isto a notificação continuará habilitada */
        if (!settings.getBoolean("secondTimeAlarm", false)) {
            ComponentName receiver = new ComponentName(getApplicationContext(), NotificacaoReceiverBroadcast.class);
            PackageManager pm = getPackageManager();
            pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            int fiveAm = ConfiguracoesActivity.parseHour(settings.getString("horanotificacao", "06:00"));
            // The channel is created in both branches, so it exists on every launch; creating an
            // existing channel again does not add a second one.
            criarCanalNotificacao();
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.HOUR_OF_DAY, fiveAm);
            calendar.set(Calendar.MINUTE, 0);
            Calendar fixedHour = Calendar.getInstance();
            if (fixedHour.after(calendar)) {
                calendar.add(Calendar.DATE, 1);
            }
            Intent intent = new Intent(this, NotificacaoReceiverBroadcast.class);
            // Request codes 333 and 444, plus distinct receiver classes, keep the morning and
            // night PendingIntents separate, and FLAG_UPDATE_CURRENT reuses a matching one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 333, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
            SharedPreferences.Editor edit = settings.edit();
            edit.putBoolean("secondTimeAlarm", true);
            edit.apply();
        } else {
            criarCanalNotificacao();
            Log.i(TAG, "O alarme ja foi preparado");
        }

        //Verificando se este é o primeiro uso do app, no caso de notificações ativas.
        //Caso seja o primeiro uso, ativa o receiver para a partir de agora passe a receber atualizações normalmente.
        //Caso não seja o primeiro uso, significa que este passo ja foi executado, por isto a notificação continuará habilitada
        if (!settings.getBoolean("nightTimeAlarm", false)) {
            ComponentName receiver = new ComponentName(getApplicationContext(), NotificacaoReceiverNoiteBroadcast.class);
            PackageManager pm = getPackageManager();
            pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            int fiveAm = ConfiguracoesActivity.parseHour(settings.getString("horanotificacaotemas", "19:00"));
            criarCanalNotificacao();
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.HOUR_OF_DAY, fiveAm);
            calendar.set(Calendar.MINUTE, 0);

            Calendar fixedHour = Calendar.getInstance();
            if (fixedHour.after(calendar)) {
                calendar.add(Calendar.DATE, 1);
            }
            Intent intent = new Intent(this, NotificacaoReceiverNoiteBroadcast.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 444, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
            SharedPreferences.Editor edit = settings.edit();
            edit.putBoolean("nightTimeAlarm", true);
            edit.apply();
        } else {
            criarCanalNotificacao();
            Log.i(TAG, "O alarme ja foi preparado");
        }

        // The notifications entry is made visible only on API 26 and above, the same level at
        // which criarCanalNotificacao creates a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Menu nav = navigationView.getMenu();
            MenuItem nav_notif = nav.findItem(R.id.nav_notificacoes);
            nav_notif.setVisible(true);
        }
    }

    // Cria o canal de notificações do app (Android 8+)
    private void criarCanalNotificacao() {
        // Channel "332200" is set to be quiet: default importance with no vibration, no lights and
        // no sound, but with badges shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String nome = getString(R.string.app_name);
            String descricao = "Notificações da " + getString(R.string.app_name);
            NotificationChannel channel = new NotificationChannel("332200", nome, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(descricao);
            channel.enableVibration(false);
            channel.setLightColor(Color.BLUE);
            channel.enableLights(false);
            channel.setSound(null, null);
            channel.setShowBadge(true);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflar o menu; isso adiciona itens à barra de ação se estiver presente.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Only the banner held in adManager.bannerView is destroyed, and only if one exists.
        super.onDestroy();
        /*Chamada para destruir a publicação*/
        BaseAdView adView = adManager.bannerView;
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Lida com os cliques nos itens da barra de ação aqui.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_avalie) {
            // If no app handles the market URI, startActivity throws ActivityNotFoundException and
            // a toast is shown instead.
            logSelectContent("avalie", "tela");
            try {
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getBaseContext(), "Google Play Services não está instalado neste aparelho", Toast.LENGTH_LONG).show();
            }
            return true;
        }
        // Same radio flow as the "FragmentoRadio" tag in navigateToTag, but logged as "radioTopo"
        // after the player is prepared.
        if (id == R.id.action_radio) {
            if (!radioShown) {
                fragment = new RadioPlayerFragment();
                replaceFragment(R.id.frame_container_topo, fragment, fm, null);
                radioShown = true;
            } else {
                if (!fm.E(R.id.frame_container_topo).isAdded()) {
                    // Monta a operação de anexar o rádio, sem confirmar a transação
                    fm.H();
                    w host = fm.p;
                    if (host != null) {
                        host.b.getClassLoader();
                    }
                    ArrayList<h0.a> ops = new ArrayList<>();
                    h0.a op = new h0.a(7, fragment);
                    ops.add(op);
                    op.d = 0;
                    op.e = 0;
                    op.f = 0;
                    op.g = 0;
                }
            }
            logSelectContent("radioTopo", "tela");

            mudaFrameRadio();
            return true;
        }
        if (id == R.id.action_busca) {
            logSelectContent("buscaTopo", "tela");

            // The center frame is brought back first so the search screen placed there is visible
            // even when the player was showing.
            mudaFrame();
            SearchFragment fragment = SearchFragment.newInstance("", "");
            replaceFragment(R.id.frame_container_centro, fragment, fm, "Busca na bíblia");
            return true;
        }
        if (id == R.id.action_politica) {
            logSelectContent("politica", "tela");
            Intent politicaIntent = new Intent(this, PoliticaActivity.class);
            startActivity(politicaIntent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Ending the mode when the activity stops means a selection is not carried over when the
        // user returns.
        if (actionMode != null)
            actionMode.c();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause and onResume pause and resume the same adManager.bannerView, and both skip the
        // call when no banner exists.
        BaseAdView adView = adManager.bannerView;
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseAdView adView = adManager.bannerView;
        if (adView != null) {
            adView.resume();
        }
    }

}
