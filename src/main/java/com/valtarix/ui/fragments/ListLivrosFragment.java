/*
 * Shows the list of Bible books and a "Continue Lendo" label built from the last saved reading
 * position. On attach, Hilt injects the book DAO, and the host activity must act as the click
 * listener for books. Once the view is created, every row of the books table is read through the
 * DAO into a list. That list then goes to a BookAdapter, shown as a vertical list or a 3-column
 * grid depending on a saved preference. The layout toggle button and the label get click handlers
 * that share the same SharedPreferences, and the label and toolbar title are refreshed on every
 * resume.
 */
package com.valtarix.ui.fragments;

import androidx.preference.PreferenceManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.BookAdapter;
import com.valtarix.databinding.FragmentLivroListBinding;
import app.notes.ui.ClickHandler;
import contracts.OnListFragmentLivroInteractionListener;
import app.database.BookDao;
import app.ui.listeners.ViewClickHandler;

import com.valtarix.R;
import com.valtarix.ui.ActivityMain;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;


public final class ListLivrosFragment extends Hilt_ListLivrosFragment {
   public static final int defaultLayoutMode = 0;
   /**
    * Set in onAttach from the host activity and cleared in onDetach, so it is null outside the
    * attached period.
    */
   public OnListFragmentLivroInteractionListener listener;
   public FragmentLivroListBinding binding;
   public BookDao bookRepositorySqlite;

   /**
    * Uses the default SharedPreferences; missing keys fall back to "Gênesis" chapter 1 verse 1.
    */
   public final void showLastReadLabel() {
      SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.requireContext());
      String nomeLivro = prefs.getString("nome_selecionado", "Gênesis");
      int capitulo = prefs.getInt("capitulo_selecionado", 1);
      int versiculo = prefs.getInt("verso_selecionado", 1);
      // A saved verse of 0 is shown as 1, so name "Êxodo", chapter 3 and verse 0 give "Êxodo 3:1".
      String formatUltimaLocalizacaoLida = nomeLivro + " " + capitulo + ":" + (versiculo != 0 ? versiculo : 1);
      FragmentLivroListBinding binding = this.binding;

      binding.txtUltimaLeitura.setText("Continue Lendo: " + formatUltimaLocalizacaoLida);
   }

   /**
    * Chooses the layout from the "layout_lista_livros" preference and attaches a new BookAdapter,
    * replacing any adapter already on the RecyclerView.
    */
   public final void setBookList(SharedPreferences sharedPref, ArrayList bookList) {
      FragmentLivroListBinding binding = this.binding;

      RecyclerView recyclerView = binding.list;
      int layoutMode = sharedPref.getInt("layout_lista_livros", 1);
      LinearLayoutManager layoutManager;
      // Values of 1 or less, including the default of 1, give a vertical list; any larger value
      // gives a grid.
      if (layoutMode <= 1) {
         layoutManager = new LinearLayoutManager(this.requireContext(), RecyclerView.VERTICAL, false);
      } else {
         // Only the grid scrolls to the saved book position, which defaults to 0, the first item.
         int livroAdapterPosition = sharedPref.getInt("livro_selecionado", 0);
         GridLayoutManager gridLayoutManager = new GridLayoutManager(this.requireContext(), 3);
         gridLayoutManager.scrollToPosition(livroAdapterPosition);
         layoutManager = gridLayoutManager;
      }

      recyclerView.setLayoutManager(layoutManager);
      OnListFragmentLivroInteractionListener listener = this.listener;
      Context context = this.requireContext();
      recyclerView.setAdapter(new BookAdapter(bookList, listener, context));
   }

   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflates with the fragment's own layout inflater rather than the inflater parameter, and
      // builds the binding by hand from three required child views.
      View view = this.getLayoutInflater().inflate(R.layout.fragment_livro_list, container, false);
      // missingId always holds the last view looked up, so the exception below names the first required
      // view that is missing.
      int missingId = R.id.imgBtnAlterarLayoutLista;
      ImageButton imgBtnAlterarLayoutLista = ViewBindings.findChildViewById(view, missingId);
      if (imgBtnAlterarLayoutLista != null) {
         missingId = R.id.list;
         RecyclerView list = ViewBindings.findChildViewById(view, missingId);
         if (list != null) {
            missingId = R.id.txtUltimaLeitura;
            TextView txtUltimaLeitura = ViewBindings.findChildViewById(view, missingId);
            if (txtUltimaLeitura != null) {
               // The cast requires the root of fragment_livro_list to be a LinearLayout.
               LinearLayout rootLayout = (LinearLayout)view;
               this.binding = new FragmentLivroListBinding(rootLayout, imgBtnAlterarLayoutLista, list, txtUltimaLeitura);
               LinearLayout root = this.binding.getRoot();
               return root;
            }
         }
      }

      // Reached when any of the three lookups returns null; the resource name of missingId is
      // placed in the exception message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this.requireContext());
      this.showLastReadLabel();
      BookDao bookRepository = this.bookRepositorySqlite;

      ArrayList bookList = new ArrayList();
      Cursor cursor = null;

      // Reads ID, NAME, ABBREV and TESTAMENT for every book; an empty table leaves bookList empty.
      try {
         SQLiteDatabase db = bookRepository.db;
         cursor = db.rawQuery("SELECT ID, NAME, ABBREV, TESTAMENT FROM books", (String[])null);
         if (cursor.moveToFirst()) {
            do {
               bookList.add(BookDao.fromCursor(cursor));
            } while(cursor.moveToNext());
         }
      } catch (SQLException e) {
         // On an SQLException the error is logged and reported, and any books read before the
         // failure stay in the list.
         String logTag = bookRepository.logTag;
         String message = e.getMessage();
         Log.e(logTag, message);
         bookRepository.reporter.log("Erro ao listar livros: " + e.getMessage());
      } finally {
         // The cursor is closed in every case, including when rawQuery fails before a cursor
         // exists.
         if (cursor != null) {
            cursor.close();
         }
      }

      // With no books the RecyclerView is left without an adapter; the adapter receives a copy of
      // the list.
      if (!bookList.isEmpty()) {
         this.setBookList(sharedPref, new ArrayList(bookList));
      }

      FragmentLivroListBinding binding = this.binding;

      // The toggle handler gets the original list, not the copy, along with the preferences it
      // needs to rebuild the layout.
      binding.imgBtnAlterarLayoutLista.setOnClickListener(new ClickHandler(sharedPref, this, bookList, 2));

      binding.txtUltimaLeitura.setOnClickListener(new ViewClickHandler(1, sharedPref, this));
   }

   /**
    * Runs after Hilt's onAttach has injected the DAO; a host that does not implement the listener
    * makes the attach fail with a RuntimeException.
    */
   public final void onAttach(Context context) {
      super.onAttach(context);
      if (context instanceof OnListFragmentLivroInteractionListener) {
         this.listener = (OnListFragmentLivroInteractionListener)context;
      } else {
         throw new RuntimeException(context + " must implement OnListFragmentLivroInteractionListener");
      }
   }

   public final void onDetach() {
      super.onDetach();
      this.listener = null;
   }

   public final void onResume() {
      super.onResume();
      FragmentActivity activity = this.requireActivity();
      // The toolbar title is set only when the host is ActivityMain; other hosts are left alone.
      ActivityMain main = activity instanceof ActivityMain ? (ActivityMain)activity : null;
      if (main != null) {
         String title = "Livros";
         main.setToolbarTitle(title);
      }

      // Called again here so a position saved while the fragment was paused shows up in the label.
      this.showLastReadLabel();
   }
}
