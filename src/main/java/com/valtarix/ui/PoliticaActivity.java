/*
 * Shows the privacy policy page bundled with the app inside a WebView, under a toolbar titled with
 * the policy name.
 */
package com.valtarix.ui;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import app.callbacks.LinkWebViewClient;

import com.valtarix.R;

import androidx.appcompat.app.AppCompatActivity;

public class PoliticaActivity extends AppCompatActivity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_politica);
    Toolbar toolbar = findViewById(R.id.toolbar);

    setSupportActionBar(toolbar);
    toolbar.setTitle("Política de Privacidade"); // define o título da toolbar
    WebView webView = findViewById(R.id.wv); // faz a referência com o id que está no xml
    webView.loadUrl("file:///android_asset/politica.html");
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    webView.getSettings().setDomStorageEnabled(true);
    webView.setWebViewClient(new LinkWebViewClient());

  }
}
