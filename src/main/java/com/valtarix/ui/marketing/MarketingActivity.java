/*
 * Builds the product screen in onCreate. It inflates the binding, installs the toolbar with an up
 * arrow, parses the remote-config string into Marketing objects with Gson and gives them to
 * ItemAdapter in a vertical list; onSupportNavigateUp closes the screen.
 */
package com.valtarix.ui.marketing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valtarix.R;
import com.valtarix.databinding.ActivityMarketingBinding;
import com.valtarix.domain.model.Marketing;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapters.ItemAdapter;

/**
 * The product list. The products come from the remote configuration (key "lista_marketing", a
 * JSON array of {nome, link, imagem}); each row opens its link.
 */
public final class MarketingActivity extends AppCompatActivity {
    public static final String PRODUCTS_KEY = "lista_marketing";

    public ActivityMarketingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // Not null here, because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setTitle(R.string.titulo_marketing);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String json = FirebaseRemoteConfig.getInstance().getString(PRODUCTS_KEY);
        // The anonymous TypeToken subclass keeps the element type, so Gson builds Marketing
        // objects instead of maps.
        List<Marketing> products = new Gson().fromJson(json, new TypeToken<ArrayList<Marketing>>() { }.getType());
        // Gson returns null when the string holds no JSON, so such a value shows an empty list
        // instead of passing null to the adapter.
        if (products == null) {
            products = new ArrayList<>();
        }
        binding.recyclerViewMarketing.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewMarketing.setAdapter(new ItemAdapter(this, products));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
